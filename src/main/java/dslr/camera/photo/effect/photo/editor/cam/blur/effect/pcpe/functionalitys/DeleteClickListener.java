package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {

    final CreationViewActivity host;

    DeleteClickListener(CreationViewActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The path comes from the static CreationViewActivity.imagePath.
        File fdelete = new File(CreationViewActivity.imagePath);
        if (fdelete.delete()) {
            Toast.makeText(host, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        // The viewer closes whether or not the delete succeeded; only success shows a toast.
        host.finish();
    }

}
