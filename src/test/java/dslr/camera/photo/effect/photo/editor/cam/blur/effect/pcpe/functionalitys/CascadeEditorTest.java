/*
 * Drives the cascade-blur editor Pcpe_Class_51 the way BlurShapeEditorTest drives Pcpe_Class_57,
 * reusing its photo, cell, render and shown helpers. Each test opens the editor from the home
 * screen's "Cascade blur" button and answers the picker with the red/blue photo. It then checks
 * the layers: the full-size cascadeImage and four cascadeNum views all show one blurred bitmap,
 * and the sharp photo lies in precollageView. A shape-cut copy sits in effectImage. The later
 * tests cover the count and radius sliders, the shape panel, dragging, the sticker and text
 * dialogs, the effect round trip, saving and back handling.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.BlurShapeEditorTest.cell;
import static dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.BlurShapeEditorTest.photo;
import static dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.BlurShapeEditorTest.render;
import static dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.BlurShapeEditorTest.shown;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CascadeEditorTest {

    /** The first button of `screen` whose text holds `text`. */
    static View button(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is by contained text, ignoring case. The first match in view-tree order wins,
        // and get(0) throws if nothing matches.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Opens `editor` with the home screen's button of that text. */
    static <T extends Activity> T startFromHome(String text, Class<T> editor) {
        Pcpe_Class_13 home = Robolectric.buildActivity(Pcpe_Class_13.class).setup().get();
        button(home, text).performClick();
        // Reusing the intent the home button fired gives the editor the same extras as a real
        // launch.
        return Robolectric.buildActivity(editor, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Opens the editor with the home screen's button; it starts the picker at once. */
    static Pcpe_Class_51 start() {
        return startFromHome("Cascade blur", Pcpe_Class_51.class);
    }

    /** Opens the editor and picks a red and blue photo. */
    static Pcpe_Class_51 open() throws Exception {
        // getNextStartedActivity removes the picker intent from the queue, so later checks see
        // only what the editor starts after the pick.
        Pcpe_Class_51 editor = start();
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(AlbumPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", photo("photo", Color.RED, Color.BLUE)));
        return editor;
    }

    /** True where red and blue are mixed at the middle, as a blur of the photo does. */
    static boolean mixed(Bitmap bitmap) {
        // Samples only the centre pixel, which falls on the photo's red/blue boundary.
        return BlurShapeEditorTest.mixed(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    static void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone never calls onStopTrackingTouch. The editor acts on release, so the
        // call is made by hand.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    static ImageView[] layers(Pcpe_Class_51 e) {
        return new ImageView[] {e.cascadeImage, e.cascadeNum1, e.cascadeNum2, e.cascadeNum3, e.cascadeNum4};
    }

    @Test
    public void pickedPhotoShowsSharpOverBlurredSquaresAndInTheShape() throws Exception {
        Pcpe_Class_51 editor = open();
        // The sharp preview must be the very previewBitmap instance and must be unmixed at its
        // centre.
        assertSame(MainApplication.previewBitmap, shown(editor.precollageView));
        assertFalse(mixed(MainApplication.previewBitmap));
        for (ImageView layer : layers(editor)) {
            // All five layers must share the single blurredBitmap instance and be visible.
            assertSame(editor.blurredBitmap, shown(layer));
            assertEquals(View.VISIBLE, layer.getVisibility());
        }
        assertTrue(mixed(editor.blurredBitmap));
        // The smallest square is 60% of baseSize in integer maths. A baseSize of 501 gives
        // 30060/100 = 300.
        assertEquals(editor.baseSize * 60 / 100, editor.cascadeNum4.getLayoutParams().width);
        Bitmap shape = shown(editor.effectImage);
        // The shape copy is blurred too, so it mixes at its centre. It must be opaque at (80,80)
        // and clear at the corner.
        assertTrue(mixed(shape));
        assertEquals(255, Color.alpha(shape.getPixel(80, 80)));
        assertEquals(0, Color.alpha(shape.getPixel(0, 0)));
    }

    @Test
    public void freshStartWaitsForThePickAndCancellingItCloses() {
        MainApplication.previewBitmap = null;
        Pcpe_Class_51 editor = start();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void blurPanelSetsTheCascadeCountAndTheRadius() throws Exception {
        Pcpe_Class_51 editor = open();
        editor.findViewById(R.id.pcpe_img_blur_effect).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.pcpe_include_txt).getVisibility());
        SeekBar count = editor.findViewById(R.id.pcpe_cascade_sb1);
        // The count slider runs from 0 to 4. At progress 2, cascadeNum1 and cascadeNum2 show and
        // cascadeNum3 is hidden.
        assertEquals(4, count.getMax());
        release(count, 2);
        assertEquals(View.GONE, editor.cascadeNum3.getVisibility());
        assertEquals(View.VISIBLE, editor.cascadeNum2.getVisibility());
        // The width is computed in double and then truncated. A baseSize of 600 gives (int) 499.98
        // = 499.
        assertEquals((int) (editor.baseSize * 83.33 / 100), editor.cascadeNum1.getLayoutParams().width);
        // Progress 0 hides even cascadeNum1, and progress 4 brings cascadeNum4 back.
        release(count, 0);
        assertEquals(View.GONE, editor.cascadeNum1.getVisibility());
        release(count, 4);
        assertEquals(View.VISIBLE, editor.cascadeNum4.getVisibility());
        SeekBar radius = editor.findViewById(R.id.pcpe_cascade_sb2);
        Bitmap shape = shown(editor.effectImage);
        release(radius, 3);
        assertEquals(3, editor.blurRadius);
        // A new radius must build a new shape bitmap and point every layer at the new
        // blurredBitmap.
        assertNotSame(shape, shown(editor.effectImage));
        for (ImageView layer : layers(editor)) {
            assertSame(editor.blurredBitmap, shown(layer));
        }
        release(radius, 0);
        // Progress 0 is raised to radius 1, where the full-size layer shows the sharp preview
        // bitmap itself.
        assertEquals(1, editor.blurRadius);
        assertSame(MainApplication.previewBitmap, shown(editor.cascadeImage));
    }

    @Test
    public void shapePanelRecutsTheShapeAndRecoloursItsOutline() throws Exception {
        Pcpe_Class_51 editor = open();
        editor.findViewById(R.id.pcpe_img_shape).performClick();
        // Once the shape panel is open, the current shape leaves (20,20) at least partly
        // transparent.
        assertTrue(Color.alpha(shown(editor.effectImage).getPixel(20, 20)) < 255);
        ((LinearLayout) editor.findViewById(R.id.pcpe_lin_shape2)).getChildAt(1).performClick();
        // The chosen shape id is kept in selectedShape, and the new shape covers (20,20) fully.
        assertEquals(R.drawable.pcpe_clg_big_1, editor.selectedShape);
        assertEquals(255, Color.alpha(shown(editor.effectImage).getPixel(20, 20)));
        ((LinearLayout) editor.findViewById(R.id.pcpe_lin_shape1)).getChildAt(2).performClick();
        // The third child of the upper row turns the outline red with no green, sampled on the
        // left edge at (5,80).
        int outline = shown(editor.effectImage).getPixel(5, 80);
        assertTrue(Color.alpha(outline) > 0 && Color.red(outline) > 200 && Color.green(outline) == 0);
    }

    @Test
    public void centrePhotoFollowsTheFinger() throws Exception {
        View centre = open().precollageView;
        // A drag from (50,50) to (80,40) must move precollageView by +30 in x and -10 in y.
        centre.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        centre.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        assertEquals(30, centre.getTranslationX(), 0.01);
        assertEquals(-10, centre.getTranslationY(), 0.01);
    }

    @Test
    public void stickerTabsSwitchTheSetAndATapAddsTheSticker() throws Exception {
        Pcpe_Class_51 editor = open();
        editor.findViewById(R.id.pcpe_img_stickers).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.pcpe_sticker_grid);
        // Each tab is paired with the EffectList array at the same index, and a tap must put that
        // array's first id at grid position 0. The loop ends back on the first tab, whose set is
        // then used.
        int[] tabs = {R.id.pcpe_sticker_img2, R.id.pcpe_sticker_img3, R.id.pcpe_sticker_img4, R.id.pcpe_sticker_img5, R.id.pcpe_sticker_img1};
        int[][] sets = {EffectList.shadows, EffectList.filters, EffectList.overlays, EffectList.shapes, EffectList.stickerEffects};
        for (int i = 0; i < tabs.length; i++) {
            dialog.findViewById(tabs[i]).performClick();
            assertEquals(sets[i][0], grid.getAdapter().getItem(0));
        }
        Bitmap before = render(editor.stickerView);
        // Tapping cell 1 must close the dialog and change what the sticker view draws.
        cell(grid, 1).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(before.sameAs(render(editor.stickerView)));
    }

    @Test
    public void textTabsSetFontColoursShadowAndAlignment() throws Exception {
        Pcpe_Class_51 editor = open();
        editor.findViewById(R.id.pcpe_img_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        editor.dialogImg2.performClick();
        assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
        // The font tab hides the soft keyboard, and dialogImg1 shows it again.
        assertFalse(shadowOf(editor.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        editor.dialogImg1.performClick();
        assertTrue(shadowOf(editor.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        cell(editor.fontGrid, 2).performClick();
        assertNotEquals(Typeface.DEFAULT, editor.textEdit.getTypeface());
        editor.dialogImg3.performClick();
        // Switching to the colour tab hides the font grid. Switching to the shadow tab later hides
        // the label layout.
        assertEquals(View.GONE, editor.fontGrid.getVisibility());
        cell(editor.colorGrid, 3).performClick();
        assertEquals(Color.BLACK, editor.textEdit.getCurrentTextColor());
        editor.dialogImg4.performClick();
        assertEquals(View.VISIBLE, editor.labelLayout.getVisibility());
        cell(editor.labelGrid, 5).performClick();
        ((SeekBar) dialog.findViewById(R.id.pcpe_sb_txt_opacity)).setProgress(128);
        // Label cell 5 is F44336, and the opacity slider supplies the alpha, so progress 128 gives
        // argb(128,F4,43,36).
        assertEquals(Color.argb(128, 0xF4, 0x43, 0x36), ((ColorDrawable) editor.textEdit.getBackground()).getColor());
        editor.dialogImg5.performClick();
        assertEquals(View.GONE, editor.labelLayout.getVisibility());
        cell(editor.borderGrid, 4).performClick();
        ((SeekBar) dialog.findViewById(R.id.pcpe_sb_share)).setProgress(100);
        // Shadow cell 4 is grey 808080, and the pcpe_sb_share slider sets its alpha, so progress
        // 100 gives argb(100,80,80,80).
        assertEquals(Color.argb(100, 0x80, 0x80, 0x80), editor.textEdit.getShadowColor());
        // Presses move the horizontal alignment through left, right and centre and back to left.
        // The mask drops the vertical gravity bits.
        for (int gravity : new int[] {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT}) {
            editor.dialogImg6.performClick();
            assertEquals(gravity, editor.textEdit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    /** Opens the colour picker with `cell` of the grid under `tab` and accepts red. */
    static void pickRedWith(View tab, GridView grid, int cell) {
        // The tab is clicked first so its grid is the one on show. In these grids, cells 0 and 1
        // open the colour picker instead of setting a colour.
        tab.performClick();
        cell(grid, cell).performClick();
        BlurShapeEditorTest.pickRed();
    }

    @Test
    public void colourPickersApplyTheChosenColour() throws Exception {
        Pcpe_Class_51 editor = open();
        editor.findViewById(R.id.pcpe_img_text).performClick();
        // Text colour, label background and shadow each take red through their own tab. Label red
        // is stored in textBgColor, not in the view's drawable.
        pickRedWith(editor.dialogImg3, editor.colorGrid, 1);
        pickRedWith(editor.dialogImg4, editor.labelGrid, 0);
        pickRedWith(editor.dialogImg5, editor.borderGrid, 0);
        assertEquals(Color.RED, editor.textEdit.getCurrentTextColor());
        assertEquals(Color.RED, editor.textBgColor);
        assertEquals(Color.RED, editor.textEdit.getShadowColor());
    }

    @Test
    public void doneAddsTheTextAsAStickerOrAsksForText() throws Exception {
        Pcpe_Class_51 editor = open();
        editor.findViewById(R.id.pcpe_img_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap before = render(editor.stickerView);
        // Done with empty text only shows a toast, and the dialog stays open.
        editor.dialogImg7.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        editor.textEdit.setText("Hello");
        // With text present, Done must close the dialog and change the rendered sticker view.
        editor.dialogImg7.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(before.sameAs(render(editor.stickerView)));
    }

    @Test
    public void effectResultReplacesTheSharpPhoto() throws Exception {
        Pcpe_Class_51 editor = open();
        editor.findViewById(R.id.pcpe_img_effect).performClick();
        Intent effect = shadowOf(editor).getNextStartedActivity();
        assertEquals(EffectEditorActivity.class.getName(), effect.getComponent().getClassName());
        // The effect editor gets the picked file as "inputpath". A "savepath" to an all-green PNG
        // must replace the sharp photo.
        assertTrue(effect.getStringExtra("inputpath").endsWith("photo.png"));
        shadowOf(editor).receiveResult(effect, Activity.RESULT_OK, new Intent().putExtra("savepath", photo("effect", Color.GREEN, Color.GREEN)));
        assertEquals(Color.GREEN, shown(editor.precollageView).getPixel(10, 10));
    }

    @Test
    public void saveWritesThePictureAndOpensTheCreations() throws Exception {
        Pcpe_Class_51 editor = open();
        File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + FilterList.appName);
        editor.findViewById(R.id.pcpe_img_save1).performClick();
        // Polls with TestHost.waitFor until the editor has started another activity before taking
        // the intent.
        TestHost.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent creations = shadowOf(editor).getNextStartedActivity();
        assertEquals(SavedPhotosActivity.class.getName(), creations.getComponent().getClassName());
        assertEquals(1, folder.list().length);
        // The saved file is expected to be named MainApplication.currentFilterName plus ".png",
        // and to be as wide as the sticker view.
        Bitmap picture = BitmapFactory.decodeFile(new File(folder, MainApplication.currentFilterName + ".png").getPath());
        assertEquals(editor.stickerView.getWidth(), picture.getWidth());
        SavedPhotosActivity list = Robolectric.buildActivity(SavedPhotosActivity.class, creations).setup().get();
        // The creations screen opened with that intent must list the one saved picture.
        assertEquals(1, ((GridView) list.findViewById(R.id.pcpe_grid_gift)).getAdapter().getCount());
    }

    @Test
    public void backClosesTheOpenPanelFirst() throws Exception {
        Pcpe_Class_51 editor = open();
        // The shape button opens the pcpe_include_style panel. Back must close that panel first,
        // and only the next back press finishes the editor.
        editor.findViewById(R.id.pcpe_img_shape).performClick();
        View panel = editor.findViewById(R.id.pcpe_include_style);
        assertEquals(View.VISIBLE, panel.getVisibility());
        button(editor, "Back").performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
