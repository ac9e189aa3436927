/*
 * Handles the first tab of the cascade text dialog. It highlights dialogImg1, resets the other six
 * tabs, and asks the input method manager to toggle the soft keyboard. Because it toggles instead
 * of showing, a second click can close the keyboard the first one opened.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Keyboard tab. It highlights itself and toggles the soft keyboard. Unlike the font and colour
 * tabs, it leaves the panels' visibility unchanged.
 */
class CascadeKeyboardTabListener implements View.OnClickListener {
    final Pcpe_Class_51 owner;

    CascadeKeyboardTabListener(Pcpe_Class_51 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // This is the same seven-tab reset the other tab handlers use, but dialogImg1 gets the
        // highlight color.
        owner.dialogImg1.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.dialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
