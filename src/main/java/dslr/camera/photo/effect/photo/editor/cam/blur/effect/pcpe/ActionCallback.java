/*
 * Single no-argument hook with no result, used to signal that some piece of work has finished.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

public interface ActionCallback {
    void onDone();
}
