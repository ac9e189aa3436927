/*
 * Repaints the text shadow live while the shadow alpha slider moves. The alpha comes from the
 * progress, and the RGB comes from editor.shadowColor, which BlurShapeShadowColorListener sets, so
 * a color picked first decides the hue. Touch start and stop do nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

class BlurShapeShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Read on every progress change for textEdit and shadowColor.
     */
    final Pcpe_Class_57 editor;

    BlurShapeShadowAlphaListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Same alpha rule as the background slider: progress 0 to 255 replaces the alpha of the
        // stored shadow color.
        editor.textEdit.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
