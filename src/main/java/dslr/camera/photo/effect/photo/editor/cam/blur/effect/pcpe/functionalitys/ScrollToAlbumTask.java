/*
 * Runnable posted to the album list; when it runs, it smoothly scrolls the picker's albumList to a
 * fixed position.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

class ScrollToAlbumTask implements Runnable {
    final ImageAlbumPicker picker;
    private final int position;

    ScrollToAlbumTask(ImageAlbumPicker picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public void run() {
        picker.albumList.smoothScrollToPosition(this.position);
    }
}
