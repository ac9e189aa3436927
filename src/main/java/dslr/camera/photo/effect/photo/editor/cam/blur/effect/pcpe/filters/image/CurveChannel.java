/*
 * Holds one channel's knot values and turns them into a 256-entry integer lookup table that the
 * per-channel curve filters can index by level.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

/**
 * One channel's tone curve: output levels (0..1) at evenly spaced input levels, joined by a
 * Catmull-Rom spline. The first and last knots only steer the ends, so with knots a, b, c, d, e
 * the curve passes through b at 0, c at 0.5 and d at 1.
 */
public class CurveChannel {

    private final float[] knots;

    public CurveChannel(float... knots) {
        // The varargs array is kept as it is, so a caller that passes its own array and later
        // changes it changes the next table built.
        this.knots = knots;
    }

    public int[] buildTable() {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // Each index is scaled to 0..1, and the spline result is scaled back by 255 and
            // rounded. For example, a curve value of 0.5 gives 127.5, which rounds to 128.
            table[i] = ColorClamp.clamp(Math.round(255 * ColorMath.splineInterpolate(i / 255f, knots.length, knots)));
        }
        return table;
    }
}
