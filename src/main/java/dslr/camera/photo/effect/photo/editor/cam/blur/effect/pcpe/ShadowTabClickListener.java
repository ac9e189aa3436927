/*
 * Marks the shadow tab, hides the keyboard and shows shadowGrid together with shadowOpacityLayout.
 * It fills the grid with a new ShadowColorGridAdapter over the shared EffectList.colors.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectList;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.ShadowColorGridAdapter;

/**
 * Shadow tab of the text dialog: the shadow colours and the shadow opacity bar.
 */
final class ShadowTabClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    ShadowTabClickListener(PipEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectTab(this.activity.shadowTab);
        PipEditorActivity.hideKeyboard(this.activity, this.activity.textEditor);
        // The second panel means the shadow opacity bar appears with the colours. showPanels hides
        // the other panels.
        this.activity.showPanels(this.activity.shadowGrid, this.activity.shadowOpacityLayout);
        this.activity.shadowColorAdapter = new ShadowColorGridAdapter(this.activity, R.layout.pcpe_dslr_file_31, EffectList.colors, this.activity);
        // The grid and the shadowColorAdapter field hold the same instance, replaced on each
        // click.
        this.activity.shadowGrid.setAdapter(this.activity.shadowColorAdapter);
    }
}
