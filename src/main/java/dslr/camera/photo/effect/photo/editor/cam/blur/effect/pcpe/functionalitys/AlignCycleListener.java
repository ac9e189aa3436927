package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Handles clicks on the alignment button. Each press moves owner.alignMode one step and updates
 * both the preview gravity and the button icon.
 */
class AlignCycleListener implements View.OnClickListener {
    final TextEditorActivity owner;

    AlignCycleListener(TextEditorActivity owner) {
        this.owner = owner;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View view) {
        // Every tab gets the plain background and only alignButton gets the highlight color, so
        // exactly one control looks selected.
        owner.keyboardTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.listTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.gridTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.backgroundColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.alignButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.shadowColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // Cycles the text gravity: center -> left -> right -> center
        if (owner.alignMode == 1) {
            // If alignMode holds anything other than 1, 2 or 3, only the highlights change.
            owner.alignMode = 2;
            // The gravity values are the Android constants 3 = LEFT, 5 = RIGHT and 17 = CENTER.
            owner.previewText.setGravity(3);
            owner.alignButton.setImageResource(R.drawable.pcpe_txt_91);
        } else if (owner.alignMode == 2) {
            owner.alignMode = 3;
            owner.previewText.setGravity(5);
            owner.alignButton.setImageResource(R.drawable.pcpe_txt_92);
        } else if (owner.alignMode == 3) {
            owner.alignMode = 1;
            owner.previewText.setGravity(17);
            owner.alignButton.setImageResource(R.drawable.pcpe_txt_88);
        }
    }
}
