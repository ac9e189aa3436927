/*
 * Updates the cascade editor's text background while the background alpha slider moves. The alpha
 * comes from the progress and the RGB comes from editor.textBgColor, which
 * CascadeBackgroundColorListener stores, so the picked color decides the hue. Touch start and stop
 * do nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

class CascadeBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {


    final Pcpe_Class_51 editor;
    CascadeBackgroundAlphaListener(Pcpe_Class_51 editor) {
        this.editor = editor;

    }
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Progress is used directly as the alpha, so the bar range should stay within 0 to 255. The
     * background keeps the RGB of the chosen background colour.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: textBgColor 0xFFFF0000 with progress 128 gives 0x80FF0000, a half-transparent
        // red. The old alpha of textBgColor is ignored.
        this.editor.textEdit.setBackgroundColor(Color.argb(progress, Color.red(this.editor.textBgColor),
                Color.green(this.editor.textBgColor), Color.blue(this.editor.textBgColor)));
    }
}
