/*
 * Click handler for one tab of the editor's text dialog. It moves the highlight among the seven
 * dialog images and steps the alignMode value stored on the editor. It keeps the gravity of
 * textEdit and the icon of dialogImage6 matched to that value. alignMode is state shared with the
 * editor, and this handler both reads it and writes it on every tap.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.Gravity;
import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Alignment tab. It highlights only dialogImage6, and each tap moves the text to the next
 * alignment. If alignMode is outside 1 to 3, only the highlight changes.
 */
class BlurShapeAlignTabListener implements View.OnClickListener {
    final Pcpe_Class_57 editor;

    BlurShapeAlignTabListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Every tab is reset to the plain background first, so exactly one tab ends up
        // highlighted.
        editor.dialogImage1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The highlighted tab gets a colour resource as its background, and the other six get the
        // plain drawable.
        editor.dialogImage6.setBackgroundResource(R.color.pcpe_back_paint_color);
        editor.dialogImage7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // Cycles the text alignment: center -> left -> right -> center
        if (editor.alignMode == 1) {
            // Example: a stored 1 becomes 2 and the text moves to the left edge, and three taps in
            // a row bring the value back to 1.
            editor.alignMode = 2;
            editor.textEdit.setGravity(Gravity.LEFT);
            // The icon changes together with the mode, so it shows the alignment that was just
            // applied.
            editor.dialogImage6.setImageResource(R.drawable.pcpe_txt_91);
        } else if (editor.alignMode == 2) {
            editor.alignMode = 3;
            editor.textEdit.setGravity(Gravity.RIGHT);
            editor.dialogImage6.setImageResource(R.drawable.pcpe_txt_92);
        } else if (editor.alignMode == 3) {
            editor.alignMode = 1;
            editor.textEdit.setGravity(Gravity.CENTER);
            editor.dialogImage6.setImageResource(R.drawable.pcpe_txt_88);
        }
    }
}
