/*
 * Callback side of the pinch pair: the detector passes itself as the ScaleGesture, so the listener
 * can read spans and focus.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2;

/**
 * Receives a pinch from a ScaleGesture detector. onScaleBegin's answer starts the gesture; onScale
 * returning true makes the next factor relative to this event.
 */
public interface ScaleGestureListener {
    boolean onScale(ScaleGesture detector);

    boolean onScaleBegin(ScaleGesture detector);

    void onScaleEnd(ScaleGesture detector);
}
