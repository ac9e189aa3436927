/*
 * Lets a subclass give red, green and blue separate curves. The subclass fills the three tables in
 * updateCurves, and filterPixel calls it lazily and then looks each channel up in its own table.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

/**
 * Maps the red, green and blue levels each through its own 256-entry table; alpha is kept. The
 * tables are built by updateCurves before the first pixel, and again after tablesReady is cleared.
 */
public abstract class CurveFilterBase extends PixelFilter {

    protected boolean tablesReady = false;
    protected int[] redTable, greenTable, blueTable;

    protected abstract void updateCurves();

    @Override
    public int filterPixel(int x, int y, int rgb) {
        if (!tablesReady) {
            // If updateCurves leaves tablesReady false, it runs again for every pixel. The three
            // tables must be non-null by the time it returns, because the next line indexes them
            // directly.
            updateCurves();
        }
        return (rgb & 0xff000000) | (redTable[(rgb >> 16) & 0xff] << 16)
                | (greenTable[(rgb >> 8) & 0xff] << 8) | blueTable[rgb & 0xff];
    }
}
