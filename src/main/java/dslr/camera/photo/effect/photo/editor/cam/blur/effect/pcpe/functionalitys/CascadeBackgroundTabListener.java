/*
 * Switches the cascade text dialog to the background tab. Each click resets all seven tab images,
 * hides the keyboard, shows only labelGrid and labelLayout, and binds a new background color
 * adapter to labelGrid. Every panel is set on each click, so the result does not depend on the
 * previous tab.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

class CascadeBackgroundTabListener implements View.OnClickListener {
	final Pcpe_Class_51 editor;

	CascadeBackgroundTabListener(Pcpe_Class_51 editor) {
		this.editor = editor;
	}

	/**
	 * dialogImg4 is marked active with a colour and the other tabs are reset to the default drawable.
	 */
	public void onClick(View view) {
		// All seven tab images are set on every click, so the earlier highlight is cleared without
		// knowing which tab held it.
		this.editor.dialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.editor.dialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.editor.dialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.editor.dialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.editor.dialogImg4.setBackgroundResource(R.color.pcpe_back_paint_color);
		this.editor.dialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
		this.editor.dialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);
		// The keyboard is closed because this tab replaces text entry with a color grid.
		Pcpe_Class_51.hideKeyboard(this.editor, this.editor.textEdit);
		// Each panel gets an explicit visibility. A panel left out would keep the state the
		// previous tab gave it.
		this.editor.fontGrid.setVisibility(View.GONE);
		this.editor.colorGrid.setVisibility(View.GONE);
		// Only the background colours and their alpha bar (labelLayout) stay shown.
		this.editor.labelGrid.setVisibility(View.VISIBLE);
		this.editor.borderGrid.setVisibility(View.GONE);
		this.editor.labelLayout.setVisibility(View.VISIBLE);
		this.editor.borderLayout.setVisibility(View.GONE);
		// A new adapter is built on every click, so the grid reloads from EffectList.colors each
		// time.
		editor.backgroundColorAdapter = new BackgroundColorGridAdapter(editor, R.layout.pcpe_dslr_file_31, EffectList.colors, editor);
		editor.labelGrid.setAdapter(editor.backgroundColorAdapter);

	}
}
