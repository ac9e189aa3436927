/*
 * Base class for per-pixel filters: filterImage copies each row into a buffer, calls filterPixel
 * with each pixel's x and y, and writes the results to a new array, so the input is never
 * modified.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

public abstract class PixelFilter
{
    protected boolean preserveAlpha = false;

    private int width, height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract int filterPixel(int x, int y, int rgb);

    /**
     * Expects pixels to hold at least width*height values in row-major order with no padding; the
     * result is a new array of exactly that size.
     */
    public int[] filterImage(int[] pixels, int width, int height) {
        this.width = width;
        this.height = height;

        setSize(this.width, this.height);
        int[] src = new int[this.width];
        int[] dst = new int[this.width * this.height];
        int row;

        for (row = 0; row < this.height; row++) {

            int rowStart = this.width * row;
            int len = this.width;
            for (int i = 0, j = this.width * row; j < rowStart + len; j++, i++) {
                src[i] = pixels[j];
            }
            int y = row;
            for (int x = 0; x < this.width; x++) {
                src[x] = filterPixel(x, y, src[x]);
            }
            for (int i = 0, j = this.width * row; j < rowStart + len; j++, i++) {
                dst[j] = src[i];
            }
        }

        return dst;
    }
}
