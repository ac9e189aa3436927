/*
 * Runs the background worker loop for ThumbnailLoader. It blocks on the request stack's monitor
 * until a request exists, then pops the newest one and filters it. It caches a weak reference to
 * the result and posts a ThumbnailDisplayTask to the UI thread if the view still shows that
 * filter. The loop ends on interruption or OutOfMemoryError.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.effects.EffectType;

import java.lang.ref.WeakReference;

class LoaderThread extends Thread {
    final ThumbnailLoader loader;

    LoaderThread(ThumbnailLoader loader) {
        this.loader = loader;
    }

    public void run() {
        while(true) {
            try {
                LoadRequest loadRequest;
                Bitmap bitmap;
                synchronized (loader.queue.requests) {
                    if (loader.queue.requests.size() == 0) {
                        loader.queue.requests.wait();
                    }
                }

                // The size is checked again after wait, because wait can return while the stack is
                // still empty.
                if (loader.queue.requests.size() != 0) {
                    synchronized (loader.queue.requests) {
                        loadRequest = (LoadRequest) loader.queue.requests.pop();
                    }

                    // The view's tag must be a non-null EffectType and its context an Activity, or
                    // the cast and equals below throw.
                    bitmap = loader.applyFilter(loadRequest.filterType, loadRequest.filterKey);
                    // The result is cached even when the view has moved on, so a later
                    // displayThumbnail for this filter can reuse it while it is still reachable.
                    loader.cache.put(loadRequest.filterType, new WeakReference(bitmap));
                    // Deliver only if the view still shows this filter
                    if (((EffectType) loadRequest.imageView.getTag()).equals(loadRequest.filterType)) {
                        ((Activity) loadRequest.imageView.getContext()).runOnUiThread(new ThumbnailDisplayTask(loader, bitmap, loadRequest.imageView, loadRequest.progressView));
                    }
                }
            } catch (InterruptedException ex) {
                return;
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
                System.gc();
                return;
            }

            // Thread.interrupted clears the flag as it reads it, so an interrupt that arrives
            // during filtering ends the loop here instead of in wait.
            if (!Thread.interrupted()) {
                continue;
            }

            return;
        }
    }
}
