/*
 * Lets a subclass describe one level curve by overriding mapValue. filterPixel turns that curve
 * into a lookup table the first time it runs after initialized is false, then sends every colour
 * byte of the pixel through the table.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

/**
 * Maps the red, green and blue levels through one 256-entry table built from mapValue, which
 * takes and returns a 0..1 level. Subclasses clear initialized when a setting changes, so the
 * table is rebuilt before the next pixel. Alpha is kept.
 */
public abstract class ToneCurveFilter extends PerPixelFilter {

    /**
     * False until the first filterPixel call has filled table; the table is then reused for every
     * later pixel.
     */
    protected boolean initialized = false;
    private int[] table = new int[256];

    /**
     * The default returns its input, so a subclass that does not override this keeps the levels as
     * they are.
     */
    protected float mapValue(float v) {
        return v;
    }

    @Override
    public int filterPixel(int x, int y, int rgb) {
        if (!initialized) {
            for (int i = 0; i < 256; i++) {
                // The cast truncates, so a mapped value of 0.5 gives 255 * 0.5 = 127.5, stored as
                // 127 after clamping.
                table[i] = ImageFilterSaver.clamp((int) (255 * mapValue(i / 255f)));
            }
            initialized = true;
        }
        // The shifts take bits 16 to 23, 8 to 15 and 0 to 7 as the indexes, and each result is
        // shifted back into the same place.
        return (rgb & 0xff000000) | (table[(rgb >> 16) & 0xff] << 16)
                | (table[(rgb >> 8) & 0xff] << 8) | table[rgb & 0xff];
    }
}
