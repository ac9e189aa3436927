/*
 * Maps seek bar progress to the activity's static brushSize with an offset of 20, so progress 0
 * gives 20 and progress 50 gives 70; every change counts, whether it comes from the user or from
 * code.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.widget.SeekBar;

class SeekOffsetListener implements SeekBar.OnSeekBarChangeListener {
    final BlurEditorActivity owner;

    SeekOffsetListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BlurEditorActivity.brushSize = progress + 20;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
