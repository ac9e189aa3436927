/*
 * Load listener for grid images that only forwards completed loads to the library's default
 * handling; it keeps nothing from the adapter passed to it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.view.View;

class ImageGridLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    ImageGridLoadListener(ImageGridAdapter imageGridAdapter) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        super.onLoadingComplete(imageUri, view, bitmap);
    }
}
