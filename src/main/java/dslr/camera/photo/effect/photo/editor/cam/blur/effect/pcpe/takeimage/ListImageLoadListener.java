package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.graphics.Bitmap;
import android.view.View;

class ListImageLoadListener extends com.a.a.b.f.c {
    final ImageListAdapter adapter;

    ListImageLoadListener(ImageListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Passes the result straight to the superclass.
     */
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
    }
}
