/*
 * Drives the blur-shape editor Pcpe_Class_57 end to end under Robolectric with native graphics.
 * Each test opens it from the home screen Pcpe_Class_13 and answers the album picker it starts
 * with a half red, half blue PNG. It then checks what the editor shows, draws, saves or starts.
 * The red/blue split makes blurring easy to detect, because only a blur mixes both channels near
 * the middle line. The helpers are static so CascadeEditorTest can reuse them: photo writes input
 * files, start and open repeat the launch sequence, and shown and render read back what a view
 * displays.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.Pcpe_Class_13;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.TestHost;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurShapeEditorTest {

    /** Writes a 200x200 photo: the left half `left`, the right half `right`. */
    static String photo(String name, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Fills the whole bitmap with right first, then paints the left 100 columns over it.
        // Column 99 is therefore left and column 100 is right.
        bitmap.eraseColor(right);
        Paint paint = new Paint();
        paint.setColor(left);
        new Canvas(bitmap).drawRect(0, 0, 100, 200, paint);
        // The PNG goes into the app's cache folder, and a second call with the same name
        // overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Opens the editor with the home screen's button; it starts the picker at once. */
    static Pcpe_Class_57 start() {
        Pcpe_Class_13 home = Robolectric.buildActivity(Pcpe_Class_13.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The home button is found by its label text, so changing that label breaks every test
        // here.
        home.getWindow().getDecorView().findViewsWithText(found, "Blur shape", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The intent the home screen fired is handed to the editor, so the editor gets the same
        // extras as on a real tap. setup() then runs it through resume.
        return Robolectric.buildActivity(Pcpe_Class_57.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Opens the editor and picks a red and blue photo. */
    static Pcpe_Class_57 open() throws Exception {
        Pcpe_Class_57 editor = start();
        // getNextStartedActivity removes the picker intent from the queue, so later calls see only
        // what the editor starts after the pick.
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(AlbumPickerActivity.class.getName(), picker.getComponent().getClassName());
        // RESULT_OK with a "path" extra is how AlbumPickerActivity returns a choice, as
        // AlbumPickerActivityTest checks.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", photo("photo", Color.RED, Color.BLUE)));
        return editor;
    }

    static Bitmap shown(ImageView view) {
        // Expects a BitmapDrawable; any other drawable makes this cast throw ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    public static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view and its children at their current laid-out size. A view with zero width
        // or height makes createBitmap throw.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** True where red and blue are mixed, as a blur does at the photo's middle line. */
    static boolean mixed(int pixel) {
        // Both red and blue must be above 20 out of 255. Pure red (255,0,0) or pure blue (0,0,255)
        // fails, while an even mix such as (128,0,127) passes.
        return Color.red(pixel) > 20 && Color.blue(pixel) > 20;
    }

    @Test
    public void openShowsBlurredBackdropSharpCentreAndOutlinedShape() throws Exception {
        Pcpe_Class_57 editor = open();
        Bitmap backdrop = shown(editor.findViewById(R.id.pcpe_img_cascading));
        // The backdrop's centre lies on the red/blue boundary, so a blurred backdrop must mix the
        // two there.
        assertTrue(mixed(backdrop.getPixel(backdrop.getWidth() / 2, backdrop.getHeight() / 2)));
        Bitmap centre = shown(editor.findViewById(R.id.pcpe_cascading_precollage));
        // The sharp centre must be the very bitmap held in MainApplication.previewBitmap, not a
        // copy.
        assertSame(MainApplication.previewBitmap, centre);
        // Pixel (100,100) lies at the boundary, yet it must be a single unmixed colour, which
        // shows the centre is left sharp.
        assertFalse(mixed(centre.getPixel(100, 100)));
        Bitmap shape = shown(editor.instaImage);
        // The shape mask must be opaque inside at (80,80) and clear at the corner (0,0). Near the
        // top edge, (80,5) must carry a visible, mostly green outline.
        assertEquals(255, Color.alpha(shape.getPixel(80, 80)));
        assertEquals(0, Color.alpha(shape.getPixel(0, 0)));
        int outline = shape.getPixel(80, 5);
        assertTrue(Color.alpha(outline) > 0 && Color.green(outline) > 200);
    }

    @Test
    public void freshStartWaitsForThePickAndCancellingItCloses() {
        // With the shared preview bitmap cleared, the editor has no photo until the pick, and a
        // cancelled pick must finish it.
        MainApplication.previewBitmap = null;
        Pcpe_Class_57 editor = start();
        // A picker that was backed out of returns RESULT_CANCELED with null data.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void blurSliderReblursOnRelease() throws Exception {
        Pcpe_Class_57 editor = open();
        SeekBar slider = editor.findViewById(R.id.pcpe_cascade_sb2);
        ImageView backdrop = editor.findViewById(R.id.pcpe_img_cascading);
        Bitmap before = shown(backdrop);
        slider.setProgress(3);
        // setProgress does not fire onStopTrackingTouch, so the test calls it by hand to mimic
        // lifting the finger. That release is when the editor reblurs.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(3, editor.blurRadius);
        Bitmap light = shown(backdrop);
        // x is five pixels left of the middle. The opening blur mixes colours there, but a radius
        // of 3 must not.
        int x = light.getWidth() / 2 - 5, y = light.getHeight() / 2;
        assertTrue(mixed(before.getPixel(x, y)) && !mixed(light.getPixel(x, y)));
        slider.setProgress(0);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // Progress 0 is raised to a radius of 1. At that radius the backdrop shows the preview
        // bitmap itself rather than a blurred copy.
        assertEquals(1, editor.blurRadius);
        assertSame(MainApplication.previewBitmap, shown(backdrop));
    }

    @Test
    public void shapePanelRecutsTheShapeAndRecoloursItsOutline() throws Exception {
        Pcpe_Class_57 editor = open();
        // Once the style panel is open, the current shape leaves (20,20) at least partly
        // transparent.
        editor.findViewById(R.id.pcpe_img_shape).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.pcpe_include_style).getVisibility());
        assertTrue(Color.alpha(shown(editor.instaImage).getPixel(20, 20)) < 255);
        ((LinearLayout) editor.findViewById(R.id.pcpe_lin_shape2)).getChildAt(1).performClick();
        assertEquals(R.drawable.pcpe_clg_big_1, editor.currentDrawableId);
        assertEquals(255, Color.alpha(shown(editor.instaImage).getPixel(20, 20)));
        ((LinearLayout) editor.findViewById(R.id.pcpe_lin_shape1)).getChildAt(2).performClick();
        int outline = shown(editor.instaImage).getPixel(5, 80);
        assertTrue(Color.alpha(outline) > 0 && Color.red(outline) > 200 && Color.green(outline) == 0);
    }

    @Test
    public void centrePhotoFollowsTheFinger() throws Exception {
        Pcpe_Class_57 editor = open();
        View centre = editor.findViewById(R.id.pcpe_cascading_precollage);
        // Down at (50,50), then a move to (80,40). The view must shift by the difference through
        // its translation, +30 in x and -10 in y.
        centre.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        centre.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        assertEquals(30, centre.getTranslationX(), 0.01);
        assertEquals(-10, centre.getTranslationY(), 0.01);
    }

    @Test
    public void stickerDialogSwitchesCategoriesAndATapAddsTheSticker() throws Exception {
        Pcpe_Class_57 editor = open();
        // The sticker dialog opens on a set that starts with pcpe_stk_1. Its second tab switches
        // the grid to a set that starts with pcpe_stk_4.
        editor.findViewById(R.id.pcpe_img_stickers).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.pcpe_sticker_grid);
        assertEquals(R.drawable.pcpe_stk_1, grid.getAdapter().getItem(0));
        dialog.findViewById(R.id.pcpe_sticker_img2).performClick();
        assertEquals(R.drawable.pcpe_stk_4, grid.getAdapter().getItem(0));
        // A fresh cell comes straight from the adapter, so the click reaches only a listener set
        // on the cell itself. The tap must also dismiss the dialog.
        grid.getAdapter().getView(1, null, grid).performClick();
        assertFalse(dialog.isShowing());
        Bitmap canvas = render(editor.stickerView);
        // The added sticker must cover the canvas centre, which then reads exactly
        // rgb(30,136,229).
        assertEquals(Color.rgb(30, 136, 229), canvas.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2));
    }

    static View cell(GridView grid, int position) {
        // Asks the adapter for a new view with no recycled convertView, so a test can click a cell
        // without laying out the grid.
        return grid.getAdapter().getView(position, null, grid);
    }

    /** Confirms the colour picker, which offers red. */
    static void pickRed() {
        // Presses OK on the newest alert dialog, then runs whatever is queued on the main looper
        // so the colour is applied before the caller checks it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textTabsSetFontColoursShadowAndAlignment() throws Exception {
        Pcpe_Class_57 editor = open();
        editor.findViewById(R.id.pcpe_img_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The font tab lists 39 typefaces, and choosing the third must move the text off the
        // default typeface.
        editor.dialogImage2.performClick();
        assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
        assertEquals(39, editor.fontGrid.getAdapter().getCount());
        cell(editor.fontGrid, 2).performClick();
        assertNotEquals(android.graphics.Typeface.DEFAULT, editor.textEdit.getTypeface());
        // In the colour tab, cell 3 sets black directly, while cell 1 opens the colour picker.
        editor.dialogImage3.performClick();
        cell(editor.colorGrid, 3).performClick();
        assertEquals(Color.BLACK, editor.textEdit.getCurrentTextColor());
        cell(editor.colorGrid, 1).performClick();
        pickRed();
        assertEquals(Color.RED, editor.textEdit.getCurrentTextColor());
        editor.dialogImage4.performClick();
        assertEquals(View.VISIBLE, editor.labelLayout.getVisibility());
        // Label cell 5 gives the colour F44336, and the opacity slider supplies its alpha, so
        // progress 128 yields argb(128,F4,43,36).
        cell(editor.labelGrid, 5).performClick();
        SeekBar opacity = dialog.findViewById(R.id.pcpe_sb_txt_opacity);
        opacity.setProgress(128);
        assertEquals(Color.argb(128, 0xF4, 0x43, 0x36), ((ColorDrawable) editor.textEdit.getBackground()).getColor());
        // Label cell 1 clears the background to transparent and puts the opacity slider back to
        // 255. Cell 0 opens the colour picker.
        cell(editor.labelGrid, 1).performClick();
        assertEquals(Color.TRANSPARENT, editor.backgroundColor);
        assertEquals(255, opacity.getProgress());
        cell(editor.labelGrid, 0).performClick();
        pickRed();
        assertEquals(Color.RED, editor.backgroundColor);
        editor.dialogImage5.performClick();
        // Shadow cell 4 picks grey 808080, and the pcpe_sb_share slider sets its alpha, so
        // progress 100 gives argb(100,80,80,80).
        cell(editor.borderGrid, 4).performClick();
        ((SeekBar) dialog.findViewById(R.id.pcpe_sb_share)).setProgress(100);
        assertEquals(Color.argb(100, 0x80, 0x80, 0x80), editor.textEdit.getShadowColor());
        // Shadow cell 0 opens the colour picker, like the other tabs' picker cells.
        cell(editor.borderGrid, 0).performClick();
        pickRed();
        assertEquals(Color.RED, editor.textEdit.getShadowColor());
        // Each press moves the horizontal alignment through left, right and centre and back to
        // left. The mask drops the vertical gravity bits before comparing.
        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT};
        for (int gravity : gravities) {
            editor.dialogImage6.performClick();
            assertEquals(gravity, editor.textEdit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void doneAddsTheTextAsAStickerOrAsksForText() throws Exception {
        Pcpe_Class_57 editor = open();
        editor.findViewById(R.id.pcpe_img_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap before = render(editor.stickerView);
        // Done with empty text only shows a toast, and the dialog stays open.
        editor.dialogImage7.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        editor.dialogImage4.performClick();
        // Label cell 3 gives the text an opaque background, so the pixels the sticker changes can
        // be measured.
        cell(editor.labelGrid, 3).performClick();
        editor.textEdit.setText("Hello");
        // Runs the queued main-thread work so the new text is in place before Done reads it.
        shadowOf(Looper.getMainLooper()).idle();
        editor.dialogImage7.performClick();
        assertFalse(dialog.isShowing());
        // the sticker is the text on its black background, one line as wide as the word with room for its shadow,
        // in the current sticker's frame
        Bitmap after = render(editor.stickerView);
        // The box starts empty, with left past the right edge and right at -1. It grows over every
        // pixel that differs from the earlier render. If nothing changed, the widths come out
        // negative and the asserts fail.
        int left = after.getWidth(), right = -1, top = after.getHeight(), bottom = -1;
        for (int x = 0; x < after.getWidth(); x++) {
            for (int y = 0; y < after.getHeight(); y++) {
                if (after.getPixel(x, y) != before.getPixel(x, y)) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // Padding counts twice, once on each side. A word 100 px wide with 8 px left padding is
        // expected 116 px wide, give or take 5.
        int padding = 2 * editor.textEdit.getPaddingLeft();
        assertEquals(editor.textEdit.getPaint().measureText("Hello") + padding, right - left + 1, 5);
        Paint.FontMetricsInt line = editor.textEdit.getPaint().getFontMetricsInt();
        // The expected height is one line from the font's top to its bottom, plus the same double
        // padding, within 5 px.
        assertEquals(line.bottom - line.top + padding, bottom - top + 1, 5);
    }

    @Test
    public void effectResultReplacesTheSharpPhoto() throws Exception {
        Pcpe_Class_57 editor = open();
        // The effect button starts EffectEditorActivity with the picked file as "inputpath". A
        // "savepath" pointing at an all-green PNG must replace the sharp centre.
        editor.findViewById(R.id.pcpe_img_effect).performClick();
        Intent effect = shadowOf(editor).getNextStartedActivity();
        assertEquals(EffectEditorActivity.class.getName(), effect.getComponent().getClassName());
        assertTrue(effect.getStringExtra("inputpath").endsWith("photo.png"));
        shadowOf(editor).receiveResult(effect, Activity.RESULT_OK, new Intent().putExtra("savepath", photo("effect", Color.GREEN, Color.GREEN)));
        assertEquals(Color.GREEN, shown(editor.findViewById(R.id.pcpe_cascading_precollage)).getPixel(10, 10));
    }

    @Test
    public void saveWritesThePictureAndOpensTheCreations() throws Exception {
        Pcpe_Class_57 editor = open();
        // Saved pictures are expected under dcim/ plus FilterList.appName in external storage,
        // with exactly one file after a single save.
        File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + FilterList.appName);
        editor.findViewById(R.id.pcpe_img_save1).performClick();
        // Polls with TestHost.waitFor until the editor has started another activity, and only then
        // takes the intent.
        TestHost.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent creations = shadowOf(editor).getNextStartedActivity();
        assertEquals(SavedPhotosActivity.class.getName(), creations.getComponent().getClassName());
        assertEquals(1, folder.list().length);
        // The saved file must decode to exactly what the sticker view draws now, pixel for pixel.
        assertTrue(render(editor.stickerView).sameAs(BitmapFactory.decodeFile(folder.listFiles()[0].getPath())));
        // The creations screen opened with that intent must list the one saved picture.
        SavedPhotosActivity list = Robolectric.buildActivity(SavedPhotosActivity.class, creations).setup().get();
        assertEquals(1, ((GridView) list.findViewById(R.id.pcpe_grid_gift)).getAdapter().getCount());
    }

    @Test
    public void backClosesTheOpenPanelFirst() throws Exception {
        Pcpe_Class_57 editor = open();
        // The blur-effect button opens the pcpe_include_txt panel. The first view labelled Back
        // must hide it without finishing, and only the next back press closes the editor.
        editor.findViewById(R.id.pcpe_img_blur_effect).performClick();
        View panel = editor.findViewById(R.id.pcpe_include_txt);
        assertEquals(View.VISIBLE, panel.getVisibility());
        ArrayList<View> back = new ArrayList<>();
        editor.getWindow().getDecorView().findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
