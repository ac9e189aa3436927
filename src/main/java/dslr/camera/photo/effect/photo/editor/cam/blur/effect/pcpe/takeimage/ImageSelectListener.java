/*
 * Callback that receives the file path of a chosen image.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

public interface ImageSelectListener {

    void onImageSelected(String imagePath);

}
