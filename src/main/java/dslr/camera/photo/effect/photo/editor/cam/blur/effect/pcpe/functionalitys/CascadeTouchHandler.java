/*
 * Touch listener that moves, scales and rotates the view it is attached to. onTouch copies each
 * event into parent coordinates. When a finger goes down or up, it records the view's current
 * transform as the start state, and it applies one-finger drags directly. Every event then also
 * goes to a TransformGestureDetector built around this handler. Multi-finger changes reach
 * applyTransform, which reads the start fields through info.handler, so start must have run before
 * any gesture moves the view.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user drag a view with one finger and move, pinch and turn it with two. Touches are
 * read in the parent's coordinates, so the view moving under the finger does not disturb them.
 */
public class CascadeTouchHandler implements View.OnTouchListener {
    boolean isScaleEnabled = true;
    boolean isRotateEnabled = true;
    /**
     * isTranslateEnabled is the only flag checked in this class, and it gates the one-finger drag
     * in onTouch.
     */
    boolean isTranslateEnabled = true;
    /**
     * applyTransform clamps with the bounds carried in TransformInfo, not with these two fields.
     */
    float minimumScale = 0.5f;
    float maximumScale = 10.0f;
    private final TransformGestureDetector scaleDetector = new TransformGestureDetector(new TransformGestureListener(this));
    /**
     * Position of the reference finger, in parent coordinates, when the current drag segment
     * began.
     */
    private float downX;
    private float downY;
    /**
     * The view's transform as captured by start. Moves are applied relative to it, not added step
     * by step, so rounding does not accumulate.
     */
    float startScale;
    float startRotation;
    float startTranslationX;
    float startTranslationY;

    /**
     * Sets the view's scale (clamped), rotation and translation from the state it had when the
     * gesture began, keeping the point under the fingers' first focus (the pivot) under them.
     */
    static void applyTransform(View view, TransformInfo info) {
        CascadeTouchHandler start = info.handler;
        // Example: startScale 2 and deltaScale 6 give 12, which the clamp cuts to the bound, for
        // example 10. The ratio below is then 10 / 2 = 5.
        float scale = Math.max(info.minimumScale, Math.min(info.maximumScale, start.startScale * info.deltaScale));
        double angle = Math.toRadians(info.deltaAngle);
        float ratio = scale / start.startScale;
        // The pivot's offset from the view's centre, and where the new scale and turn move it.
        float offsetX = info.pivotX - view.getPivotX() - start.startTranslationX;
        float offsetY = info.pivotY - view.getPivotY() - start.startTranslationY;
        float movedX = (float) (ratio * (Math.cos(angle) * offsetX - Math.sin(angle) * offsetY));
        float movedY = (float) (ratio * (Math.sin(angle) * offsetX + Math.cos(angle) * offsetY));
        view.setScaleX(scale);
        view.setScaleY(scale);
        // Rotation is added to the starting angle as a plain sum and is not wrapped, so the value
        // can grow past 360.
        view.setRotation(start.startRotation + info.deltaAngle);
        view.setTranslationX(start.startTranslationX + info.deltaX + offsetX - movedX);
        view.setTranslationY(start.startTranslationY + info.deltaY + offsetY - movedY);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The copy is mapped through the view's matrix into parent coordinates. The caller's event
        // is not changed.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(view.getMatrix());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                start(view, parentEvent, 0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on with the finger that stays down.
                start(view, parentEvent, event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a single pointer drags here. With two or more pointers the motion is left
                // to the detector.
                if (isTranslateEnabled && event.getPointerCount() == 1) {
                    view.setTranslationX(startTranslationX + parentEvent.getX() - downX);
                    view.setTranslationY(startTranslationY + parentEvent.getY() - downY);
                }
                break;
        }
        // Every event, including the ones handled above, reaches the detector in parent
        // coordinates.
        scaleDetector.onTouchEvent(view, parentEvent);
        // The copy came from obtain, so it is recycled once both uses are done.
        parentEvent.recycle();
        // Returning true consumes the stream, so the later MOVE and UP events keep coming to this
        // listener.
        return true;
    }

    /**
     * Records the chosen pointer's position and the view's scale, rotation and translation as the
     * base for the moves that follow.
     */
    private void start(View view, MotionEvent event, int pointerIndex) {
        downX = event.getX(pointerIndex);
        downY = event.getY(pointerIndex);
        startScale = view.getScaleX();
        startRotation = view.getRotation();
        startTranslationX = view.getTranslationX();
        startTranslationY = view.getTranslationY();
    }
}
