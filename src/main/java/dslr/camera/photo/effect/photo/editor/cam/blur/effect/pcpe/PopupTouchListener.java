/*
 * Touch interceptor for BasePopup's window that consumes only touches outside the popup, which
 * dismisses it; every other event returns false, so the window handles it as usual.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final BasePopup owner;

    PopupTouchListener(BasePopup basePopup) {
        this.owner = basePopup;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_OUTSIDE) {
            return false;
        }
        this.owner.popupWindow.dismiss();
        return true;
    }
}
