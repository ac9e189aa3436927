/*
 * Handles the font tab of the cascade text dialog. It resets all seven tab images, hides the
 * keyboard, sets every panel's visibility and binds a fresh font adapter. Because every panel is
 * set, the same layout results whichever tab was open before.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Switches the text dialog to the font tab. It highlights dialogImg2, hides the keyboard and
 * leaves only fontGrid visible among the panels.
 */
class CascadeFontTabListener implements View.OnClickListener {
    final Pcpe_Class_51 owner;

    CascadeFontTabListener(Pcpe_Class_51 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // All tabs are set on each click, so no record of the previously highlighted tab is
        // needed.
        owner.dialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg2.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.dialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The keyboard is closed because the font grid takes the space below the text field.
        Pcpe_Class_51.hideKeyboard(owner, owner.textEdit);
        // Removing any of these six calls would leave a panel from the previous tab showing.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.labelGrid.setVisibility(View.GONE);
        owner.borderGrid.setVisibility(View.GONE);
        owner.labelLayout.setVisibility(View.GONE);
        owner.borderLayout.setVisibility(View.GONE);
        // The adapter is rebuilt from owner.fontFiles on every click, so it shows whatever that
        // list holds at the moment.
        owner.fontAdapter = new FontGridAdapter(owner, R.layout.pcpe_dslr_file_28, owner.fontFiles, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
