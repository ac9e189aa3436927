package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

class SaveClickListener implements View.OnClickListener {
	final PhotoEditorActivity editor;

	SaveClickListener(PhotoEditorActivity editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		// With no text, only a toast is shown and the dialog stays open, so no empty sticker is
		// added.
		if (this.editor.textView.getText().toString().length() == 0) {
			Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			// Focus is dropped before capture, so the bitmap shows the text in its non-editing
			// state.
			this.editor.textView.setFocusableInTouchMode(false);
			this.editor.textView.setFocusable(false);
			this.editor.textView.clearFocus();
			this.editor.tab1.setBackgroundResource(R.drawable.pcpe_file_asddd);
			this.editor.tab2.setBackgroundResource(R.drawable.pcpe_file_asddd);
			this.editor.tab3.setBackgroundResource(R.drawable.pcpe_file_asddd);
			this.editor.tab4.setBackgroundResource(R.drawable.pcpe_file_asddd);
			this.editor.tab5.setBackgroundResource(R.drawable.pcpe_file_asddd);
			this.editor.tab6.setBackgroundResource(R.drawable.pcpe_file_asddd);
			// tab7 is marked as the active tab and the other six are reset.
			this.editor.tab7.setBackgroundResource(R.color.pcpe_back_paint_color);
			PhotoEditorActivity.finishText(this.editor, this.editor.textView);
			// Each save captures the text view again and adds it as a new sticker. Saving twice
			// gives two stickers.
			Bitmap bitmap = PhotoEditorActivity.captureText(this.editor.textView);
			BitmapDrawable drawable = new BitmapDrawable(this.editor.getResources(), bitmap);
			this.editor.stickerView.addSticker(new StickerDrawable(drawable));
			this.editor.dialog.dismiss();
		}

	}

}
