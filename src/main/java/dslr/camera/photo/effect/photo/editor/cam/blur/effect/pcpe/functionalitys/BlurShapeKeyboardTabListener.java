/*
 * Click handler for the typing tab of the text dialog. It moves the highlight to the first tab
 * image and asks the system input method service to toggle the soft keyboard. It leaves the
 * visibility of the grids and panels as it is.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Tab handler for typing. It highlights dialogImage1 and leaves the grid visibility as it is.
 */
class BlurShapeKeyboardTabListener implements View.OnClickListener {
    final Pcpe_Class_57 editor;

    BlurShapeKeyboardTabListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // After the highlight, the soft keyboard is toggled rather than shown. A tap while the
        // keyboard is already up can therefore hide it.
        editor.dialogImage1.setBackgroundResource(R.color.pcpe_back_paint_color);
        editor.dialogImage2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
