/*
 * Marks the font tab, hides the keyboard and shows only fontGrid. It fills the grid with a new
 * FontGridAdapter over the activity's fontPaths, using layout pcpe_dslr_file_28, not the
 * pcpe_dslr_file_31 of the colour grids.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.FontGridAdapter;

/**
 * Font tab of the text dialog: lists the fonts.
 */
final class FontTabClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    FontTabClickListener(PipEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectTab(this.activity.fontTab);
        PipEditorActivity.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.showPanels(this.activity.fontGrid);
        this.activity.fontAdapter = new FontGridAdapter(this.activity, R.layout.pcpe_dslr_file_28, this.activity.fontPaths, this.activity);
        // The grid and the fontAdapter field hold the same instance, replaced on each click.
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
