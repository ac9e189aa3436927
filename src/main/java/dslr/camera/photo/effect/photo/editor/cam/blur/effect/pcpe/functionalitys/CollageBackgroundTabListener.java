/*
 * Click handler for the fourth tab of Pcpe_Class_59's text dialog. It moves the highlight to that
 * tab and hides the keyboard. It leaves labelGrid and labelLayout as the only visible panels and
 * binds a new background colour adapter to labelGrid.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Text background tab: shows the background colours (textStyleGrid) along with their alpha bar
 * (labelLayout).
 */
class CollageBackgroundTabListener implements View.OnClickListener {
    final Pcpe_Class_59 owner;

    CollageBackgroundTabListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // Tab 4 is set after tab 5 here. The order has no effect, since each call sets one view.
        owner.textDialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The fourth tab is highlighted, and the others are reset.
        owner.textDialogImg4.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.textDialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);

        // The keyboard is hidden through the activity's static helper, with textEditor as the
        // focused view.
        Pcpe_Class_59.hideKeyboard(owner, owner.textEditor);
        // The four other panels are set to GONE so that their layout space is released.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.labelGrid.setVisibility(View.VISIBLE);
        owner.borderGrid.setVisibility(View.GONE);
        owner.labelLayout.setVisibility(View.VISIBLE);
        owner.borderLayout.setVisibility(View.GONE);

        // Uses the same colour list as the colour tab, but with its own adapter kept in
        // backgroundColorAdapter and rebuilt on each click.
        owner.backgroundColorAdapter = new BackgroundColorGridAdapter(owner, R.layout.pcpe_dslr_file_31, EffectList.colors, owner);
        owner.labelGrid.setAdapter(owner.backgroundColorAdapter);

    }
};
