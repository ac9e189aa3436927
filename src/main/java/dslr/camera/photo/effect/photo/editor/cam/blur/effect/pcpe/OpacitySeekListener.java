/*
 * Applies the opacity bar live while it is dragged, unlike the blur slider, which waits for
 * release. Only onProgressChanged does work.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The text background's opacity: progress 0 to 255 is the alpha of backgroundColor.
 */
class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final PipEditorActivity owner;

    OpacitySeekListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the red, green and blue of backgroundColor are used, so its own alpha is ignored.
        // backgroundColor 0xFF3366CC at progress 128 gives 0x803366CC.
        this.owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.owner.backgroundColor), Color.green(this.owner.backgroundColor), Color.blue(this.owner.backgroundColor)));
    }
}
