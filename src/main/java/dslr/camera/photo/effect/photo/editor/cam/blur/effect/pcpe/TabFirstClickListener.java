package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.ClickCallback;

/**
 * Font tab of the text dialog: lists the fonts.
 */
final class TabFirstClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    TabFirstClickListener(PipEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.dialogImg2.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.dialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.img7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        PipEditorActivity.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.textGrid.setVisibility(View.GONE);
        this.activity.extraGrid.setVisibility(View.GONE);
        this.activity.labelLayout.setVisibility(View.GONE);
        this.activity.borderLayout.setVisibility(View.GONE);
        this.activity.colorHelper = new ClickCallback(this.activity, R.layout.pcpe_dslr_file_28, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.colorHelper);
    }
}
