/*
 * Click handler for the first tab of Pcpe_Class_59's text dialog. It marks that tab as selected
 * and asks the InputMethodManager to toggle the soft keyboard.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * First text dialog tab; it only toggles the soft keyboard and leaves the panels as they are.
 */
class CollageKeyboardTabListener implements View.OnClickListener {
    final Pcpe_Class_59 owner;

    CollageKeyboardTabListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // Only the first tab gets the highlight colour, and the six others get the plain
        // background.
        owner.textDialogImg1.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.textDialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);

        // The manager is looked up on the activity at each click. The cast holds because
        // INPUT_METHOD_SERVICE returns an InputMethodManager.
        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard. SHOW_FORCED applies when it opens, and HIDE_IMPLICIT_ONLY when it
        // closes.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
};
