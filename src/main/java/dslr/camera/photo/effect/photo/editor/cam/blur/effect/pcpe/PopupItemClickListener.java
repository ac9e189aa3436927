package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

/**
 * Relays a popup item click to the popup's listener, then closes the popup if that item is
 * disabled.
 */
class PopupItemClickListener implements View.OnClickListener {
    final ItemPopup owner;
    private final int index;
    private final int subIndex;

    PopupItemClickListener(ItemPopup itemPopup, int index, int subIndex) {
        this.owner = itemPopup;
        this.index = index;
        this.subIndex = subIndex;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click only handles dismissal; the listener always hears before
        // any dismiss.
        if (this.owner.itemListener != null) {
            this.owner.itemListener.onItemSelected(this.owner, this.index, this.subIndex);
        }
        if (!this.owner.getItem(this.index).isEnabled()) {
            this.owner.suppressDismiss = true;
            this.owner.dismiss();
        }
    }
}
