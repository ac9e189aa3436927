/*
 * Click handler for the font tab of the text dialog. It moves the tab highlight, closes the
 * keyboard, shows the font grid and binds it to a new adapter over the editor's font paths.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Tab handler that highlights dialogImage2, hides the keyboard and leaves fontGrid as the only
 * visible grid.
 */
class BlurShapeFontTabListener implements View.OnClickListener {
    final Pcpe_Class_57 editor;

    BlurShapeFontTabListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.dialogImage1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The highlighted tab gets a colour resource as its background, and the other six get the
        // plain drawable.
        editor.dialogImage2.setBackgroundResource(R.color.pcpe_back_paint_color);
        editor.dialogImage3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        Pcpe_Class_57.hideKeyboard(editor, editor.textEdit);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.labelGrid.setVisibility(View.GONE);
        editor.borderGrid.setVisibility(View.GONE);
        // labelLayout and borderLayout are hidden as well, so no other tab's panel stays open over
        // the font grid.
        editor.labelLayout.setVisibility(View.GONE);
        editor.borderLayout.setVisibility(View.GONE);
        // A new FontGridAdapter over editor.fontPaths is created on each tap and replaces the
        // previous one in editor.fontAdapter.
        editor.fontAdapter = new FontGridAdapter(editor, R.layout.pcpe_dslr_file_28, editor.fontPaths, editor);
        // The adapter is set on the grid right after it is created, so the grid always shows the
        // list from this tap.
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
