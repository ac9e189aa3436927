/*
 * Turns a MotionEvent into parallel x, y and size arrays of the fingers still on the screen, plus
 * a down flag, and derives their centre from them. set(TouchPoints) deep-copies another snapshot,
 * so a saved copy is unaffected by writes through the arrays that the getters hand out.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

import android.view.MotionEvent;

/**
 * The touch points of one moment: their positions and sizes, and whether a finger is down.
 */
public class TouchPoints {
    private float[] xs = new float[0], ys = new float[0], sizes = new float[0];
    private boolean down;

    /**
     * Takes the event's pointers; the finger that a pointer-up lifts is left out.
     */
    void set(MotionEvent event) {
        int action = event.getActionMasked();
        // Only a pointer-up drops a finger early. On a final ACTION_UP, lifted stays -1, so the
        // last finger is kept and only down turns false.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = event.getPointerCount() - (lifted < 0 ? 0 : 1);
        xs = new float[count];
        ys = new float[count];
        sizes = new float[count];
        // j fills the arrays packed past the skipped index: three pointers with pointer 1 lifting
        // give count 2 and xs = {x0, x2}.
        for (int i = 0, j = 0; i < event.getPointerCount(); i++) {
            if (i == lifted) continue;
            xs[j] = event.getX(i);
            ys[j] = event.getY(i);
            sizes[j++] = event.getSize(i);
        }
        // MOVE, DOWN and both pointer actions all leave down true.
        down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }

    public void set(TouchPoints other) {
        xs = other.xs.clone();
        ys = other.ys.clone();
        sizes = other.sizes.clone();
        down = other.down;
    }

    public boolean isDown() {
        return down;
    }

    public float[] getXs() {
        return xs;
    }

    public float[] getYs() {
        return ys;
    }

    public float[] getSizes() {
        return sizes;
    }

    public int getPointCount() {
        return xs.length;
    }

    /**
     * The middle of the points: the point itself for one finger.
     */
    public float getX() {
        float sum = 0;
        for (float x : xs) sum += x;
        // With no points the sum is 0 and 0 / 0 yields NaN.
        return sum / xs.length;
    }

    public float getY() {
        float sum = 0;
        for (float y : ys) sum += y;
        return sum / ys.length;
    }
}
