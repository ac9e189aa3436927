/*
 * Uses the activity's selectTab and showPanels helpers to mark the tab and show only colorGrid.
 * The keyboard is hidden first. The grid gets a new TextColorGridAdapter over EffectList.colors.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectList;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.TextColorGridAdapter;

/**
 * Text colour tab of the text dialog: lists the colours.
 */
final class ColorTabClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    ColorTabClickListener(PipEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectTab(this.activity.colorTab);
        PipEditorActivity.hideKeyboard(this.activity, this.activity.textEditor);
        // Only colorGrid is passed, so neither opacity bar is shown with the text colours.
        this.activity.showPanels(this.activity.colorGrid);
        // The field is overwritten on each click, so an earlier adapter is dropped and the field
        // matches the grid.
        this.activity.textColorAdapter = new TextColorGridAdapter(this.activity, R.layout.pcpe_dslr_file_31, EffectList.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
