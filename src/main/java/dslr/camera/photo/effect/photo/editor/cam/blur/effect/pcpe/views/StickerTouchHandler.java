/*
 * Turns raw touch events into sticker poses. When a gesture starts or the finger count changes,
 * anchor copies the selected sticker's state and the finger positions. Every move then builds a
 * new MultiTouchState from that start plus the offset, span ratio and angle change since the
 * anchor, and hands it to the view through StickerCallbacks. Because each move is measured from
 * the anchor, rounding errors do not build up.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Moves the sticker under the first finger with the fingers' middle; a second finger scales it
 * with their distance and turns it with their angle. A double tap goes to onStickerTap.
 */
class StickerTouchHandler {
    final StickerCallbacks callbacks;
    /**
     * selectedObject is null when the first finger missed every sticker, and moves are then
     * ignored.
     */
    Object selectedObject;
    TouchPoints currentPoint = new TouchPoints();
    private final GestureDetector gestureDetector;
    private final MultiTouchState start = new MultiTouchState(), state = new MultiTouchState();
    private float startX, startY, startSpan, startAngle;

    StickerTouchHandler(StickerView view) {
        callbacks = view;
        gestureDetector = new GestureDetector(view.getContext(), new StickerGestureListener(this));
    }

    boolean onTouchEvent(MotionEvent event) {
        // currentPoint is refreshed before the gesture detector runs, so a double-tap callback can
        // read this event's points.
        currentPoint.set(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selectedObject = callbacks.findSticker(currentPoint);
                callbacks.bringToFront(selectedObject, currentPoint);
                anchor();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Re-anchoring when a finger joins or leaves stops the sticker from jumping, since
                // the point and span that moves are measured from change at that moment.
                anchor();
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedObject != null) move();
                break;
            default:
                // up or cancel: the sticker is let go and the touch circles go
                selectedObject = null;
                callbacks.bringToFront(null, currentPoint);
        }
        return true;
    }

    /**
     * Starts a gesture from the sticker's present state and the present fingers.
     */
    private void anchor() {
        if (selectedObject == null) return;
        callbacks.readStickerState(selectedObject, start);
        startX = currentPoint.getX();
        startY = currentPoint.getY();
        startSpan = span();
        startAngle = angle();
    }

    private void move() {
        // With one finger startSpan is 0, so the sticker only moves; fingers 100 apart that spread
        // to 150 scale it by 1.5.
        float factor = startSpan > 0 && currentPoint.getPointCount() > 1 ? span() / startSpan : 1;
        float turn = startSpan > 0 && currentPoint.getPointCount() > 1 ? angle() - startAngle : 0;
        state.set(start.getCenterX() + currentPoint.getX() - startX, start.getCenterY() + currentPoint.getY() - startY,
                start.isUpdateScale(), start.getScale() * factor, start.isUpdateScaleXY(),
                start.getScaleX() * factor, start.getScaleY() * factor, start.isUpdateAngle(), start.getAngle() + turn);
        callbacks.updateSticker(selectedObject, state, currentPoint);
    }

    private float span() {
        if (currentPoint.getPointCount() < 2) return 0;
        float[] xs = currentPoint.getXs(), ys = currentPoint.getYs();
        // Distance between the first two pointers: fingers 3 and 4 apart on the axes give 5.
        return (float) Math.hypot(xs[1] - xs[0], ys[1] - ys[0]);
    }

    private float angle() {
        if (currentPoint.getPointCount() < 2) return 0;
        float[] xs = currentPoint.getXs(), ys = currentPoint.getYs();
        // atan2 gives radians from -pi to pi, the unit DrawableSticker stores.
        return (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
    }
}
