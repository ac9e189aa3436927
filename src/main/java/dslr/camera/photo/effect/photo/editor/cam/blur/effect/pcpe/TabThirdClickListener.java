package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectList;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.ExtraInfo;

/**
 * Shadow tab of the text dialog: the shadow colours and the shadow opacity bar.
 */
final class TabThirdClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    TabThirdClickListener(PipEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.dialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.dialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img5.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.img6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        PipEditorActivity.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.textGrid.setVisibility(View.GONE);
        this.activity.extraGrid.setVisibility(View.VISIBLE);
        this.activity.labelLayout.setVisibility(View.GONE);
        this.activity.borderLayout.setVisibility(View.VISIBLE);
        this.activity.fontController = new ExtraInfo(this.activity, R.layout.pcpe_dslr_file_31, EffectList.colors, this.activity);
        this.activity.extraGrid.setAdapter(this.activity.fontController);
    }
}
