/*
 * Scroll listener for the album list: each scroll-state change, whatever the new state, sets the
 * controller's scrollIdle flag to true; per-frame scroll callbacks do nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {

    final ImagePickerController owner;

    ScrollStateListener(ImagePickerController imagePickerController) {
        owner = imagePickerController;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        owner.scrollIdle = true;
    }

}
