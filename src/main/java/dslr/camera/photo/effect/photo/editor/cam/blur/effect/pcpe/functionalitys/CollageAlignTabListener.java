/*
 * Click handler for the sixth tab of Pcpe_Class_59's text dialog. It reads and advances the
 * activity's alignMode, sets the matching gravity on textEditor and swaps the tab's icon in the
 * same branch, so the stored mode, the text gravity and the icon stay in step. It changes no panel
 * visibility and does not touch the keyboard.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.Gravity;
import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * The sixth tab cycles the text alignment, and the tab icon changes to match.
 */
class CollageAlignTabListener implements View.OnClickListener {
    /**
     * Activity whose alignMode field keeps the alignment state between clicks.
     */
    final Pcpe_Class_59 owner;

    CollageAlignTabListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.textDialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The sixth tab is highlighted, and the others are reset.
        owner.textDialogImg6.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.textDialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);

        // cycles the text alignment: center -> left -> right -> center
        if (owner.alignMode == 1) {
            // alignMode holds the alignment state here: 1 is centre, 2 is left, 3 is right. Any
            // other value matches no branch, so the click only changes the tab highlights.
            owner.alignMode = 2;
            // Each branch passes a bare horizontal gravity, which replaces whatever gravity
            // textEditor had before.
            owner.textEditor.setGravity(Gravity.LEFT);
            // The icon shows the state that was just set, so it changes together with the gravity.
            owner.textDialogImg6.setImageResource(R.drawable.pcpe_txt_91);
        } else if (owner.alignMode == 2) {
            owner.alignMode = 3;
            owner.textEditor.setGravity(Gravity.RIGHT);
            owner.textDialogImg6.setImageResource(R.drawable.pcpe_txt_92);
        } else if (owner.alignMode == 3) {
            owner.alignMode = 1;
            owner.textEditor.setGravity(Gravity.CENTER);
            owner.textDialogImg6.setImageResource(R.drawable.pcpe_txt_88);
        }
    }
};
