/*
 * Drives the sticker collage editor from the home screen's button through its photo pickers,
 * panels and dialogs, then checks the rendered canvas. The static helpers open the editor, answer
 * each picker request with a generated photo and read back the blurred background. The first photo
 * holds red and blue, so blurring shows as mixed colours near the middle line. Later photos are
 * one colour, which makes borders and stickers easy to find by pixel. Editor fields such as
 * cascadingView, stickerView, blurLevel and the text-dialog views are read directly to check
 * state.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerCollageEditorTest {

    /** Opens the editor with the home screen's button; it asks the picker for a photo at once. */
    static Pcpe_Class_59 start() {
        return CascadeEditorTest.startFromHome("Sticker collage", Pcpe_Class_59.class);
    }

    /** Answers the picker the editor started last with a photo of `fill`, checking the request code. */
    static void pick(Pcpe_Class_59 editor, int requestCode, int fill) throws Exception {
        // Takes the editor's latest result request off the queue, so each call answers exactly one
        // request.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(AlbumPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        // For blue the photo gets red as its other colour; any other fill gives a single-colour
        // photo. Its path goes back in the path extra with RESULT_OK.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("path", BlurShapeEditorTest.photo("p" + fill, fill == Color.BLUE ? Color.RED : fill, fill)));
    }

    /**
     * Opens the editor and answers its start-up pick, so every test begins with the red-and-blue
     * photo as the background.
     */
    static Pcpe_Class_59 open() throws Exception {
        Pcpe_Class_59 editor = start();
        // 300 is the request code of the pick the editor makes as it starts.
        pick(editor, 300, Color.BLUE);
        return editor;
    }

    static Bitmap shown(Pcpe_Class_59 editor) {
        return BlurShapeEditorTest.shown(editor.cascadingView);
    }

    /** True where red and blue are mixed `dx` pixels off the middle line. */
    static boolean mixed(Bitmap bitmap, int dx) {
        // Example: on a 480x480 bitmap with dx = -4, this samples (236, 240).
        return BlurShapeEditorTest.mixed(bitmap.getPixel(bitmap.getWidth() / 2 + dx, bitmap.getHeight() / 2));
    }

    @Test
    public void pickedPhotoFillsTheSquareBlurred() throws Exception {
        Pcpe_Class_59 editor = open();
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        // The background is as wide as the screen and the sticker area as tall as that width, so
        // the canvas is square.
        assertEquals(width, editor.cascadingView.getLayoutParams().width);
        assertEquals(width, editor.stickerView.getHeight());
        // The default blur is already strong enough that the two colours mix on the middle line.
        assertTrue(mixed(shown(editor), 0));
    }

    @Test
    public void freshStartWaitsForThePickAndCancellingItCloses() {
        // Clearing the shared preview makes this a fresh start with no earlier picture to fall
        // back on.
        MainApplication.previewBitmap = null;
        Pcpe_Class_59 editor = start();
        // Cancelling the start-up pick leaves nothing to edit, so the editor closes.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void blurSliderReblursAtTheChosenRadius() throws Exception {
        Pcpe_Class_59 editor = open();
        editor.findViewById(R.id.pcpe_img_blur_effect).performClick();
        SeekBar slider = editor.findViewById(R.id.pcpe_cascade_sb2);
        Bitmap strong = shown(editor);
        slider.setProgress(3);
        // setProgress alone does not reach onStopTrackingTouch, where the editor reblurs, so the
        // test calls it directly.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        Bitmap light = shown(editor);
        assertEquals(strong.getWidth(), light.getWidth());
        // The default blur mixes colours 4 pixels off the middle but progress 3 does not, while
        // the middle still mixes: a smaller radius spreads less.
        assertTrue(mixed(strong, -4) && !mixed(light, -4) && mixed(light, 0));
        slider.setProgress(0);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // Progress 0 is stored as level 1.
        assertEquals(1, editor.blurLevel);
        // At that level the shown bitmap is the shared preview object itself, not a blurred copy.
        assertSame(MainApplication.previewBitmap, shown(editor));
    }

    @Test
    public void backgroundPanelSetsATextureOrAFlatColour() throws Exception {
        Pcpe_Class_59 editor = open();
        editor.findViewById(R.id.pcpe_img_shape).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.pcpe_include_style).getVisibility());
        ((LinearLayout) editor.findViewById(R.id.pcpe_lin_shape2)).getChildAt(4).performClick();
        // The fifth entry of the second row sets this texture.
        Bitmap texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.pcpe_txture_5);
        // The texture is shown exactly as decoded, without blur.
        assertTrue(texture.sameAs(shown(editor)));
        // Choosing a texture resets the blur slider to 0.
        assertEquals(0, ((SeekBar) editor.findViewById(R.id.pcpe_cascade_sb2)).getProgress());
        ((LinearLayout) editor.findViewById(R.id.pcpe_lin_shape1)).getChildAt(2).performClick();
        // The third entry of the first row sets a flat colour. Both corners are checked, so the
        // whole background must be filled.
        Bitmap flat = shown(editor);
        assertEquals(Color.RED, flat.getPixel(0, 0));
        assertEquals(Color.RED, flat.getPixel(flat.getWidth() - 1, flat.getHeight() - 1));
    }

    @Test
    public void addPhotoAddsTheNextPickAsABorderedSticker() throws Exception {
        Pcpe_Class_59 editor = open();
        editor.findViewById(R.id.pcpe_img_effect).performClick();
        // The added photo's picker uses request code 600 and gets a plain green photo.
        pick(editor, 600, Color.GREEN);
        Bitmap canvas = BlurShapeEditorTest.render(editor.stickerView);
        // left is where a 220-pixel-wide sticker centred on the canvas starts; on a 480-pixel
        // canvas that is 130.
        int left = (canvas.getWidth() - 220) / 2, y = canvas.getHeight() / 2;
        assertEquals(Color.WHITE, canvas.getPixel(left + 5, y));
        // 5 pixels in must be the white border, and 15 pixels in must be the photo itself.
        assertEquals(Color.GREEN, canvas.getPixel(left + 15, y));
        // Unlike the start-up pick, this pick leaves the editor open.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void stickerTabsSwitchSetsAndATapAddsTheSticker() throws Exception {
        Pcpe_Class_59 editor = open();
        editor.findViewById(R.id.pcpe_img_stickers).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.pcpe_sticker_grid);
        // The tab order matches these arrays, and each tab fills the one shared grid with its set.
        int[][] sets = {EffectList.stickerEffects, EffectList.shadows, EffectList.filters, EffectList.overlays, EffectList.shapes};
        for (int tab = 0; tab < 5; tab++) {
            dialog.findViewById(new int[]{R.id.pcpe_sticker_img1, R.id.pcpe_sticker_img2, R.id.pcpe_sticker_img3,
                    R.id.pcpe_sticker_img4, R.id.pcpe_sticker_img5}[tab]).performClick();
            // Item 0 of each tab must be the first id of that tab's set.
            assertEquals(sets[tab][0], grid.getAdapter().getItem(0));
        }
        // After the loop the shapes tab is open, so cell 1 is shapes[1].
        BlurShapeEditorTest.cell(grid, 1).performClick();
        assertFalse(dialog.isShowing());
        Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), EffectList.shapes[1]);
        Bitmap canvas = BlurShapeEditorTest.render(editor.stickerView);
        // The sticker is placed centred, so the canvas centre must show the sticker's own centre
        // pixel.
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2), canvas.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2));
    }

    @Test
    public void textTabsStyleTheTextAndDoneAddsIt() throws Exception {
        Pcpe_Class_59 editor = open();
        editor.findViewById(R.id.pcpe_img_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Done with empty text only shows a toast.
        editor.textDialogImg7.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        editor.textDialogImg2.performClick();
        // Tab 2 hides the keyboard, and tab 1 shows it again for typing.
        assertFalse(shadowOf(editor.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        editor.textDialogImg1.performClick();
        assertTrue(shadowOf(editor.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        BlurShapeEditorTest.cell(editor.fontGrid, 2).performClick();
        // Font cell 2 replaces the default typeface.
        assertNotEquals(android.graphics.Typeface.DEFAULT, editor.textEditor.getTypeface());
        editor.textDialogImg3.performClick();
        BlurShapeEditorTest.cell(editor.colorGrid, 3).performClick();
        assertEquals(Color.BLACK, editor.textEditor.getCurrentTextColor());
        editor.textDialogImg4.performClick();
        BlurShapeEditorTest.cell(editor.labelGrid, 5).performClick();
        ((SeekBar) dialog.findViewById(R.id.pcpe_sb_txt_opacity)).setProgress(128);
        // Label cell 5 sets the text background colour, and the opacity slider sets its alpha,
        // here 128 of 255.
        assertEquals(Color.argb(128, 0xF4, 0x43, 0x36), ((android.graphics.drawable.ColorDrawable) editor.textEditor.getBackground()).getColor());
        editor.textDialogImg5.performClick();
        BlurShapeEditorTest.cell(editor.borderGrid, 4).performClick();
        ((SeekBar) dialog.findViewById(R.id.pcpe_sb_share)).setProgress(100);
        // Border cell 4 sets the shadow colour, and the second slider sets its alpha, here 100.
        assertEquals(Color.argb(100, 0x80, 0x80, 0x80), editor.textEditor.getShadowColor());
        editor.textDialogImg6.performClick();
        // Tab 6 aligns the text to the left.
        assertEquals(Gravity.LEFT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        Bitmap before = BlurShapeEditorTest.render(editor.stickerView);
        editor.textEditor.setText("Hello");
        // With text entered, Done closes the dialog and draws the text on the canvas, so the
        // render changes.
        editor.textDialogImg7.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(before.sameAs(BlurShapeEditorTest.render(editor.stickerView)));
    }

    @Test
    public void colourPickersApplyTheChosenColour() throws Exception {
        Pcpe_Class_59 editor = open();
        editor.findViewById(R.id.pcpe_img_text).performClick();
        // The assertions below show where each tab applies its colour: tab 3 to the text, tab 4 to
        // the label background, tab 5 to the shadow.
        CascadeEditorTest.pickRedWith(editor.textDialogImg3, editor.colorGrid, 1);
        CascadeEditorTest.pickRedWith(editor.textDialogImg4, editor.labelGrid, 0);
        CascadeEditorTest.pickRedWith(editor.textDialogImg5, editor.borderGrid, 0);
        assertEquals(Color.RED, editor.textEditor.getCurrentTextColor());
        assertEquals(Color.RED, editor.bgColor);
        assertEquals(Color.RED, editor.textEditor.getShadowColor());
    }

    @Test
    public void saveWritesAPngAndOpensTheShareScreenOnIt() throws Exception {
        Pcpe_Class_59 editor = open();
        // Drops the picker launches, so the next started activity is the one Save opens.
        shadowOf(editor).clearNextStartedActivities();
        editor.findViewById(R.id.pcpe_img_save1).performClick();
        // Saving runs in the background, so the test polls until an activity has started.
        TestHost.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // Save sets mode 2 and names the file by currentFilterName, which is the state the share
        // screen reads.
        assertEquals(2, MainApplication.selectedMode);
        File saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + FilterList.appName + "/" + MainApplication.currentFilterName + ".png");
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The PNG is the sticker area at its full width.
        assertEquals(editor.stickerView.getWidth(), picture.getWidth());
        // The share screen built from that intent points at the same file.
        assertEquals(saved.getPath(), Robolectric.buildActivity(ShareActivity.class, share).setup().get().sharedPngPath);
    }

    @Test
    public void backClosesTheOpenPanelFirst() throws Exception {
        Pcpe_Class_59 editor = open();
        editor.findViewById(R.id.pcpe_img_shape).performClick();
        // With the background panel open, Back only closes the panel.
        CascadeEditorTest.button(editor, "Back").performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.pcpe_include_style).getVisibility());
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.pcpe_img_gallary).performClick();
        // Cancelling a later gallery pick keeps the current picture and leaves the editor open,
        // unlike the start-up pick.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        // With no panel open, back closes the editor.
        assertTrue(editor.isFinishing());
    }
}
