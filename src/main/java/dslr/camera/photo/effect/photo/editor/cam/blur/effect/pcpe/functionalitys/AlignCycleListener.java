/*
 * Handles taps on the sixth of seven image controls on the owner: it marks that control as the
 * only highlighted one and steps the owner's text field through three horizontal alignments,
 * changing the control's icon to match. The current step is kept in the owner's alignMode field,
 * which this listener both reads and advances, so the next tap continues from where the last one
 * left off.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.Gravity;
import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

class AlignCycleListener implements View.OnClickListener {
    final Pcpe_Class_51 owner;

    AlignCycleListener(Pcpe_Class_51 owner) {
        this.owner = owner;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View view) {
        // Every tab gets the plain background and only dialogImg6 gets the highlight color, so
        // exactly one control looks selected.
        owner.dialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg6.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.dialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // Cycles the text gravity: center -> left -> right -> center
        if (owner.alignMode == 1) {
            owner.alignMode = 2;
            owner.textEdit.setGravity(Gravity.LEFT);
            owner.dialogImg6.setImageResource(R.drawable.pcpe_txt_91);
        } else if (owner.alignMode == 2) {
            owner.alignMode = 3;
            owner.textEdit.setGravity(Gravity.RIGHT);
            owner.dialogImg6.setImageResource(R.drawable.pcpe_txt_92);
        } else if (owner.alignMode == 3) {
            owner.alignMode = 1;
            owner.textEdit.setGravity(Gravity.CENTER);
            owner.dialogImg6.setImageResource(R.drawable.pcpe_txt_88);
        }
    }
}
