package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.ImageFilterSaver;

/**
 * Saves the sticker view's picture, mirrored when the view is flipped, into the creations folder.
 */
class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    final StickerView view;
    private Bitmap bitmap;

    SaveBitmapTask(StickerView view) {
        this.view = view;
    }

    @Override
    protected void onPreExecute() {
        // The view is drawn here, on the main thread.
        bitmap = view.getFinalBitmap();
        if (view.flipped) {
            Matrix mirror = new Matrix();
            mirror.preScale(-1, 1);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mirror, false);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        ImageFilterSaver.saveBitmap(view.getContext(), bitmap, bitmap.getWidth(), bitmap.getHeight(),
                view.getContext().getString(R.string.pcpe_app_name) + "_" + System.currentTimeMillis());
        return null;
    }
}
