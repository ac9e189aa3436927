/*
 * Carries one pending thumbnail job from ThumbnailLoader.enqueueRequest to LoaderThread: the
 * filter to apply, the target view and its optional progress view.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.view.View;
import android.widget.ImageView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.effects.EffectType;

class LoadRequest {
    final ThumbnailLoader loader;

    public EffectType filterType;
    public String filterKey;
    /**
     * Matched by identity in RequestQueue.removeRequests, and its tag is compared with filterType
     * before the result is delivered.
     */
    public ImageView imageView;
    public View progressView;

    public LoadRequest(ThumbnailLoader loader, EffectType filterType, String filterKey, ImageView imageView, View progressView) {
        this.loader = loader;
        this.filterType = filterType;
        this.imageView = imageView;
        this.filterKey = filterKey;
        this.progressView = progressView;
    }
}
