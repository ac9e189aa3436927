/*
 * Handles a click on the text dialog's keyboard tab: marks that tab selected in the owning editor
 * activity, then asks the input method service to toggle the soft keyboard.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard tab of the text dialog: shows or hides the soft keyboard.
 */
final class KeyboardToggleListener implements View.OnClickListener {
    final PipEditorActivity activity;

    KeyboardToggleListener(PipEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Highlights the tab before toggling, so the selection changes even if the keyboard stays
        // as it was.
        this.activity.selectTab(this.activity.keyboardTab);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
