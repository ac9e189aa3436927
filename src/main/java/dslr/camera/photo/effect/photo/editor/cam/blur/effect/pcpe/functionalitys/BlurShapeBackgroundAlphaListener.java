/*
 * Seek bar handler that applies a new alpha to the stored background colour of the editor's text
 * field as the bar moves. Starting and stopping the touch do nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

class BlurShapeBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_57 editor;

    BlurShapeBackgroundAlphaListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the alpha byte, so it should span 0 to 255. For example,
        // 128 on a stored 0xFFFF0000 gives 0x80FF0000.
        editor.textEdit.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
