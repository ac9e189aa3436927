/*
 * Switches the text dialog's lower panel to the shadow controls. Each click sets all seven tab
 * images, hides the keyboard, gives every grid and layout an explicit visibility, and binds a
 * fresh shadow color adapter to borderGrid. The result does not depend on which tab was open
 * before.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Tab handler that highlights dialogImage5 and shows borderGrid together with borderLayout.
 */
class BlurShapeShadowTabListener implements View.OnClickListener {
    final Pcpe_Class_57 editor;

    BlurShapeShadowTabListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // All seven tabs are set on every click, so the old highlight is cleared without tracking
        // which tab held it.
        editor.dialogImage1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage5.setBackgroundResource(R.color.pcpe_back_paint_color);
        editor.dialogImage4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The keyboard is closed because this tab covers the text entry area with a grid.
        Pcpe_Class_57.hideKeyboard(editor, editor.textEdit);
        // All six panels are set explicitly. Dropping one of these lines would leave a panel from
        // the previous tab showing beside the shadow grid.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.labelGrid.setVisibility(View.GONE);
        editor.borderGrid.setVisibility(View.VISIBLE);
        editor.labelLayout.setVisibility(View.GONE);
        editor.borderLayout.setVisibility(View.VISIBLE);
        // A new ShadowColorGridAdapter adapter over EffectList.colors is created on each tap and replaces
        // editor.shadowColorAdapter.
        editor.shadowColorAdapter = new ShadowColorGridAdapter(editor, R.layout.pcpe_dslr_file_31, EffectList.colors, editor);
        editor.borderGrid.setAdapter(editor.shadowColorAdapter);
    }
}
