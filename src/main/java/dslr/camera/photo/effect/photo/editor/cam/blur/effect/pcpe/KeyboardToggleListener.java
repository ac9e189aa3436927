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
        this.activity.dialogImg1.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.dialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.dialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
