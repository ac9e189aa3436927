/*
 * Handles the done button of Pcpe_Class_51's text dialog. If the text is not empty, it clears
 * focus and the keyboard, renders textEdit into a bitmap and adds that bitmap to stickerView as a
 * StickerDrawable. The dialog is dismissed last, so the capture runs while the dialog is still
 * showing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * Uses the editor's textEdit, tab images, stickerView and textDialog fields, which must already be
 * set when the button is pressed.
 */
class CascadeTextDoneListener implements View.OnClickListener {
	final Pcpe_Class_51 editor;

	CascadeTextDoneListener(Pcpe_Class_51 editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		// With no text, only a toast is shown and the dialog stays open, so no empty sticker is
		// added.
		if (this.editor.textEdit.getText().toString().length() == 0) {
			Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			// Focus is dropped before capture, so the bitmap shows the text in its non-editing
			// state.
			this.editor.textEdit.setFocusableInTouchMode(false);
			this.editor.textEdit.setFocusable(false);
			this.editor.textEdit.clearFocus();
			// The tab highlights are reset here as well, so the dialog opens with dialogImg7
			// marked the next time it is shown.
			this.editor.dialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
			this.editor.dialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
			this.editor.dialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
			this.editor.dialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
			this.editor.dialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
			this.editor.dialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
			// dialogImg7 is marked as the active tab and the other six are reset.
			this.editor.dialogImg7.setBackgroundResource(R.color.pcpe_back_paint_color);
			Pcpe_Class_51.hideKeyboard(this.editor, this.editor.textEdit);
			// Each tap captures the text view again and adds it as a new sticker. Tapping twice
			// gives two stickers.
			Bitmap bitmap = Pcpe_Class_51.captureView(this.editor.textEdit);
			// The Resources argument gives the drawable the screen density, so the sticker is
			// drawn at the captured pixel size.
			BitmapDrawable drawable = new BitmapDrawable(this.editor.getResources(), bitmap);
			this.editor.stickerView.addSticker(new StickerDrawable(drawable));
			// Dismissal happens only on the success path. textEdit stays non-focusable afterwards,
			// because nothing here restores its focus flags.
			this.editor.textDialog.dismiss();
		}

	}

}
