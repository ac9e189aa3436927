/*
 * A mutable record with no logic. Nothing here checks its fields, so minimumScale and maximumScale
 * limit only what the code reading them enforces.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

/**
 * One step of a gesture, measured from the gesture's start, which the handler remembers.
 */
class TransformInfo {
    final CascadeTouchHandler handler;
    float deltaX;
    float deltaY;
    float deltaScale;
    float deltaAngle;
    float pivotX;
    float pivotY;
    float minimumScale;
    float maximumScale;

    TransformInfo(CascadeTouchHandler handler) {
        this.handler = handler;
    }
}
