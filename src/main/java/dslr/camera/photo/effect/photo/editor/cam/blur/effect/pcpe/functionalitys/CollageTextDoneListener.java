/*
 * Handles the text dialog's done button. With non-empty text it stops the editor taking focus,
 * marks the last tab and hides the keyboard. It then turns the editor's current look into a bitmap
 * sticker on the owner's StickerView and closes the dialog. Every widget it touches is a field of
 * the owning activity.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

class CollageTextDoneListener implements View.OnClickListener {
    final Pcpe_Class_59 owner;

    CollageTextDoneListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // Empty text adds no sticker and keeps the dialog open.
        if (owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped before the capture, so the cursor is not drawn into the bitmap.
            owner.textEditor.setFocusableInTouchMode(false);
            owner.textEditor.setFocusable(false);
            owner.textEditor.clearFocus();

            owner.textDialogImg1.setBackgroundResource(R.drawable.pcpe_file_asddd);
            owner.textDialogImg2.setBackgroundResource(R.drawable.pcpe_file_asddd);
            owner.textDialogImg3.setBackgroundResource(R.drawable.pcpe_file_asddd);
            owner.textDialogImg4.setBackgroundResource(R.drawable.pcpe_file_asddd);
            owner.textDialogImg5.setBackgroundResource(R.drawable.pcpe_file_asddd);
            owner.textDialogImg6.setBackgroundResource(R.drawable.pcpe_file_asddd);
            // The seventh tab is highlighted, and the others are reset.
            owner.textDialogImg7.setBackgroundResource(R.color.pcpe_back_paint_color);

            Pcpe_Class_59.hideKeyboard(owner, owner.textEditor);

            // The sticker is an image of the editor as it looks now, so later text edits do not
            // change it.
            BitmapDrawable bd = new BitmapDrawable(owner.getResources(), Pcpe_Class_59.captureView(owner.textEditor));
            // addSticker places the new sticker on top, centres it, shrinks it to fit the view and
            // makes it the current one, so it appears selected.
            owner.stickerView.addSticker(new StickerDrawable(bd));
            owner.textDialog.dismiss();
        }
    }
};
