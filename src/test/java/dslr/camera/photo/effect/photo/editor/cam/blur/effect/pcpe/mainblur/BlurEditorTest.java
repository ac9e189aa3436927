/*
 * End-to-end Robolectric tests of the blur editor flow. The setup goes from the home screen's
 * gallery button, through a faked picker result, to a BlurEditorActivity opened on a striped PNG.
 * Tests press the editor's buttons and send touches straight to its image view, then read
 * resultBitmap and the image matrix to see what the brush and the zoom did. Later tests carry on
 * into the frame picker (Pcpe_Class_11), the PIP editor and the share screen, which receive
 * bitmaps through static fields such as Pcpe_Class_13.editedBitmap and
 * PipEditorActivity.backgroundBitmap.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.Pcpe_Class_11;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.Pcpe_Class_13;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.PipEditorActivity;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.TestHost;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.AlbumPickerActivity;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.FilterList;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.ShareActivity;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurEditorTest {
    /**
     * The editor under test, rebuilt before each test from the intent the home screen started.
     */
    private BlurEditorActivity editor;
    /**
     * cx and cy are the centre of the image view in its own coordinates, where most touches land.
     */
    private int cx;
    private int cy;

    /** From the home screen's gallery button: the picker is asked for a photo, the editor opens on it. */
    @Before
    public void openEditorOnPickedPhoto() throws Exception {
        Pcpe_Class_13 home = Robolectric.setupActivity(Pcpe_Class_13.class);
        home.findViewById(R.id.pcpe_btn_gallery).performClick();
        // The gallery button must have started the picker for a result; the same intent is handed
        // back to receiveResult below.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(AlbumPickerActivity.class.getName(), pick.getComponent().getClassName());
        // Robolectric also lists a startActivityForResult among the started activities: drop it.
        shadowOf(home).clearNextStartedActivities();
        // Stripes one pixel wide, so the blur differs from the photo everywhere.
        Bitmap photo = Bitmap.createBitmap(MainApplication.screenWidth, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLACK);
        // Even columns are red and odd ones black, so a revealed pixel in an even column reads
        // exactly Color.RED.
        for (int x = 0; x < photo.getWidth(); x += 2) {
            for (int y = 0; y < 100; y++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picker's answer to the home screen as RESULT_OK with the temp file under
        // the "path" extra; the home screen is then expected to start the editor.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(BlurEditorActivity.class.getName(), open.getComponent().getClassName());
        // setup() takes the editor through create, start, resume and visible, so its views are
        // laid out and cx below is non-zero.
        editor = Robolectric.buildActivity(BlurEditorActivity.class, open).setup().get();
        Bitmap shown = ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap();
        assertEquals(photo.getWidth(), shown.getWidth());
        cx = editor.imageView.getWidth() / 2;
        cy = editor.imageView.getHeight() / 2;
        assertTrue(cx > 0);
    }

    /**
     * Sends the event straight to the image view, so coordinates are the view's own rather than
     * the window's.
     */
    private void touch(int action, float... xy) {
        editor.imageView.dispatchTouchEvent(TestHost.touch(0, action, xy));
    }

    /**
     * A 2-pixel drag at the view's centre; with a brush chosen it paints there, otherwise it must
     * change nothing.
     */
    private void stroke() {
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx + 2, cy);
        touch(MotionEvent.ACTION_UP, cx + 2, cy);
    }

    /**
     * Pixel at the middle column of row 50, the middle row of the 100-row photo.
     */
    private int centre() {
        return editor.resultBitmap.getPixel(editor.resultBitmap.getWidth() / 2, 50);
    }

    @Test
    public void brushShowsThePhotoAndUndoBringsTheBlurBack() {
        // Before any stroke the result is the blur, which is never pure red.
        int blurred = centre();
        assertNotEquals(Color.RED, blurred);
        stroke();
        assertEquals("no tool chosen yet", blurred, centre());
        editor.findViewById(R.id.pcpe_blur_draw).performClick();
        assertEquals(View.VISIBLE, editor.brushPanel.getVisibility());
        ((SeekBar) editor.findViewById(R.id.pcpe_blur_size)).setProgress(10);
        assertEquals(30, BlurEditorActivity.brushSize);
        stroke();
        assertEquals(Color.RED, centre());
        // After undo a stroke leaves the blur in place; only after confirm does a stroke reveal
        // the photo again, as the asserts below expect.
        editor.findViewById(R.id.pcpe_blur_undo).performClick();
        stroke();
        assertEquals(blurred, centre());
        editor.findViewById(R.id.pcpe_blur_confirm).performClick();
        stroke();
        assertEquals(Color.RED, centre());
    }

    @Test
    public void pinchZoomsOnlyInZoomModeAndTheZoomStaysForDrawing() {
        // mapRadius(1) gives the matrix's scale, here the scale at which the picture was fitted to
        // the view.
        float fitted = editor.imageView.getImageMatrix().mapRadius(1);
        touch(MotionEvent.ACTION_DOWN, cx - 20, cy);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy);
        // The span doubles from 40 to 80 about cx; outside zoom mode the matrix must stay put.
        touch(MotionEvent.ACTION_MOVE, cx - 40, cy, cx + 40, cy);
        assertEquals(fitted, editor.imageView.getImageMatrix().mapRadius(1), 0.001f);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 40, cy, cx + 40, cy);
        touch(MotionEvent.ACTION_UP, cx - 40, cy);
        editor.findViewById(R.id.pcpe_blur_zoom).performClick();
        assertEquals(View.GONE, editor.controlPanel.getVisibility());
        touch(MotionEvent.ACTION_DOWN, cx - 20, cy);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy);
        touch(MotionEvent.ACTION_MOVE, cx - 40, cy, cx + 40, cy);
        // In zoom mode the same pinch doubles the scale.
        assertEquals(2 * fitted, editor.imageView.getImageMatrix().mapRadius(1), 0.001f);
        // Reset brings the control panel back, while the zoom stays, as checked after the draw
        // button.
        editor.findViewById(R.id.pcpe_blur_reset).performClick();
        assertEquals(View.VISIBLE, editor.controlPanel.getVisibility());
        // the panels switch and the picture keeps its zoom: a stroke lands under the finger at the brush's screen size
        editor.findViewById(R.id.pcpe_blur_draw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2 * fitted, editor.imageView.getImageMatrix().mapRadius(1), 0.001f);
        // Row 50 before the tap, so every column the tap changes is found by comparison.
        int[] row = new int[editor.resultBitmap.getWidth()];
        editor.resultBitmap.getPixels(row, 0, row.length, 0, 50, row.length, 1);
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_UP, cx, cy);
        int first = -1, last = -1;
        // first keeps the first changed column and last the latest, giving the painted span; the
        // stripes make every painted column differ.
        for (int x = 0; x < row.length; x++) {
            if (editor.resultBitmap.getPixel(x, 50) != row[x]) {
                last = x;
                first = first < 0 ? x : first;
            }
        }
        // Zoomed about the view's centre, the tap at cx lands on the bitmap's middle column,
        // within one pixel.
        assertEquals(row.length / 2f, (first + last) / 2f, 1);
        // The brush's screen size over the on-screen scale gives its width in bitmap pixels: a
        // 30-pixel brush at twice a fitted scale of 1 covers 15 columns.
        assertEquals(BlurEditorActivity.brushSize / (2 * fitted), last - first, 2);
    }

    /** A pinch begun at the screen's edge, then one finger lifts: the other finger moves on alone. */
    @Test
    public void theFingerLeftFromAPinchAtTheEdgeMovesOn() {
        // No assertion: the test passes if the editor takes this sequence without throwing. The
        // first finger sits at x 1, the pointer-up lifts the second (index 1), and the first then
        // moves alone to cx.
        touch(MotionEvent.ACTION_DOWN, 1, cy);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 1, cy, cx, cy);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 1, cy, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx, cy);
        touch(MotionEvent.ACTION_UP, cx, cy);
    }

    @Test
    public void applyThenNextOpensTheFramePickerWhichPreviewsAndTintsFrames() {
        // Statics shared with other tests are reset so the picker starts from frame 0.
        Pcpe_Class_11.selectedIndex = 0;
        Pcpe_Class_11.frameColor = -1;
        editor.findViewById(R.id.pcpe_blur_apply).performClick();
        // Apply hands the result to the home screen's static editedBitmap; sameAs compares pixels.
        assertTrue(Pcpe_Class_13.editedBitmap.sameAs(editor.resultBitmap));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.pcpe_blur_next).getVisibility());
        editor.findViewById(R.id.pcpe_blur_next).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Pcpe_Class_11.class.getName(), next.getComponent().getClassName());
        Pcpe_Class_11 picker = Robolectric.buildActivity(Pcpe_Class_11.class, next).setup().get();
        ImageView preview = picker.findViewById(R.id.pcpe_img_selection);
        // Pixel 2,2 of the preview before a frame is picked; picking item 9 must change it.
        int first = previewPixel(preview);
        GridView grid = picker.findViewById(R.id.pcpe_grid);
        grid.performItemClick(grid.getChildAt(9), 9, 9);
        assertNotEquals(first, previewPixel(preview));

        picker.findViewById(R.id.pcpe_img_color).performClick();
        AlertDialog colours = ShadowAlertDialog.getLatestAlertDialog();
        // Idling lets the dialog lay out, so the hue bar and the square have sizes to touch.
        shadowOf(Looper.getMainLooper()).idle();
        View hue = colours.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        View square = colours.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // Red at full saturation and value.
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, hue.getHeight() - 1, 0));
        // x at the width and y 0 touch the square's top-right corner.
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, square.getWidth(), 0, 0));
        colours.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int tinted = previewPixel(preview);
        assertTrue(Integer.toHexString(tinted), Color.red(tinted) > 200 && Color.green(tinted) < 10 && Color.blue(tinted) < 10);
    }

    @Test
    public void wholeFlowEndsInASavedPngAndTheShareScreen() throws Exception {
        editor.findViewById(R.id.pcpe_blur_apply).performClick();
        editor.findViewById(R.id.pcpe_blur_next).performClick();
        Pcpe_Class_11 picker = Robolectric.buildActivity(Pcpe_Class_11.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        GridView grid = picker.findViewById(R.id.pcpe_grid);
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        picker.findViewById(R.id.pcpe_img_done).performClick();
        // The test waits until an activity start is recorded instead of reading it at once after
        // the click.
        TestHost.waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        Intent open = shadowOf(picker).getNextStartedActivity();
        assertEquals(PipEditorActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(4, open.getIntExtra("SelectedFrame", -1));
        // the background handed on is the blurred picture (the blur works on a copy 0.4 times as wide)
        assertEquals(Math.round(Pcpe_Class_13.editedBitmap.getWidth() * 0.4f), PipEditorActivity.backgroundBitmap.getWidth());
        PipEditorActivity pip = Robolectric.buildActivity(PipEditorActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pip.findViewById(R.id.pcpe_pip_lin_save).performClick();
        TestHost.waitFor(() -> shadowOf(pip).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(pip).getNextStartedActivity().getComponent().getClassName());
        File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + FilterList.appName);
        String[] saved = folder.list();
        // Exactly one file must be in the app's dcim folder after this save.
        assertEquals(1, saved.length);
        // the share screen shares <currentFilterName>.png of that folder
        assertEquals(MainApplication.currentFilterName + ".png", saved[0]);
        assertTrue(saved[0].startsWith(pip.getString(R.string.pcpe_app_name) + "_"));
        // cropped to the picture: the framed background, whole
        StickerView canvas = pip.findViewById(R.id.pcpe_pip_class);
        assertEquals(canvas.getBottomBitmap().getWidth(), BitmapFactory.decodeFile(new File(folder, saved[0]).getPath()).getWidth());
        assertEquals("Save photo in your Creations", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads pixel 2,2 of the preview; the cast needs its drawable to be a BitmapDrawable.
     */
    private static int previewPixel(ImageView preview) {
        return ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(2, 2);
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Each back press is expected to open the exit dialog; No keeps the editor open, Yes
        // finishes it.
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_no).performClick();
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_yes).performClick();
        assertTrue(editor.isFinishing());
    }
}
