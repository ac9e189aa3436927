/*
 * Read-only view of one pinch: the finger span now and before, their midpoint, and a scale factor.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2;

/**
 * What a two-finger scale detector reports to its ScaleGestureListener.
 */
public interface ScaleGesture {
    float getCurrentSpan();

    float getFocusX();

    float getFocusY();

    float getPreviousSpan();

    float getScaleFactor();
}
