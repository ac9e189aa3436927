/*
 * Rebuilds the PIP editor's background from Pcpe_Class_13.editedBitmap when the blur slider is
 * released. It hands the result to setFrameBackground and redraws stickerView. The work runs only
 * on release, not on each progress step, so a drag costs a single blur.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image.RenderScriptBlur;

/**
 * The blur slider: on release the background is the photo blurred with the slider's radius (at
 * most 25); 0 gives the sharp photo.
 */
class BackgroundBlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PipEditorActivity owner;

    BackgroundBlurSeekListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 40 gives radius 25; progress 10 gives radius 10.
        int radius = Math.min(seekBar.getProgress(), 25);
        // Radius 0 skips the blur and passes editedBitmap itself, not a copy.
        Bitmap background = radius == 0 ? Pcpe_Class_13.editedBitmap
                : RenderScriptBlur.blurBitmap(owner, Pcpe_Class_13.editedBitmap, radius);
        owner.setFrameBackground(background);
        // The view is invalidated after the background is set so the next draw shows the new
        // background.
        owner.stickerView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
