/*
 * Seek bar listener for the blur amount of Pcpe_Class_59. Moves only store the level in blurLevel.
 * Releasing the bar rebuilds resultBitmap from MainApplication.previewBitmap and shows it in
 * cascadingView.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.widget.SeekBar;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

class CollageBlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_59 owner;

    CollageBlurSeekListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    /**
     * Only records the level. The blur is applied once, when the drag ends, not on every step.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.blurLevel = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // No need to implement
    }

    /**
     * Each release starts again from the preview bitmap, so blur does not build up over repeated
     * drags.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {

        // A zero level shows the plain preview bitmap, and the stored level is raised to 1.
        if (owner.blurLevel == 0) {
            // Only the stored field becomes 1. The bar itself still shows 0.
            owner.blurLevel = 1;
            owner.resultBitmap = MainApplication.previewBitmap;
        } else {
            owner.resultBitmap = owner.blurBitmap(MainApplication.previewBitmap, owner.blurLevel);
        }

        owner.cascadingView.setImageBitmap(owner.resultBitmap);
    }
};
