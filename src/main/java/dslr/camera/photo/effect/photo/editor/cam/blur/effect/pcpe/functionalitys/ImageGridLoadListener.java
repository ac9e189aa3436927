package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Passes the result straight to the superclass and adds nothing.
 */
class ImageGridLoadListener extends com.a.a.b.f.c {
    ImageGridLoadListener(ImageGridAdapter imageGridAdapter) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap bitmap) {
        super.a(imageUri, view, bitmap);
    }
}
