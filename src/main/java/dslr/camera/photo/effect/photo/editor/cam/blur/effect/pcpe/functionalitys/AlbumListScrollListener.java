/*
 * Turns cover loading back on whenever the album list's scroll state changes, so rows reused while
 * scrolling get their covers requested again after an album tap had switched loading off.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.widget.AbsListView;

class AlbumListScrollListener implements AbsListView.OnScrollListener {
    final ImageAlbumPicker picker;

    AlbumListScrollListener(ImageAlbumPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        picker.loadAllowed = true;
    }
}
