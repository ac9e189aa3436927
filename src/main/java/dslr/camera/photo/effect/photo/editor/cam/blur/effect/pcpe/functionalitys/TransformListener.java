package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

/**
 * Receives the two-finger gesture that TouchEvent detects. While onScale returns false the
 * detector keeps the gesture's first span as the reference of getScaleFactor.
 */
class TransformListener {

    public boolean onScaleBegin(View view, TouchEvent event) {
        return true;
    }

    public boolean onScale(View view, TouchEvent event) {
        return false;
    }

    public void onScaleEnd(View view, TouchEvent event) {
    }
}
