package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Switches the editor to the grid tab. It highlights gridTab, hides the keyboard and shows only
 * gridView among the panels.
 */
class ShowGridTabListener implements View.OnClickListener {
    final TextEditorActivity owner;

    ShowGridTabListener(TextEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.listTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.gridTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.textColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.backgroundColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.shadowColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The keyboard is hidden first so the grid is not covered by the soft input.
        TextEditorActivity.hideKeyboard(owner, owner.previewText);
        owner.listView.setVisibility(View.GONE);
        owner.gridView.setVisibility(View.VISIBLE);
        owner.toolPanel.setVisibility(View.GONE);
        owner.stylePanel.setVisibility(View.GONE);
        owner.colorPanel.setVisibility(View.GONE);
        owner.shadowPanel.setVisibility(View.GONE);
        // A new adapter is built from TextPresets.gridPresets on every click. The grid therefore
        // always starts from the preset list.
        owner.gridAdapter = new FileGridAdapter(owner, R.layout.pcpe_dslr_file_31, TextPresets.gridPresets, owner);
        owner.gridView.setAdapter(owner.gridAdapter);
    }
}
