/*
 * Switches the cascade text dialog's lower panel to the shadow controls. Each click resets every
 * tab, hides the keyboard, shows only borderGrid and borderLayout, and binds a fresh shadow color
 * adapter. The adapter uses the same EffectList.colors list as the text and background tabs.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Shadow tab: highlights dialogImg5 and shows the shadow colours with the shadow alpha bar.
 */
class CascadeShadowTabListener implements View.OnClickListener {
    final Pcpe_Class_51 editor;

    CascadeShadowTabListener(Pcpe_Class_51 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // All seven tabs are set on every click, so the old highlight is cleared without tracking
        // it.
        editor.dialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImg5.setBackgroundResource(R.color.pcpe_back_paint_color);
        editor.dialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The keyboard is closed so the shadow grid is not covered by it.
        Pcpe_Class_51.hideKeyboard(editor, editor.textEdit);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.labelGrid.setVisibility(View.GONE);
        editor.borderGrid.setVisibility(View.VISIBLE);
        editor.labelLayout.setVisibility(View.GONE);
        editor.borderLayout.setVisibility(View.VISIBLE);
        // The adapter is built anew on each click and replaces editor.shadowColorAdapter, so the
        // grid always starts from EffectList.colors.
        editor.shadowColorAdapter = new ShadowColorGridAdapter(editor, R.layout.pcpe_dslr_file_31, EffectList.colors, editor);
        editor.borderGrid.setAdapter(editor.shadowColorAdapter);
    }
}
