/*
 * Turns the text typed in PipEditorActivity's text dialog into a sticker. A click with text stops
 * editing on textEditor, resets the six option tabs to the plain background and marks the done
 * tab. It then hides the keyboard and captures textEditor as a bitmap. That bitmap is added to
 * stickerView as a BitmapSticker placed at the view's centre, after which the view is redrawn and
 * textDialog is closed.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.sticker.BitmapSticker;

class ApplyTextClickListener implements View.OnClickListener {
    final PipEditorActivity owner;

    ApplyTextClickListener(PipEditorActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a short toast and leaves the dialog open.
        if (this.owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.owner.textEditor.setFocusableInTouchMode(false);
        this.owner.textEditor.setFocusable(false);
        this.owner.textEditor.clearFocus();
        this.owner.keyboardTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.owner.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.owner.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.owner.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.owner.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.owner.alignTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.owner.doneTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        PipEditorActivity.hideKeyboard(this.owner, this.owner.textEditor);
        Bitmap textBitmap = PipEditorActivity.captureView(this.owner.textEditor);
        // If the capture returns null, no sticker is added, but the view is still redrawn and the
        // dialog still closes.
        if (textBitmap != null) {
            // The placement offset is half the view size minus half the bitmap size: a 1080 by
            // 1200 view with a 400 by 100 bitmap gives (340, 550).
            this.owner.stickerView.addSticker(new BitmapSticker(textBitmap, this.owner.getResources()));
            // centre the new text sticker in the sticker view
            this.owner.stickerView.placeSticker(this.owner, true, new int[]{(this.owner.stickerView.getWidth() / 2) - (textBitmap.getWidth() / 2), (this.owner.stickerView.getHeight() / 2) - (textBitmap.getHeight() / 2)});
        }
        this.owner.stickerView.invalidate();
        this.owner.textDialog.dismiss();
    }
}
