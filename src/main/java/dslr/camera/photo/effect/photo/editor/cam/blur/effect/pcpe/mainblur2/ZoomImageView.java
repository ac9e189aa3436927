/*
 * Displays a bitmap through one Matrix it owns. fitImage sets that matrix to a centred fit and
 * resets zoom to 1, and zoomAt post-scales it about a focus point. Every touch event goes to a
 * TwoFingerGestureDetector whose ZoomScaleListener calls back into this view. setImageBitmap and
 * the first layout both try to fit, and the guard lets it happen once the view has both a drawable
 * and a width.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows its bitmap fitted to the view; a pinch zooms it about the fingers' midpoint, between 0.9
 * and getMaxZoom() times the fitted size.
 */
public class ZoomImageView extends ImageView {
    float zoom = 1f;
    public boolean scalable = true;
    int touchState;
    private final Matrix displayMatrix = new Matrix();
    private final TwoFingerGestureDetector detector;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes ImageView draw with the matrix passed to setImageMatrix
        // instead of its own fitting.
        setScaleType(ScaleType.MATRIX);
        detector = new TwoFingerGestureDetector(context, new ZoomScaleListener(this));
    }

    public float getMaxZoom() {
        return 4f;
    }

    /**
     * Scales the picture to the given zoom, keeping the point under focusX, focusY in place.
     */
    public void zoomAt(float scale, float focusX, float focusY) {
        float factor = scale / zoom;
        // postScale about the focus keeps that screen point fixed; with zoom at 1, a scale of 2
        // doubles the picture around the focus.
        displayMatrix.postScale(factor, factor, focusX, focusY);
        setImageMatrix(displayMatrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        fitImage();
    }

    /**
     * Fits the picture at the first layout only: later size changes (panels showing and hiding)
     * keep the zoom.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (oldWidth == 0) {
            fitImage();
        }
    }

    private void fitImage() {
        if (getDrawable() == null || getWidth() == 0) {
            return;
        }
        RectF image = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        // CENTER scales evenly and centres: a 1000x500 picture in a 500x500 view becomes 500x250
        // with 125 pixels above and below.
        displayMatrix.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        zoom = 1f;
        setImageMatrix(displayMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
