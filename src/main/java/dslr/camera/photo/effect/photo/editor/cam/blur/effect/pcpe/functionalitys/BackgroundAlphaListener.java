package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {


    final PhotoEditorActivity editor;
    BackgroundAlphaListener(PhotoEditorActivity editor) {
        this.editor = editor;

    }
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Progress is used directly as the alpha, so the bar range should stay within 0 to 255. The
     * background reuses the text colour's RGB.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.editor.textView.setBackgroundColor(Color.argb(progress, Color.red(this.editor.textColor),
                Color.green(this.editor.textColor), Color.blue(this.editor.textColor)));
    }
}
