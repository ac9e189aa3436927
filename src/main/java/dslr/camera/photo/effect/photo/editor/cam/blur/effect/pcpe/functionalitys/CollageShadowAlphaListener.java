/*
 * Seek bar listener that rebuilds the text shadow of Pcpe_Class_59's textEditor from the bar
 * position and the stored shadowColor. The start and stop touch callbacks do nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Slider for the text shadow's alpha.
 */
class CollageShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_59 owner;

    CollageShadowAlphaListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // No need to implement
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // No need to implement
    }

    /**
     * Progress becomes the shadow's alpha, with shadowColor's RGB. The radius .01f and the offset
     * (-3, 3) match the shadow colour picker.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 64 with shadowColor 0xFF000000 gives 0x40000000. Each move replaces
        // the whole shadow layer rather than only its alpha.
        owner.textEditor.setShadowLayer(.01f, -3, 3, Color.argb(progress, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));
    }
};
