/*
 * Switches the owning activity's text dialog to its colour page. It marks the third tab, hides the
 * keyboard, leaves only the colour grid showing and gives that grid a new adapter. It reads no
 * state of its own, so every click repeats the same settings and a second click does no harm.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Text dialog tab that shows the colour grid and hides every other panel.
 */
class CollageTextColorTabListener implements View.OnClickListener {
    final Pcpe_Class_59 owner;

    CollageTextColorTabListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.textDialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The third tab gets the highlight colour, and every other tab icon is reset to the plain
        // background.
        owner.textDialogImg3.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.textDialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textDialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);

        Pcpe_Class_59.hideKeyboard(owner, owner.textEditor);
        // Six panels share the dialog area; only colorGrid stays VISIBLE, and the other five
        // become GONE and take no space.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.labelGrid.setVisibility(View.GONE);
        owner.borderGrid.setVisibility(View.GONE);
        owner.labelLayout.setVisibility(View.GONE);
        owner.borderLayout.setVisibility(View.GONE);

        // A new adapter over EffectList.colors is built on every click and kept in textColorAdapter,
        // replacing the previous one.
        owner.textColorAdapter = new TextColorGridAdapter(owner, R.layout.pcpe_dslr_file_31, EffectList.colors, owner);
        owner.colorGrid.setAdapter(owner.textColorAdapter);

    }
};
