/*
 * Runs the blur brush screen. onCreate builds two same-size sources, the scaled photo and its
 * blurred copy, wraps each in a bitmap-shader paint, and starts resultBitmap as a mutable copy of
 * the blur. BrushTouchListener passes touches to brushStroke, which maps them into picture space
 * and paints one source over resultBitmap; the click listeners change the mode fields and tool
 * that it reads. applyBitmap publishes a frozen copy and reveals Next, and leaving goes through
 * the exit dialog and, when one is loaded, the interstitial.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.Pcpe_Class_13;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image.RenderScriptBlur;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2.ZoomImageView;

/**
 * DSLR blur brush editor for the photo at the "path" extra: the photo starts blurred, the brush
 * paints the sharp photo back, undo drags the blur back, a pinch zooms. Apply hands the picture on
 * as Pcpe_Class_13.editedBitmap; Next opens the frame picker with it.
 */
public class BlurEditorActivity extends Activity {
    /**
     * Brush width in screen pixels, 20 and up (SeekOffsetListener).
     */
    static int brushSize = 40;
    View controlPanel;
    View brushPanel;
    View nextButton;
    ZoomImageView imageView;
    /**
     * BrushTouchListener reads both flags on every touch: zoomMode blocks both brushes, while
     * drawMode gates only brush 1, since brush 2 paints whenever zoom is off.
     */
    boolean drawMode;
    boolean zoomMode;
    /**
     * Fingers that make a stroke, and the brush: 1 paints the sharp photo, 2 restores the blur.
     */
    int strokePointers = 1;
    int brushTool = 1;
    /**
     * resultBitmap is the one picture that changes: strokes paint into it through resultCanvas and
     * the view shows it directly, so invalidate is enough to show a stroke.
     */
    Bitmap resultBitmap;
    private Canvas resultCanvas;
    private Paint sharpPaint;
    private Paint blurPaint;
    private float lastX;
    private float lastY;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_dslr_file_47);
        // If the path cannot be loaded the screen closes before any field or listener is set, so
        // nothing below needs a null check.
        Bitmap photo = new BitmapLoader(this).loadScaledBitmap(getIntent().getStringExtra("path"), MainApplication.screenWidth);
        if (photo == null) {
            finish();
            return;
        }
        // The blur is scaled back to the photo's exact size so both shaders address the same pixel
        // grid and a stroke swaps like for like at every point.
        Bitmap blurred = Bitmap.createScaledBitmap(RenderScriptBlur.blurBitmap(this, photo, 25f), photo.getWidth(), photo.getHeight(), true);
        // A Canvas can only draw into a mutable bitmap, and drawing into a copy leaves blurred
        // untouched as the source for brush 2.
        resultBitmap = blurred.copy(Bitmap.Config.ARGB_8888, true);
        resultCanvas = new Canvas(resultBitmap);
        sharpPaint = brushPaint(photo);
        blurPaint = brushPaint(blurred);

        imageView = (ZoomImageView) findViewById(R.id.pcpe_blur_image);
        imageView.setImageBitmap(resultBitmap);
        imageView.setOnTouchListener(new BrushTouchListener(this));
        controlPanel = findViewById(R.id.pcpe_blur_controls);
        brushPanel = findViewById(R.id.pcpe_blur_brush);
        nextButton = findViewById(R.id.pcpe_blur_next);
        SeekBar sizeBar = (SeekBar) findViewById(R.id.pcpe_blur_size);
        // The bar's progress is brushSize minus 20, so the default 40 shows as 20.
        sizeBar.setProgress(brushSize - 20);
        sizeBar.setOnSeekBarChangeListener(new SeekOffsetListener(this));
        findViewById(R.id.pcpe_blur_draw).setOnClickListener(new EnableDrawListener(this));
        findViewById(R.id.pcpe_blur_undo).setOnClickListener(new UndoHintListener(this));
        findViewById(R.id.pcpe_blur_zoom).setOnClickListener(new ZoomHintListener(this));
        findViewById(R.id.pcpe_blur_apply).setOnClickListener(new ApplyBitmapListener(this));
        findViewById(R.id.pcpe_blur_reset).setOnClickListener(new ResetZoomListener(this));
        findViewById(R.id.pcpe_blur_confirm).setOnClickListener(new ConfirmUndoListener(this));
        nextButton.setOnClickListener(new OpenFramePickerListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new AdClosedListener(this));
        // Loading starts here, so by the time the user leaves, handleDialogConfirm can find the ad
        // loaded.
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    private static Paint brushPaint(Bitmap source) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP repeats edge pixels past the bitmap; the shader works in bitmap coordinates, which
        // match resultCanvas because all three bitmaps share one size.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // STROKE style with a ROUND cap makes drawPoint leave a round dot as wide as the stroke,
        // matching the ends of drawn lines.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Replaces what is under the brush, so transparent parts of a photo switch too.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        return paint;
    }

    /**
     * Draws the brush from the last touch point to this one, in picture coordinates, so the
     * brush keeps its screen size at any zoom.
     */
    void brushStroke(MotionEvent event) {
        Matrix toPicture = new Matrix();
        // Inverting the view's image matrix turns screen touch points into resultBitmap pixels.
        imageView.getImageMatrix().invert(toPicture);
        float[] point = {event.getX(), event.getY()};
        toPicture.mapPoints(point);
        Paint paint = brushTool == 2 ? blurPaint : sharpPaint;
        // mapRadius converts the on-screen width into picture pixels: if the picture is shown at
        // half size, the inverse scales by 2 and a 40-pixel brush paints 80 picture pixels wide.
        paint.setStrokeWidth(toPicture.mapRadius(brushSize));
        // A new touch paints a single dot; every later event joins the previous mapped point to
        // this one, so fast moves leave no gaps.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            resultCanvas.drawPoint(point[0], point[1], paint);
        } else {
            resultCanvas.drawLine(lastX, lastY, point[0], point[1], paint);
        }
        lastX = point[0];
        lastY = point[1];
        imageView.invalidate();
    }

    void setTouchMode(int pointers, int tool) {
        strokePointers = pointers;
        brushTool = tool;
    }

    /**
     * Keeps what undo restored and goes back to drawing.
     */
    void confirmUndo() {
        drawMode = true;
    }

    /**
     * Returns an immutable copy, so strokes made after Apply do not change the picture handed on.
     */
    Bitmap getEditedBitmap() {
        return resultBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * The static field is the only channel to the frame picker, because OpenFramePickerListener
     * starts it with no extras; Next is shown after the field is set.
     */
    void applyBitmap(Bitmap bitmap) {
        Pcpe_Class_13.editedBitmap = bitmap;
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * super is never called, so Back alone does not close the screen; closing is left to the
     * dialog's buttons.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_dslr_file_5);
        dialog.findViewById(R.id.btn_exit_yes).setOnClickListener(new ExitConfirmListener(this, dialog));
        dialog.findViewById(R.id.btn_exit_no).setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.findViewById(R.id.btn_exit_close).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Leaving the editor shows the interstitial first when one is loaded.
     */
    void handleDialogConfirm() {
        // With no ad ready the screen finishes at once; when an ad shows, this method does not
        // finish the screen itself.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterAd();
        }
    }

    void continueAfterAd() {
        finish();
    }
}
