/*
 * A class rather than an interface, so a subclass overrides only the callbacks it needs. By
 * default a gesture is accepted, each step is declined and the end is ignored.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

/**
 * Receives the two-finger gesture that TransformGestureDetector detects. While onScale returns
 * false the detector keeps the gesture's first span as the reference of getScaleFactor.
 */
class TransformListener {

    public boolean onScaleBegin(View view, TransformGestureDetector detector) {
        return true;
    }

    public boolean onScale(View view, TransformGestureDetector detector) {
        return false;
    }

    public void onScaleEnd(View view, TransformGestureDetector detector) {
    }
}
