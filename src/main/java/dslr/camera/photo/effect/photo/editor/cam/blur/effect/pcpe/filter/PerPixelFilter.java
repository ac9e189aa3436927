/*
 * Runs filterPixel over a row-major pixel array one row at a time. Each row is copied into a
 * buffer, filtered, and written into a new array of width times height. The input array is left
 * untouched and must hold at least width*height values.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

public abstract class PerPixelFilter {

    private int width;
    private int height;

    protected boolean preserveAlpha = false;

    public abstract int filterPixel(int x, int y, int pixelValue);

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int[] filterPixels(int[] pixels, int width, int height) {
        this.width = width;
        this.height = height;

        setSize(this.width, this.height);

        int[] newRow = new int[this.width];
        int[] newPixels = new int[this.width * this.height];

        for (int y = 0; y < height; y++) {

            int k = 0;
            for (int j = this.width * y; j < this.width * y + this.width; j++) {
                newRow[k] = pixels[j];
                k++;
            }

            for (int x = 0; x < this.width; x++) {
                // Each call receives its column and row, so a subclass can vary its output by
                // position.
                newRow[x] = filterPixel(x, y, newRow[x]);
            }

            k = 0;
            for (int j = this.width * y; j < this.width * y + this.width; j++) {
                newPixels[j] = newRow[k];
                k++;
            }
        }

        return newPixels;
    }
}
