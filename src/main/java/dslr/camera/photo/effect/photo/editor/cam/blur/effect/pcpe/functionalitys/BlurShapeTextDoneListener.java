/*
 * Finishes the blur-shape text dialog. It turns the typed text, with its current font, colors and
 * shadow, into an image sticker on editor.stickerView and closes the dialog. Empty input stops
 * early with a toast. The order matters: the field is made unfocusable, the tabs are reset,
 * dialogImage7 is highlighted, the keyboard is hidden, the field is captured and added as a
 * sticker, and only then is textDialog dismissed.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

class BlurShapeTextDoneListener implements View.OnClickListener {
    final Pcpe_Class_57 editor;

    BlurShapeTextDoneListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Empty text is rejected with a toast and the dialog stays open.
        if (editor.textEdit.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus and the keyboard are dropped before the field is captured into a bitmap.
        editor.textEdit.setFocusableInTouchMode(false);
        editor.textEdit.setFocusable(false);
        editor.textEdit.clearFocus();
        editor.dialogImage1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        editor.dialogImage6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // dialogImage7 is left as the only highlighted tab after Done.
        editor.dialogImage7.setBackgroundResource(R.color.pcpe_back_paint_color);
        Pcpe_Class_57.hideKeyboard(editor, editor.textEdit);
        // The field's rendered look is turned into a new sticker, and only then is the dialog
        // dismissed.
        StickerDrawable stickerDrawable = new StickerDrawable(new BitmapDrawable(editor.getResources(), Pcpe_Class_57.captureView(editor.textEdit)));
        editor.stickerView.addSticker(stickerDrawable);
        editor.textDialog.dismiss();
    }
}
