package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectGridAdapter;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectList;

/**
 * Click handler that switches the editor into text mode: it resets the tab backgrounds, shows only
 * the text grid and label panel, and loads the text items.
 */
final class BackgroundTabClickListener implements View.OnClickListener
{
	final PipEditorActivity activity;

	BackgroundTabClickListener(PipEditorActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		this.activity.dialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.activity.dialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.activity.dialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
		// Every tab gets the default background except img4, which is marked as the selected tab.
		this.activity.img5.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.activity.img4.setBackgroundResource(R.color.pcpe_back_paint_color);
		this.activity.img6.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.activity.img7.setBackgroundResource(R.drawable.pcpe_file_asddd);
		// The keyboard is hidden before the panels change.
		PipEditorActivity.hideKeyboard(this.activity, this.activity.textEditor);
		this.activity.fontGrid.setVisibility(View.GONE);
		this.activity.colorGrid.setVisibility(View.GONE);
		this.activity.textGrid.setVisibility(View.VISIBLE);
		this.activity.extraGrid.setVisibility(View.GONE);
		this.activity.labelLayout.setVisibility(View.VISIBLE);
		this.activity.borderLayout.setVisibility(View.GONE);
		// A new adapter is built on every click and stored on the activity, so the grid and the
		// activity keep the same instance.
		this.activity.blurController = new EffectGridAdapter(this.activity, R.layout.pcpe_dslr_file_31, EffectList.colors, this.activity);
		this.activity.textGrid.setAdapter(this.activity.blurController);
	}
}
