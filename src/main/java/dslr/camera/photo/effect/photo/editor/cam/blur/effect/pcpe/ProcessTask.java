package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.app.ProgressDialog;
import android.content.Intent;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image.RenderScriptBlur;

/**
 * Builds the result bitmap off the UI thread, stores it in PipEditorActivity.backgroundBitmap, then opens
 * PipEditorActivity.
 */
class ProcessTask implements Runnable {
    final Pcpe_Class_11 activity;
    private final ProgressDialog dialog;
    private final int frameIndex;

    ProcessTask(Pcpe_Class_11 owner, ProgressDialog dialog, int frameIndex) {
        this.activity = owner;
        this.dialog = dialog;
        this.frameIndex = frameIndex;
    }

    @Override
    public void run() {
        try {
            Intent intent;
            // PIP style passes the edited bitmap through unchanged; otherwise RenderScriptBlur
            // blurs it with radius 25.0f.
            if (this.activity.isPipStyle) {
                PipEditorActivity.backgroundBitmap = Pcpe_Class_13.editedBitmap;
            } else if (this.activity.pipView == 1 && !this.activity.isPipStyle) {
                PipEditorActivity.backgroundBitmap = RenderScriptBlur.blurBitmap(this.activity, Pcpe_Class_13.editedBitmap, 25.0f);
            } else {
                PipEditorActivity.backgroundBitmap = RenderScriptBlur.blurBitmap(this.activity, Pcpe_Class_13.editedBitmap, 25.0f);
            }
            this.dialog.dismiss();
            intent = new Intent(this.activity, PipEditorActivity.class);
            // These keys are what the receiving activity gets; renaming one here changes what it
            // reads.
            intent.putExtra("SelectedFrame", this.frameIndex);
            intent.putExtra("isPIPStyle", this.activity.isPipStyle);
            intent.putExtra("pipView", this.activity.pipView);
            this.activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure only closes the dialog: no screen opens and backgroundBitmap keeps its
            // previous value.
            this.dialog.dismiss();
        }
    }
}
