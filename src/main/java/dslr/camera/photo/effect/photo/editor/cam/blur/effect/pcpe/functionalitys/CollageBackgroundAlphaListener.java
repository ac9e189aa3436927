/*
 * Seek bar listener that rebuilds the background of Pcpe_Class_59's textEditor from the bar
 * position and the stored bgColor. The start and stop touch callbacks do nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Slider for the text background's alpha.
 */
class CollageBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_59 owner;

    CollageBackgroundAlphaListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // No need to implement
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // No need to implement
    }

    /**
     * Progress becomes the alpha byte, with bgColor's red, green and blue. bgColor itself keeps
     * its own alpha, so a later colour pick replaces this alpha.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 128 with bgColor 0xFFFF0000 gives 0x80FF0000. Progress is used as the
        // alpha without scaling, so each bar step is one alpha step.
        owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(owner.bgColor), Color.green(owner.bgColor), Color.blue(owner.bgColor)));
    }
};
