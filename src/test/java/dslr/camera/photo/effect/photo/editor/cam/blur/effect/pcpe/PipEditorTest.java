/*
 * Exercises PipEditorActivity through the static bitmaps and intent extras that the frame picker
 * hands over, then reads results back as pixels of the rendered window. The photo and background
 * are solid red and blue, so each sampled pixel shows which layer is drawn there. Tests cover the
 * framed canvas, the effect popup, the background blur slider, the text and sticker dialogs, touch
 * gestures on stickers and the save check. touch() and doubleTap() share one static clock, so
 * successive events always have increasing times.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.BlurShapeEditorTest;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectList;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.sticker.BitmapSticker;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipEditorTest {
    /**
     * Opaque solid colours make every pixel of a layer the same, so one sampled pixel identifies
     * the layer: red for the photo, blue for the background.
     */
    static final int PHOTO = 0xFFFF0000, BACKGROUND = 0xFF0000FF;

    static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Opens the editor as the frame picker does: the photo, its background, the frame's extras. */
    static PipEditorActivity open(boolean pipStyle) {
        // Both statics are set before the activity is built, so they are in place when it is
        // created; each call replaces the values from the previous one.
        Pcpe_Class_13.editedBitmap = solid(60, 80, PHOTO);
        PipEditorActivity.backgroundBitmap = solid(24, 32, BACKGROUND);
        Intent intent = new Intent().putExtra("SelectedFrame", 3).putExtra("isPIPStyle", pipStyle).putExtra("pipView", 1);
        PipEditorActivity editor = Robolectric.buildActivity(PipEditorActivity.class, intent).setup().get();
        // Idling the main looper runs the work the activity posted during setup before any pixel
        // is sampled.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** Pixel that the window shows at a fraction of the photo's area. */
    static int pixel(PipEditorActivity editor, float fx, float fy) {
        StickerView view = editor.stickerView;
        Bitmap shown = view.getBottomBitmap();
        // The whole window is rendered, so whatever lies over the canvas, such as stickers, shows
        // in the sampled pixel too.
        Bitmap screen = BlurShapeEditorTest.render(editor.getWindow().getDecorView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The bottom bitmap is centred in the view: a 400 px wide view showing a 300 px bitmap,
        // placed at window x 10, puts the bitmap's left edge at 10 + 50 = 60.
        int left = at[0] + (view.getWidth() - shown.getWidth()) / 2, top = at[1] + (view.getHeight() - shown.getHeight()) / 2;
        return screen.getPixel(left + (int) (fx * shown.getWidth()), top + (int) (fy * shown.getHeight()));
    }

    static Dialog click(PipEditorActivity editor, int id) {
        editor.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    static void tap(GridView grid, int position) {
        // The adapter builds a fresh cell and the cell is clicked directly, so only a click
        // listener the adapter sets on the cell reacts; the grid's item listener is not involved.
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    @Test
    public void canvasShowsThePhotoInTheChosenFrameOverTheBackground() {
        PipEditorActivity editor = open(false);
        assertEquals(PHOTO, pixel(editor, 0.5f, 0.5f));
        assertEquals(BACKGROUND, pixel(editor, 0.02f, 0.02f));
        // frame 3 of the plain backgrounds: a 680 x 510 window in a 720 px wide picture
        assertEquals(PHOTO, pixel(editor, 0.5f + 0.46f, 0.5f));
        // The point 0.46 right of the middle is still inside the window, as half of 680 / 720 is
        // about 0.472. The point 0.4 below the middle must fall outside the 510 px window.
        assertEquals(BACKGROUND, pixel(editor, 0.5f, 0.5f + 0.4f));
        // a frame (PIP style): its ring lies over the window's edge, its middle lets the photo through
        PipEditorActivity framed = open(true);
        int ring = pixel(framed, 0.5f - framed.frameWidth / 720f * 0.45f, 0.5f);
        assertTrue(ring != PHOTO && ring != BACKGROUND);
        assertEquals(PHOTO, pixel(framed, 0.5f, 0.5f));
    }

    @Test
    public void effectPopupListsTheEffectsAndAPickShowsItUntilOriginal() throws Exception {
        PipEditorActivity editor = open(true);
        editor.findViewById(R.id.pcpe_lin_effect1).performClick();
        ViewGroup list = editor.effectPopup.contentView.findViewById(R.id.pcpe_lin_popup);
        // The popup has 72 rows, and each row is matched by the text of its label.
        assertEquals(72, list.getChildCount());
        for (String pick : new String[]{"Gray", "Invert", "Original"}) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (pick.equals(((TextView) list.getChildAt(i).findViewById(R.id.pcpe_txt_icon)).getText().toString())) {
                    list.getChildAt(i).performClick();
                    break;
                }
            }
            // Inverting 0xFFFF0000 flips each colour channel and gives 0xFF00FFFF; after Invert,
            // Original must show the red photo again.
            int expected = pick.equals("Invert") ? 0xFF00FFFF : PHOTO;
            // Effects may finish in the background, so the centre pixel is polled. Pure red has
            // green 0, so gray shows as a pixel whose red equals its green.
            TestHost.waitFor(() -> pick.equals("Gray") ? Color.red(pixel(editor, 0.5f, 0.5f)) == Color.green(pixel(editor, 0.5f, 0.5f))
                    : pixel(editor, 0.5f, 0.5f) == expected);
        }
        // Once a pick has been made, the popup must be closed.
        assertFalse(editor.effectPopup.popupWindow.isShowing());
    }

    @Test
    public void blurSliderRedrawsTheBackgroundAndBackFirstHidesIt() {
        // In PIP style the blur control is hidden altogether.
        assertEquals(View.GONE, open(true).findViewById(R.id.pcpe_pip_lin_blur).getVisibility());
        PipEditorActivity editor = open(false);
        editor.findViewById(R.id.pcpe_pip_lin_blur).performClick();
        SeekBar slider = editor.findViewById(R.id.pcpe_sb_blur);
        assertEquals(View.VISIBLE, slider.getVisibility());
        slider.setProgress(20);
        // setProgress alone calls onProgressChanged but not onStopTrackingTouch, so the listener
        // is called by hand to apply the blur.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // the background is the photo again, blurred: red, no longer the picker's blue
        int corner = pixel(editor, 0.1f, 0.1f);
        // Thresholds are used instead of exact colours, because blurring a solid red photo leaves
        // red near 255 and blue near 0.
        assertTrue(Color.red(corner) > 200 && Color.blue(corner) < 50);
        // The first back only hides the slider; the second back finishes the activity.
        editor.onBackPressed();
        assertEquals(View.GONE, slider.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void textDialogAddsTheStyledTextAsACentredSticker() {
        PipEditorActivity editor = open(true);
        Dialog dialog = click(editor, R.id.pcpe_pip_lin_txt);
        editor.textEditor.setText("Hi");
        // The dialog's tabs are clicked in turn (img2 fonts, img3 colours, img4 background, img5
        // shadow, img6 alignment, img7 done), and each tab's grid is tapped while it is active.
        dialog.findViewById(R.id.pcpe_txt_dialog_img2).performClick();
        Typeface plain = editor.textEditor.getTypeface();
        tap(editor.fontGrid, 0);
        assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
        // A different Typeface object shows that the picked font was applied.
        assertNotSame(plain, editor.textEditor.getTypeface());
        dialog.findViewById(R.id.pcpe_txt_dialog_img3).performClick();
        tap(editor.colorGrid, 3);
        assertEquals(EffectList.colors[3], editor.textEditor.getCurrentTextColor());
        dialog.findViewById(R.id.pcpe_txt_dialog_img4).performClick();
        tap(editor.backgroundGrid, 5);
        ((SeekBar) dialog.findViewById(R.id.pcpe_sb_txt_opacity)).setProgress(128);
        // Progress 128 becomes alpha 0x80 over colour 5's own RGB, so the opacity slider replaces
        // the colour's alpha.
        assertEquals((EffectList.colors[5] & 0xFFFFFF) | 0x80000000, ((ColorDrawable) editor.textEditor.getBackground()).getColor());
        dialog.findViewById(R.id.pcpe_txt_dialog_img5).performClick();
        tap(editor.shadowGrid, 6);
        assertEquals(EffectList.colors[6], editor.textEditor.getShadowColor());
        dialog.findViewById(R.id.pcpe_txt_dialog_img6).performClick();
        // One click on the alignment tab gives left alignment.
        assertEquals(Gravity.LEFT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.pcpe_txt_dialog_img7).performClick();
        assertFalse(dialog.isShowing());
        BitmapSticker text = (BitmapSticker) editor.stickerView.getImages().get(0);
        // The sticker's centre must be within 1 px of the view's horizontal middle.
        assertEquals(editor.stickerView.getWidth() / 2f, text.getCenterX(), 1);
        // The text sticker is drawn at the canvas centre, over the photo, so the centre pixel is
        // no longer plain red.
        assertNotEquals(PHOTO, pixel(editor, 0.5f, 0.5f));
    }

    /** Opens the sticker dialog, switches to the second category and taps its first sticker. */
    static BitmapSticker addSticker(PipEditorActivity editor) {
        Dialog dialog = click(editor, R.id.pcpe_pip_lin_stickers);
        GridView grid = dialog.findViewById(R.id.pcpe_sticker_grid);
        dialog.findViewById(R.id.pcpe_sticker_img2).performClick();
        // Item 0 equal to EffectList.shadows[0] proves the tab switched the grid to the second
        // category's list.
        assertEquals(EffectList.shadows[0], grid.getAdapter().getItem(0));
        tap(grid, 0);
        assertFalse(dialog.isShowing());
        // The newest sticker is the last one in the list.
        return (BitmapSticker) editor.stickerView.getImages().get(editor.stickerView.getImages().size() - 1);
    }

    @Test
    public void stickerTabsSwitchTheListAndATapAddsTheStickerCentred() {
        PipEditorActivity editor = open(true);
        BitmapSticker sticker = addSticker(editor);
        assertEquals(editor.stickerView.getWidth() / 2f, sticker.getCenterX(), 1);
        assertEquals(editor.stickerView.getHeight() / 2f, sticker.getCenterY(), 1);
    }

    private static long clock = 1000;

    /** A touch event on the canvas at the given view coordinates, one pair per finger. */
    static boolean touch(StickerView view, int action, float... xy) {
        // Each event comes 100 ms after the last, so times keep increasing across all tests and
        // the taps of one burst stay close together.
        clock += 100;
        return view.dispatchTouchEvent(TestHost.touch(clock, action, xy));
    }

    static void doubleTap(StickerView view, float x, float y) {
        // The 1 s gap separates this double tap from any earlier events.
        clock += 1000;
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void aStickerMovesScalesAndTurnsByTouchAndADoubleTapAsksToDeleteIt() {
        PipEditorActivity editor = open(true);
        StickerView view = editor.stickerView;
        BitmapSticker sticker = addSticker(editor);
        float x = sticker.getCenterX(), y = sticker.getCenterY();
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(view, MotionEvent.ACTION_UP, x + 30, y + 20);
        x += 30;
        y += 20;
        // The drag moves the centre by exactly the finger's 30, 20.
        assertEquals(x, sticker.getCenterX(), 0.01);
        assertEquals(y, sticker.getCenterY(), 0.01);
        // The 1 s gap keeps the pinch apart in time from the drag that just ended.
        clock += 1000;
        touch(view, MotionEvent.ACTION_DOWN, x - 20, y);
        // The second finger (pointer index 1) goes down, and the two fingers sit 40 px apart on a
        // horizontal line through the centre.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 20, y, x + 20, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y - 40, x, y + 40);
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y - 40, x, y + 40);
        touch(view, MotionEvent.ACTION_UP, x, y - 40);
        assertEquals(2, sticker.getScaleX(), 0.01);
        assertEquals(Math.PI / 2, sticker.getAngle(), 0.01);
        assertEquals(x, sticker.getCenterX(), 0.01);
        // Cancel comes first, so the sticker is still there for the agree pass, which must remove
        // it.
        for (int id : new int[]{R.id.pcpe_txt_alert_dialog_cancle, R.id.pcpe_txt_alert_dialog_agree}) {
            doubleTap(view, x, y);
            Dialog asked = ShadowDialog.getLatestDialog();
            assertTrue(asked.isShowing());
            asked.findViewById(id).performClick();
            assertFalse(asked.isShowing());
            assertEquals(id == R.id.pcpe_txt_alert_dialog_cancle, view.getImages().contains(sticker));
        }
    }

    @Test
    public void saveWithNoPhotoShownSaysSo() {
        Pcpe_Class_13.editedBitmap = solid(60, 80, PHOTO);
        // Only create() runs and only SelectedFrame is passed; onSave is then called directly with
        // a null view.
        PipEditorActivity editor = Robolectric.buildActivity(PipEditorActivity.class, new Intent().putExtra("SelectedFrame", 0)).create().get();
        editor.onSave(null);
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
    }
}
