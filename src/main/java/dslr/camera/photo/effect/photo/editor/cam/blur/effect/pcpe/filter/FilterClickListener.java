/*
 * Reports a tapped thumbnail to its FilterScrollView: the button id, which populate sets to the
 * loop index, becomes selectedIndex and is passed on to the listener.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.view.View;

class FilterClickListener implements View.OnClickListener {
	final FilterScrollView owner;
	FilterClickListener(FilterScrollView owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.selectedIndex	= v.getId();
		owner.selectionListener.onEffectSelected(owner.selectedIndex);
	}
}
