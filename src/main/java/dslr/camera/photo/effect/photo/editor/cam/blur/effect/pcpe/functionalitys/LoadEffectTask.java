/*
 * Applies one effect to the preview in the background behind a loading dialog. onPreExecute shows
 * the dialog on the UI thread, doInBackground runs host.previewFilter.applyFilter off it, and
 * onPostExecute hands the bitmap to host.previewView and dismisses the dialog.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.effects.EffectType;

class LoadEffectTask extends AsyncTask<EffectType, Bitmap, Bitmap> {

    private LoadingDialog loadingDialog;
    final EffectEditorActivity host;

    LoadEffectTask(EffectEditorActivity host) {
        this.host = host;
    }

    @Override
    protected Bitmap doInBackground(EffectType... params) {
        // Only the first argument is used, so execute must be given at least one EffectType.
        return host.previewFilter.applyFilter(params[0], "0");
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // A null result leaves the preview unchanged, but the dialog is still dismissed.
        if (result != null) {
            host.previewView.setBitmap(result);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(host);
        loadingDialog.setMessage("Loading Photo Effect...");
        loadingDialog.show();
    }

}
