/*
 * Per-item click handler for ItemPopup. It reports the item's position and action id to the
 * popup's item listener when one is set, then dismisses the popup only when that item is not
 * enabled, setting suppressDismiss first.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

class PopupItemClickListener implements View.OnClickListener {
    final ItemPopup owner;
    private final int position;
    private final int actionId;

    PopupItemClickListener(ItemPopup itemPopup, int position, int actionId) {
        this.owner = itemPopup;
        this.position = position;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.itemListener != null) {
            this.owner.itemListener.onItemSelected(this.owner, this.position, this.actionId);
        }
        if (!this.owner.getItem(this.position).isEnabled()) {
            this.owner.suppressDismiss = true;
            this.owner.dismiss();
        }
    }
}
