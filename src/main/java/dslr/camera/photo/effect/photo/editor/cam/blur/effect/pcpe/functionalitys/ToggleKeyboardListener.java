package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Keyboard tab. It highlights itself and toggles the soft keyboard with flags 2 = SHOW_FORCED and
 * 1 = HIDE_IMPLICIT_ONLY. Unlike the list and grid tabs, it leaves the panels' visibility
 * unchanged.
 */
class ToggleKeyboardListener implements View.OnClickListener {
    final TextEditorActivity owner;

    ToggleKeyboardListener(TextEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.listTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.gridTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.backgroundColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.shadowColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        ((InputMethodManager) owner.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
