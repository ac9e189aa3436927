/*
 * Callers feed every MotionEvent through onTouchEvent. The detector reads only pointers 0 and 1.
 * It begins when the second finger lands, reports each move to its listener, and ends when any
 * finger lifts or on a cancel. The getters return what the latest event read, and the return value
 * tells the caller whether a gesture is running.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.MotionEvent;
import android.view.View;

/**
 * Detects a two-finger gesture: its focus (the middle of the two fingers), the vector from the
 * first finger to the second, and how much the fingers' distance has grown.
 */
class TransformGestureDetector {
    private final TransformListener listener;
    private final Vector2D currentSpanVector = new Vector2D();
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float currentSpan;
    private float previousSpan;

    TransformGestureDetector(TransformListener listener) {
        this.listener = listener;
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Any finger lifting ends the gesture; only a new second finger landing starts another
        // one.
        if (inProgress && (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL)) {
            inProgress = false;
            listener.onScaleEnd(view, this);
        } else if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            read(event);
            previousSpan = currentSpan;
            // onScaleBegin decides whether the gesture runs; if it returns false, moves are
            // ignored until a new second finger lands.
            inProgress = listener.onScaleBegin(view, this);
        } else if (action == MotionEvent.ACTION_MOVE && inProgress) {
            read(event);
            if (listener.onScale(view, this)) {
                // Worked example: a start span of 100, then 120, then 132. If onScale returns
                // true, the factors are 1.2 then 1.1. If it returns false, they are 1.2 then 1.32,
                // both measured against 100.
                previousSpan = currentSpan;
            }
        }
        return inProgress;
    }

    private void read(MotionEvent event) {
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        currentSpanVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        currentSpan = currentSpanVector.length();
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    /**
     * Returns the detector's own vector, which the next read overwrites; copy it to keep its
     * value.
     */
    Vector2D getCurrentSpanVector() {
        return currentSpanVector;
    }

    float getScaleFactor() {
        return previousSpan > 0 ? currentSpan / previousSpan : 1;
    }
}
