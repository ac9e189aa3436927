/*
 * Edits the PipEditorActivity widgets directly, setting each tab's background and each panel's
 * visibility one by one instead of using selectTab and showPanels as the other tabs do. The
 * opacity bar it reveals feeds OpacitySeekListener, which tints textEditor with backgroundColor.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.BackgroundColorGridAdapter;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectList;

/**
 * Background tab of the text dialog: marks the tab, shows only the background colours and their
 * opacity bar, and lists the colours.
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
		// Because the tabs are listed here by hand, a tab added to the dialog must also be added
		// to this list or it keeps its old marking.
		this.activity.keyboardTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
		// Every tab gets the default background except backgroundTab, which is marked as the selected tab.
		this.activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.activity.backgroundTab.setBackgroundResource(R.color.pcpe_back_paint_color);
		this.activity.alignTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.activity.doneTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
		// The keyboard is hidden before the panels change.
		PipEditorActivity.hideKeyboard(this.activity, this.activity.textEditor);
		// All four grids and both opacity bars are set, so whatever an earlier tab showed is
		// hidden regardless of which tab came before.
		this.activity.fontGrid.setVisibility(View.GONE);
		this.activity.colorGrid.setVisibility(View.GONE);
		this.activity.backgroundGrid.setVisibility(View.VISIBLE);
		this.activity.shadowGrid.setVisibility(View.GONE);
		this.activity.backgroundOpacityLayout.setVisibility(View.VISIBLE);
		this.activity.shadowOpacityLayout.setVisibility(View.GONE);
		// A new adapter is built on every click and stored on the activity, so the grid and the
		// activity keep the same instance.
		this.activity.backgroundColorAdapter = new BackgroundColorGridAdapter(this.activity, R.layout.pcpe_dslr_file_31, EffectList.colors, this.activity);
		// EffectList.colors is the same list the text colour and shadow tabs use, so all three
		// grids show the same colours.
		this.activity.backgroundGrid.setAdapter(this.activity.backgroundColorAdapter);
	}
}
