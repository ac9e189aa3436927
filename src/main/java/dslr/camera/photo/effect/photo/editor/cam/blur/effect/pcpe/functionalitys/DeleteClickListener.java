/*
 * Deletes the image file at the path held statically by PhotoViewerActivity when clicked, shows a
 * short toast only if the deletion succeeded, and closes the viewer in either case.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {

    final PhotoViewerActivity host;

    DeleteClickListener(PhotoViewerActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The path comes from the static PhotoViewerActivity.imagePath.
        File creation = new File(PhotoViewerActivity.imagePath);
        if (creation.delete()) {
            Toast.makeText(host, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        host.finish();
    }

}
