/*
 * Applies the seek bar value as the opacity of the shadow on PipEditorActivity's textEditor,
 * keeping the RGB of shadowColor.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PipEditorActivity owner;

    ShadowSeekListener(PipEditorActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 and offset (-3, 3) are fixed; progress becomes the alpha, so 0 makes the
        // shadow invisible and 255 makes it fully opaque.
        this.owner.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.owner.shadowColor), Color.green(this.owner.shadowColor), Color.blue(this.owner.shadowColor)));
    }
}
