/*
 * Produces filtered preview thumbnails of one source bitmap for a set of effect views.
 * displayThumbnail first looks for a live weak-referenced result in cache. On a miss it calls
 * enqueueRequest, which pushes a LoadRequest onto the RequestQueue stack, wakes the LoaderThread
 * worker and starts it if it has never run. The worker calls applyFilter off the UI thread, stores
 * a weak reference to the result under its EffectType and hands the bitmap to a
 * ThumbnailDisplayTask on the UI thread.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.effects.EffectType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ThumbnailLoader {
   /**
    * Every filter reads this same bitmap, and applyFilter returns null for all types while it is
    * null.
    */
   Bitmap sourceBitmap;
   int thumbWidth;
   int thumbHeight;
   private static final String TAG = ThumbnailLoader.class.getSimpleName();
   /**
    * Maps an EffectType to a WeakReference of its filtered bitmap, so the collector may reclaim
    * the bitmap once nothing else holds it. filterKey is not part of the key. The worker writes to
    * this map and displayThumbnail reads from it.
    */
   HashMap cache = new HashMap();
    int refCount = 1;
    /**
     * Its requests stack holds the pending work and is the monitor for the wait and notifyAll
     * calls between the enqueueing thread and the worker.
     */
    RequestQueue queue = new RequestQueue(this);
    LoaderThread worker = new LoaderThread(this);
    private File cacheDir;
    /**
     * Drawable resource shown when a load yields no bitmap; 0 means the view is left unchanged.
     */
    final int placeholderResId;

    /**
     * Sets the worker's priority and prepares the cache directory but does not start the worker;
     * that waits for the first queued request.
     */
    public ThumbnailLoader(Context context, int placeholderResId,int thumbWidth,int thumbHeight ,Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
        this.thumbWidth = thumbWidth;
        this.thumbHeight= thumbHeight;
        // 4 is one step below Thread.NORM_PRIORITY (5), so filtering is scheduled below
        // normal-priority threads.
        this.worker.setPriority(4);
        // Without external storage the app-private cache directory is used instead.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            this.cacheDir = new File(Environment.getExternalStorageDirectory(), "/Lumenworks/filters/cache");
        } else {
            this.cacheDir = context.getCacheDir();
        }

        // mkdirs also creates missing parent folders of the external path, and its boolean result
        // is not checked.
        if (!this.cacheDir.exists()) {
            this.cacheDir.mkdirs();
        }

        this.placeholderResId = placeholderResId;
    }

    /**
     * Queues one load for imageView and makes sure the worker is running; the filtering itself
     * happens on the worker thread.
     */
    private void enqueueRequest(EffectType filterType, String filterKey, Context context, ImageView imageView, View progressView) {
        // Earlier requests for this view are dropped so the worker does not compute filters the
        // view no longer shows; requests for other views stay queued.
        this.queue.removeRequests(imageView);
        LoadRequest loadRequest = new LoadRequest(this, filterType, filterKey, imageView, progressView);
        // push and notifyAll must hold the stack's monitor, and notifyAll wakes the worker if it
        // is blocked in wait on an empty stack. Because the stack is last-in first-out, the newest
        // request is served first.
        synchronized(this.queue.requests) {
            this.queue.requests.push(loadRequest);
            this.queue.requests.notifyAll();
        }

        // A Thread can be started once, so only a worker still in state NEW is started; calling
        // start again would throw IllegalThreadStateException.
        if(this.worker.getState() == Thread.State.NEW) {
            this.worker.start();
        }

    }

    /**
     * Picks one ImageFilters call with fixed arguments for each EffectType and returns its bitmap;
     * it runs on the worker thread. It returns null when sourceBitmap is null, when no branch
     * matches, or when a filter throws an Exception, which is printed. Errors such as
     * OutOfMemoryError reach the caller.
     */
    public Bitmap applyFilter(EffectType filterType, String filterKey) {
        Bitmap filtered = null;
        try {
            if (sourceBitmap != null){
                // Original returns the sourceBitmap object itself rather than a new bitmap, so the
                // cache and the view then share the source.
                if(filterType == EffectType.Original)
                    filtered =  sourceBitmap;
                else if (filterType == EffectType.Sepia) {
                    filtered = ImageFilters.sepia(sourceBitmap);
                } else if (filterType == EffectType.Saturate) {
                    filtered = ImageFilters.saturate(sourceBitmap, -70);
                } else if (filterType == EffectType.Contrast) {
                    filtered = ImageFilters.contrast(sourceBitmap, 70);
                } else if (filterType == EffectType.Sharpen) {
                    filtered = ImageFilters.sharpen(sourceBitmap);
                } else if (filterType == EffectType.Blur) {
                    filtered = ImageFilters.blur(sourceBitmap, 5);
                } else if (filterType == EffectType.Gama) {
                    filtered = ImageFilters.gamma(sourceBitmap, 15);
                } else if (filterType == EffectType.Posterize) {
                    filtered = ImageFilters.posterize(sourceBitmap, 8);
                } else if (filterType == EffectType.Invert) {
                    filtered = ImageFilters.invert(sourceBitmap);
                } else if (filterType == EffectType.Alpha) {
                    filtered = ImageFilters.alpha(sourceBitmap, 10);
                } else if (filterType == EffectType.Brighten) {
                    filtered = ImageFilters.brighten(sourceBitmap, 30);
                } else if (filterType == EffectType.BoostRed) {
                    filtered = ImageFilters.boostRed(sourceBitmap);
                } else if (filterType == EffectType.Adjust) {
                    filtered = ImageFilters.adjust(sourceBitmap);
                } else if (filterType == EffectType.Slumber) {
                    // Slumber, Perpeta and Greenish all use shiftColors and differ only in its
                    // three arguments.
                    filtered = ImageFilters.shiftColors(sourceBitmap, 0, 0, -30);
                } else if (filterType == EffectType.Perpeta) {
                    filtered = ImageFilters.shiftColors(sourceBitmap, 28, 22, -16);
                } else if (filterType == EffectType.Greenish) {
                    filtered = ImageFilters.shiftColors(sourceBitmap, -14, 24, -15);
                } else if (filterType == EffectType.Expose) {
                    filtered = ImageFilters.expose(sourceBitmap, 10);
                } else if (filterType == EffectType.Lomo) {
                    // From here on, each branch passes only sourceBitmap, so these effects take no
                    // argument at this call site.
                    filtered = ImageFilters.lomo(sourceBitmap);
                } else if (filterType == EffectType.EarlyBird) {
                    filtered = ImageFilters.earlyBird(sourceBitmap);
                } else if (filterType == EffectType.EarlyBird2) {
                    filtered = ImageFilters.earlyBird2(sourceBitmap);
                } else if (filterType == EffectType.Anna1) {
                    filtered = ImageFilters.anna1(sourceBitmap);
                } else if (filterType == EffectType.Anna2) {
                    filtered = ImageFilters.anna2(sourceBitmap);
                } else if (filterType == EffectType.Sepia2) {
                    filtered = ImageFilters.sepia2(sourceBitmap);
                } else if (filterType == EffectType.Bluegreen) {
                    filtered = ImageFilters.blueGreen(sourceBitmap);
                } else if (filterType == EffectType.Pop1) {
                    filtered = ImageFilters.pop1(sourceBitmap);
                } else if (filterType == EffectType.Pop2) {
                    filtered = ImageFilters.pop2(sourceBitmap);
                } else if (filterType == EffectType.RedScale) {
                    filtered = ImageFilters.redScale(sourceBitmap);
                } else if (filterType == EffectType.Gray) {
                    filtered = ImageFilters.gray(sourceBitmap);
                } else if (filterType == EffectType.Toster) {
                    filtered = ImageFilters.toaster(sourceBitmap);
                } else if (filterType == EffectType.DXeffect1) {
                    // Each DXeffect type calls the ImageFilters.dxEffect method with the same
                    // number, from 1 through 39.
                    filtered = ImageFilters.dxEffect1(sourceBitmap);
                } else if (filterType == EffectType.DXeffect2) {
                    filtered = ImageFilters.dxEffect2(sourceBitmap);
                } else if (filterType == EffectType.DXeffect3) {
                    filtered = ImageFilters.dxEffect3(sourceBitmap);
                } else if (filterType == EffectType.DXeffect4) {
                    filtered = ImageFilters.dxEffect4(sourceBitmap);
                } else if (filterType == EffectType.DXeffect5) {
                    filtered = ImageFilters.dxEffect5(sourceBitmap);
                } else if (filterType == EffectType.DXeffect6) {
                    filtered = ImageFilters.dxEffect6(sourceBitmap);
                } else if (filterType == EffectType.DXeffect7) {
                    filtered = ImageFilters.dxEffect7(sourceBitmap);
                } else if (filterType == EffectType.DXeffect8) {
                    filtered = ImageFilters.dxEffect8(sourceBitmap);
                } else if (filterType == EffectType.DXeffect9) {
                    filtered = ImageFilters.dxEffect9(sourceBitmap);
                } else if (filterType == EffectType.DXeffect10) {
                    filtered = ImageFilters.dxEffect10(sourceBitmap);
                } else if (filterType == EffectType.DXeffect11) {
                    filtered = ImageFilters.dxEffect11(sourceBitmap);
                } else if (filterType == EffectType.DXeffect12) {
                    filtered = ImageFilters.dxEffect12(sourceBitmap);
                } else if (filterType == EffectType.DXeffect13) {
                    filtered = ImageFilters.dxEffect13(sourceBitmap);
                } else if (filterType == EffectType.DXeffect14) {
                    filtered = ImageFilters.dxEffect14(sourceBitmap);
                } else if (filterType == EffectType.DXeffect15) {
                    filtered = ImageFilters.dxEffect15(sourceBitmap);
                } else if (filterType == EffectType.DXeffect16) {
                    filtered = ImageFilters.dxEffect16(sourceBitmap);
                } else if (filterType == EffectType.DXeffect17) {
                    filtered = ImageFilters.dxEffect17(sourceBitmap);
                } else if (filterType == EffectType.DXeffect18) {
                    filtered = ImageFilters.dxEffect18(sourceBitmap);
                } else if (filterType == EffectType.DXeffect19) {
                    filtered = ImageFilters.dxEffect19(sourceBitmap);
                } else if (filterType == EffectType.DXeffect20) {
                    filtered = ImageFilters.dxEffect20(sourceBitmap);
                } else if (filterType == EffectType.DXeffect21) {
                    filtered = ImageFilters.dxEffect21(sourceBitmap);
                } else if (filterType == EffectType.DXeffect22) {
                    filtered = ImageFilters.dxEffect22(sourceBitmap);
                } else if (filterType == EffectType.DXeffect23) {
                    filtered = ImageFilters.dxEffect23(sourceBitmap);
                } else if (filterType == EffectType.DXeffect24) {
                    filtered = ImageFilters.dxEffect24(sourceBitmap);
                } else if (filterType == EffectType.DXeffect25) {
                    filtered = ImageFilters.dxEffect25(sourceBitmap);
                } else if (filterType == EffectType.DXeffect26) {
                    filtered = ImageFilters.dxEffect26(sourceBitmap);
                } else if (filterType == EffectType.DXeffect27) {
                    filtered = ImageFilters.dxEffect27(sourceBitmap);
                } else if (filterType == EffectType.DXeffect28) {
                    filtered = ImageFilters.dxEffect28(sourceBitmap);
                } else if (filterType == EffectType.DXeffect29) {
                    filtered = ImageFilters.dxEffect29(sourceBitmap);
                } else if (filterType == EffectType.DXeffect30) {
                    filtered = ImageFilters.dxEffect30(sourceBitmap);
                } else if (filterType == EffectType.DXeffect31) {
                    filtered = ImageFilters.dxEffect31(sourceBitmap);
                } else if (filterType == EffectType.DXeffect32) {
                    filtered = ImageFilters.dxEffect32(sourceBitmap);
                } else if (filterType == EffectType.DXeffect33) {
                    filtered = ImageFilters.dxEffect33(sourceBitmap);
                } else if (filterType == EffectType.DXeffect34) {
                    filtered = ImageFilters.dxEffect34(sourceBitmap);
                } else if (filterType == EffectType.DXeffect35) {
                    filtered = ImageFilters.dxEffect35(sourceBitmap);
                } else if (filterType == EffectType.DXeffect36) {
                    filtered = ImageFilters.dxEffect36(sourceBitmap);
                } else if (filterType == EffectType.DXeffect37) {
                    filtered = ImageFilters.dxEffect37(sourceBitmap);
                } else if (filterType == EffectType.DXeffect38) {
                    filtered = ImageFilters.dxEffect38(sourceBitmap);
                } else if (filterType == EffectType.DXeffect39) {
                    filtered = ImageFilters.dxEffect39(sourceBitmap);
                }

            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
       // A null result still reaches the worker, which caches a weak reference to null and hands
       // null to ThumbnailDisplayTask, which then shows the placeholder if one is set.
       return filtered;
    }


    /**
     * Must run on the UI thread because it changes views. It draws a cached result at once, or
     * sets progressView and queues a load. Before calling, set imageView's tag to key, since the
     * worker casts that tag to EffectType and compares it with the request's filter.
     */
    public void displayThumbnail(EffectType key, String filterKey, Context context, ImageView imageView, View progressView) {
        // Use the cached filtered bitmap if it is still alive, otherwise queue a background load
        WeakReference reference = (WeakReference) this.cache.get(key);
        // get returns null once the bitmap has been collected, so a stale entry behaves like a
        // miss apart from the progress handling below.
        Bitmap bitmap = reference != null ? (Bitmap) reference.get() : null;
        // A cache hit is scaled to a fixed 100x100, not to thumbWidth by thumbHeight.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
        if (bitmap == null) {
            if (progressView != null) {
                // When an entry exists, the progress view is hidden even though a load is queued,
                // as for a filter whose earlier result was collected. It is shown only when the
                // cache has no entry for the filter.
                if (reference != null && cache.containsKey(key)) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                }
            }
            // progressView travels with the request so the display task can hide it when the
            // bitmap arrives.
            this.enqueueRequest(key, filterKey, context, imageView, progressView);
        } else {
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
            // A hit queues nothing and leaves any request still pending for this view in place; if
            // that request's filter matches the view's tag when it is processed, its result
            // replaces this image.
            imageView.setImageBitmap(bitmap);
        }
    }





}
