package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectList;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.FileGridAdapter;

/**
 * Text colour tab of the text dialog: lists the colours.
 */
final class TabSecondClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    TabSecondClickListener(PipEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.dialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.dialogImg3.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.img4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        PipEditorActivity.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.textGrid.setVisibility(View.GONE);
        this.activity.extraGrid.setVisibility(View.GONE);
        this.activity.labelLayout.setVisibility(View.GONE);
        this.activity.borderLayout.setVisibility(View.GONE);
        this.activity.shadowController = new FileGridAdapter(this.activity, R.layout.pcpe_dslr_file_31, EffectList.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.shadowController);
    }
}
