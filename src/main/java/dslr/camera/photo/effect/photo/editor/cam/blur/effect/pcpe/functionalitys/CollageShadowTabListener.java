/*
 * Click handler for the fifth tab of Pcpe_Class_59's text dialog. It moves the highlight to that
 * tab and hides the keyboard. It leaves borderGrid and borderLayout as the only visible panels and
 * binds a new ShadowColorGridAdapter to borderGrid.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Text dialog tab that shows the border grid along with the border layout.
 */
class CollageShadowTabListener implements View.OnClickListener {
    final Pcpe_Class_59 owner;

    CollageShadowTabListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.textDialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The fifth tab is highlighted, and the others are reset.
        owner.textDialogImg5.setBackgroundResource(R.color.pcpe_back_paint_color);
        // Tab 5 is set before tab 4 here. The order has no effect, since each call sets one view.
        owner.textDialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);

        // The keyboard is hidden first, so the soft input does not cover the grid.
        Pcpe_Class_59.hideKeyboard(owner, owner.textEditor);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.labelGrid.setVisibility(View.GONE);
        owner.borderGrid.setVisibility(View.VISIBLE);
        owner.labelLayout.setVisibility(View.GONE);
        owner.borderLayout.setVisibility(View.VISIBLE);

        // Another adapter over EffectList.colors, kept in shadowColorAdapter and rebuilt on each click.
        owner.shadowColorAdapter = new ShadowColorGridAdapter(owner, R.layout.pcpe_dslr_file_31, EffectList.colors, owner);
        // The adapter built just above replaces any adapter that borderGrid held before.
        owner.borderGrid.setAdapter(owner.shadowColorAdapter);

    }
};
