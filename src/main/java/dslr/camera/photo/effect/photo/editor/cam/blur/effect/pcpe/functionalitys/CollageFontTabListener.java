/*
 * Click handler for the second tab of Pcpe_Class_59's text dialog. It moves the highlight to that
 * tab, hides the keyboard, leaves fontGrid as the only visible panel and binds a new
 * FontGridAdapter over the activity's fontPaths.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Text dialog tab that shows the font grid and hides every other panel.
 */
class CollageFontTabListener implements View.OnClickListener {
    final Pcpe_Class_59 owner;

    CollageFontTabListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // Every tab background is set on each click, so the highlight is correct whatever tab was
        // active before.
        owner.textDialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The second tab is highlighted, and the other six are reset.
        owner.textDialogImg2.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.textDialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);

        // The keyboard is hidden first, so the soft input does not cover the font grid.
        Pcpe_Class_59.hideKeyboard(owner, owner.textEditor);
        // fontGrid is the only VISIBLE panel. GONE on the others also frees their space.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.labelGrid.setVisibility(View.GONE);
        owner.borderGrid.setVisibility(View.GONE);
        owner.labelLayout.setVisibility(View.GONE);
        owner.borderLayout.setVisibility(View.GONE);

        // A fresh adapter over the activity's font paths is made on every click and kept in
        // owner.fontAdapter.
        owner.fontAdapter = new FontGridAdapter(owner, R.layout.pcpe_dslr_file_28, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);

    }
};
