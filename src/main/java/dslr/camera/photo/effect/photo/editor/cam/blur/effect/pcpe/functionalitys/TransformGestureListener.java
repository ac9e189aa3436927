/*
 * Turns two-finger scale gestures into a transform on a view, within the handler's enable flags
 * and scale limits. onScaleBegin records the starting focus point and span vector. Each onScale
 * then measures rotation and translation against that start and passes a TransformInfo to
 * CascadeTouchHandler.applyTransform.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

class TransformGestureListener extends TransformListener {
    final CascadeTouchHandler handler;
    private float startX;
    private float startY;
    private Vector2D startVector = new Vector2D();

    TransformGestureListener(CascadeTouchHandler handler) {
        this.handler = handler;
    }

    // Remembers the focus point and span at the start of the gesture
    @Override
    public boolean onScaleBegin(View view, TransformGestureDetector detector) {
        startX = detector.getFocusX();
        startY = detector.getFocusY();
        startVector.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onScale(View view, TransformGestureDetector detector) {
        TransformInfo info = new TransformInfo(handler);
        // Disabled actions get neutral values: scale 1, and angle and offsets 0.
        info.deltaScale = handler.isScaleEnabled ? detector.getScaleFactor() : 1.0f;
        info.deltaAngle = handler.isRotateEnabled ? Vector2D.getAngle(startVector, detector.getCurrentSpanVector()) : 0.0f;
        info.deltaX = handler.isTranslateEnabled ? detector.getFocusX() - startX : 0.0f;
        info.deltaY = handler.isTranslateEnabled ? detector.getFocusY() - startY : 0.0f;
        // The pivot stays at the gesture's starting focus, not its current one.
        info.pivotX = startX;
        info.pivotY = startY;
        info.minimumScale = handler.minimumScale;
        info.maximumScale = handler.maximumScale;
        CascadeTouchHandler.applyTransform(view, info);
        return false;
    }
}
