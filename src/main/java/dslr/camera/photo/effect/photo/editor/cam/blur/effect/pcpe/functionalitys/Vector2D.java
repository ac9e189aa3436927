/*
 * Adds an angle helper to PointF, whose x, y, set and length are what the gesture code uses.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.PointF;

/**
 * A vector between two touch points.
 */
class Vector2D extends PointF {

    /**
     * The turn from the first vector to the second in degrees, clockwise on screen (y grows
     * downwards), as View.setRotation counts it; e.g. from (1, 0) to (0, 1) gives 90.
     */
    static float getAngle(Vector2D vector1, Vector2D vector2) {
        double from = Math.atan2(vector1.y, vector1.x);
        double to = Math.atan2(vector2.y, vector2.x);
        // The difference is not wrapped: from (-1,-0.01) to (-1,0.01) gives about 358.85 instead
        // of -1.15, which is the same turn for a rotation.
        return (float) Math.toDegrees(to - from);
    }
}
