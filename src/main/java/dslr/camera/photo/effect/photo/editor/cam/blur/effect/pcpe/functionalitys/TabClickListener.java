package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

class TabClickListener implements View.OnClickListener {
	final PhotoEditorActivity editor;

	TabClickListener(PhotoEditorActivity editor) {
		this.editor = editor;
	}

	/**
	 * tab4 is marked active with a colour and the other tabs are reset to the default drawable.
	 */
	public void onClick(View view) {
		this.editor.tab1.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.editor.tab2.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.editor.tab3.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.editor.tab5.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.editor.tab4.setBackgroundResource(R.color.pcpe_back_paint_color);
		this.editor.tab6.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.editor.tab7.setBackgroundResource(R.drawable.pcpe_file_asddd);
		PhotoEditorActivity.finishText(this.editor, this.editor.textView);
		this.editor.panelOne.setVisibility(View.GONE);
		this.editor.panelTwo.setVisibility(View.GONE);
		// Both grids are shown and all four panels are hidden.
		this.editor.grid.setVisibility(View.VISIBLE);
		this.editor.panelThree.setVisibility(View.GONE);
		this.editor.gridTwo.setVisibility(View.VISIBLE);
		this.editor.panelFour.setVisibility(View.GONE);
		// A new adapter is built on every click, so the grid reloads from EffectList.colors each
		// time.
		editor.effectAdapter = new EffectGridAdapter(editor, R.layout.pcpe_dslr_file_31, EffectList.colors, editor);
		editor.grid.setAdapter(editor.effectAdapter);

	}
}
