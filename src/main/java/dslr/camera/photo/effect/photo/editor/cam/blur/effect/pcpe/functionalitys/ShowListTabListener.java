package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Switches the editor to the list tab. It highlights listTab, hides the keyboard and leaves only
 * listView visible among the panels.
 */
class ShowListTabListener implements View.OnClickListener {
    final TextEditorActivity owner;

    ShowListTabListener(TextEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.listTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.gridTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.backgroundColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.shadowColorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        TextEditorActivity.hideKeyboard(owner, owner.previewText);
        owner.listView.setVisibility(View.VISIBLE);
        owner.gridView.setVisibility(View.GONE);
        owner.toolPanel.setVisibility(View.GONE);
        owner.stylePanel.setVisibility(View.GONE);
        owner.colorPanel.setVisibility(View.GONE);
        owner.shadowPanel.setVisibility(View.GONE);
        // The adapter is rebuilt from owner.listItems on every click, so it shows whatever that
        // list holds at the moment.
        owner.listAdapter = new ClickCallback(owner, R.layout.pcpe_dslr_file_28, owner.listItems, owner);
        owner.listView.setAdapter(owner.listAdapter);
    }
}
