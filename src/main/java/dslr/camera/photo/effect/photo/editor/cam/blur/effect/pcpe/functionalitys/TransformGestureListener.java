package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

/**
 * Maps one scale gesture to scale, rotation and translation, each of which the handler's flags can
 * switch off.
 */
class TransformGestureListener extends TransformListener {
    final CascadeTouchHandler options;
    private float startX;
    private float startY;
    private Vector2D startVector = new Vector2D();

    TransformGestureListener(CascadeTouchHandler options) {
        this.options = options;
    }

    // Remembers the focus point and span at the start of the gesture
    @Override
    public boolean onScaleBegin(View view, TouchEvent event) {
        startX = event.getFocusX();
        startY = event.getFocusY();
        startVector.set(event.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onScale(View view, TouchEvent event) {
        // Translation is measured from the focus point at gesture start, not from the previous
        // event, and that start point is also the pivot. Disabled transforms use identity values:
        // scale 1, angle 0, offset 0.
        TransformInfo info = new TransformInfo(options);
        info.deltaScale = options.isScaleEnabled ? event.getScaleFactor() : 1.0f;
        info.deltaAngle = options.isRotateEnabled ? Vector2D.getAngle(startVector, event.getCurrentSpanVector()) : 0.0f;
        info.deltaX = options.isTranslateEnabled ? event.getFocusX() - startX : 0.0f;
        info.deltaY = options.isTranslateEnabled ? event.getFocusY() - startY : 0.0f;
        info.pivotX = startX;
        info.pivotY = startY;
        info.minimumScale = options.minimumScale;
        info.maximumScale = options.maximumScale;
        CascadeTouchHandler.applyTransform(view, info);
        return false;
    }
}
