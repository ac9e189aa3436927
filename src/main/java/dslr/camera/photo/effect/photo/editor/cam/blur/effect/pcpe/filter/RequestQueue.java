/*
 * Holds pending LoadRequests on a Stack, which is also the lock shared with the worker, and
 * removes the requests aimed at a given view.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.widget.ImageView;

import java.util.Stack;

class RequestQueue {
    final ThumbnailLoader loader;
    Stack requests = new Stack();

    RequestQueue(ThumbnailLoader loader) {
        this.loader = loader;
    }

    public void removeRequests(ImageView imageView) {
        try {
            int i = 0;

            // The index advances only when nothing was removed, because remove(i) shifts later
            // items down; for view v1, [v1,v2,v1] becomes [v2].
            while (i < this.requests.size()) {
                if (((LoadRequest) this.requests.get(i)).imageView == imageView) {
                    this.requests.remove(i);
                } else {
                    ++i;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
