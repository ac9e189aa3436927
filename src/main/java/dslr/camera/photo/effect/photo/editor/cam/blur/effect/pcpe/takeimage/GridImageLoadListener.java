package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.graphics.Bitmap;
import android.view.View;

class GridImageLoadListener extends com.a.a.b.f.c {

    final ImageGridAdapter adapter;

    GridImageLoadListener(ImageGridAdapter imageGridAdapter) {
        adapter = imageGridAdapter;
    }

    /**
     * Passes the result straight to the superclass.
     */
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
    }

}
