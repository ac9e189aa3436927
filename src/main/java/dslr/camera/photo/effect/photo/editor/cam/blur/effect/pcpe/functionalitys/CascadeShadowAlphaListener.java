/*
 * Repaints the cascade editor's text shadow while the shadow alpha slider moves. The RGB comes
 * from editor.shadowColor, which CascadeShadowColorListener stores. Touch start and stop do
 * nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

class CascadeShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_51 editor;
    CascadeShadowAlphaListener(Pcpe_Class_51 editor) {
        this.editor = editor;
    }

    /**
     * Example: shadowColor 0xFF000000 with progress 64 gives 0x40000000, a faint black shadow. The
     * stored color's own alpha is ignored.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The near-zero radius gives a hard-edged shadow offset 3 px left and 3 px down. Progress
        // is its alpha, so the range should be 0 to 255.
        this.editor.textEdit.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress,
                Color.red(this.editor.shadowColor), Color.green(this.editor.shadowColor),
                Color.blue(this.editor.shadowColor)));
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }
}
