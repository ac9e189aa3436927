/*
 * Callback that receives the filesystem path of the image tapped in the grid.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

public interface ImageSelectionListener {
    void onImageSelected(String path);
}
