/*
 * Touch listener that consumes every touch on the view it is attached to without acting on it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
    final Activity editor;

    NoOpTouchListener(Activity editor) {
        this.editor = editor;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true marks the event handled, so it goes no further.
        return true;
    }
}
