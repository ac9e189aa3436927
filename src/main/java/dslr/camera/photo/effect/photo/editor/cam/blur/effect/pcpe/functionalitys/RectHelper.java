/*
 * Computes the axis-aligned bounds of a flat x,y point array after rounding each coordinate to one
 * decimal place.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.RectF;

class RectHelper {

    public static RectF computeBounds(float[] points) {
        final int POINT_RESOLUTION = 10;
        RectF bounds = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // Values are read as (x, y) pairs and an odd trailing value is skipped. With no points the
        // infinities remain, and sort gives a rectangle from minus infinity to plus infinity.
        for (int i = 1; i < points.length; i += 2) {
            float x = points[i - 1];
            float y = points[i];

            // For example, 1.26 becomes round(12.6) = 13, then 1.3.
            x = (float) Math.round(x * POINT_RESOLUTION) / POINT_RESOLUTION;
            y = (float) Math.round(y * POINT_RESOLUTION) / POINT_RESOLUTION;

            bounds.left = x < bounds.left ? x : bounds.left;
            bounds.top = y < bounds.top ? y : bounds.top;

            bounds.right = x > bounds.right ? x : bounds.right;
            bounds.bottom = y > bounds.bottom ? y : bounds.bottom;
        }
        bounds.sort();
        return bounds;
    }

}
