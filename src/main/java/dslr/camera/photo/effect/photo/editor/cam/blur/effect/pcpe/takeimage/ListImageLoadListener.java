/*
 * Loading callback held with an album list adapter; on completion it defers to
 * SimpleImageLoadingListener's default behaviour and does nothing more.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.graphics.Bitmap;
import android.view.View;

class ListImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final AlbumListAdapter adapter;

    ListImageLoadListener(AlbumListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
