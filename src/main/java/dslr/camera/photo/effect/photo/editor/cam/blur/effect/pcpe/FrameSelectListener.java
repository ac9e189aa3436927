/*
 * Reacts to a tap in the grid it is attached to on Pcpe_Class_11. It stores the position as the
 * static selectedIndex, then decodes the matching ResourceIds drawable into selectionImage, tinted
 * or plain depending on pipView and isPipStyle.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class FrameSelectListener implements AdapterView.OnItemClickListener {
    final Pcpe_Class_11 owner;

    FrameSelectListener(Pcpe_Class_11 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Must run before the lookups below, which read the static selectedIndex; valid positions
        // are 0 to 49.
        this.owner.setSelectedIndex(position);
        // pipView 1 without PIP style shows the untinted frameBackgrounds entry; every other case
        // tints frameDrawables with frameColor.
        if (this.owner.pipView != 1 || this.owner.isPipStyle) {
            // The drawable is decoded fresh on each tap and passed with frameColor to
            // applyColorFilter. Position 7 shows frameDrawables[7] tinted.
            this.owner.selectionImage.setImageBitmap(this.owner.applyColorFilter(BitmapFactory.decodeResource(this.owner.getResources(), ResourceIds.frameDrawables[Pcpe_Class_11.selectedIndex]), Pcpe_Class_11.frameColor));
        } else {
            // frameBackgrounds is shown as decoded, with no colour filter.
            this.owner.selectionImage.setImageBitmap(BitmapFactory.decodeResource(this.owner.getResources(), ResourceIds.frameBackgrounds[Pcpe_Class_11.selectedIndex]));
        }
    }
}
