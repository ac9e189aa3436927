/*
 * Click handler for one tab of Pcpe_Class_51's text dialog. Every view it touches is a field of
 * the owner activity, so the dialog views must be non-null before the first click. It runs in
 * order: tab highlights, keyboard, panel visibility, then a fresh adapter.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Switches the text dialog to the text colour tab. It highlights dialogImg3, hides the keyboard
 * and shows only colorGrid among the panels.
 */
class CascadeTextColorTabListener implements View.OnClickListener {
    final Pcpe_Class_51 owner;

    CascadeTextColorTabListener(Pcpe_Class_51 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // All tabs except the third get the plain background and the third gets the highlight
        // colour, so after this click only the third looks selected.
        owner.dialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg3.setBackgroundResource(R.color.pcpe_back_paint_color);
        owner.dialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.dialogImg7.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The keyboard is hidden first so the grid is not covered by the soft input.
        Pcpe_Class_51.hideKeyboard(owner, owner.textEdit);
        // GONE, rather than INVISIBLE, also releases the layout space of the five hidden panels,
        // so colorGrid can take the room.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.labelGrid.setVisibility(View.GONE);
        owner.borderGrid.setVisibility(View.GONE);
        owner.labelLayout.setVisibility(View.GONE);
        owner.borderLayout.setVisibility(View.GONE);
        // A new adapter is built from EffectList.colors on every click. The grid therefore
        // always starts from the preset list.
        owner.textColorAdapter = new TextColorGridAdapter(owner, R.layout.pcpe_dslr_file_31, EffectList.colors, owner);
        // The new adapter replaces whatever colorGrid showed before, including any earlier adapter
        // from this tab.
        owner.colorGrid.setAdapter(owner.textColorAdapter);
    }
}
