package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

/**
 * Per-channel counts of the red, green and blue levels, with summary statistics. Alpha is ignored.
 */
public class Histogram {
    /** Histogram data, [channel][value]. */
    protected int histogram[][];

    /** Total number of pixels in the source data. */
    protected int pixelCount;

    /** Is the source data grayscale? */
    protected boolean grayscale;

    /** Lowest level contributing to each color bin, plus overall min. */
    protected int minLevels[];

    /** Highest level contributing to each color bin, plus overall max. */
    protected int maxLevels[];

    /** The lowest number of pixels in each channel for any level. */
    protected int minCount[];

    /** The highest number of pixels in each channel for any level. */
    protected int maxCount[];

    /** The mean level for each channel. */
    protected float means[];

    /**
     * Construct an empty histogram.
     */
    public Histogram() {
        histogram = null;
        pixelCount = 0;
        grayscale = true;
        minLevels = null;
        maxLevels = null;
        minCount = null;
        maxCount = null;
        means = null;
    }

    /**
     * Construct a histogram from ARGB data or a portion thereof.
     *
     * @param inPixels the source pixels
     * @param width the number of pixels per row to examine
     * @param height the number of rows to examine
     * @param offset the index of the first pixel to examine
     * @param scansize the distance between the starts of two rows in the source array
     */
    public Histogram(int[] inPixels, int width, int height, int offset, int scansize) {
        histogram = new int[3][256];
        minLevels = new int[4];
        maxLevels = new int[4];
        minCount = new int[3];
        maxCount = new int[3];
        means = new float[3];

        pixelCount = width * height;
        grayscale = true;

        int i;
        for (int iy = 0; iy < height; iy++) {
            // scansize allows scanning a sub-rectangle. For example, offset 10 and scansize 100
            // read row iy starting at index iy*100+10.
            int index = iy * scansize + offset;
            for (int ix = 0; ix < width; ix++) {
                int rgb = inPixels[index + ix];
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                histogram[0][r]++;
                histogram[1][g]++;
                histogram[2][b]++;
            }
        }

        // grayscale stays true only when all three channels have the same count at every level.
        for (i = 0; i < 256; i++) {
            if (histogram[0][i] != histogram[1][i]  ||  histogram[1][i] != histogram[2][i]) {
                grayscale = false;
                break;
            }
        }
        for (int j = 0; j < 3; j++) {
            for (i = 0; i < 256; i++) {
                if (histogram[j][i] > 0) {
                    // A channel with no pixels keeps 0 as both its min and max level.
                    minLevels[j] = i;
                    break;
                }
            }
            for (i = 255; i >= 0; i--) {
                if (histogram[j][i] > 0) {
                    maxLevels[j] = i;
                    break;
                }
            }
            // Starting at MAX_VALUE makes the first bin always replace it. Empty levels count too,
            // so minCount is often 0.
            minCount[j] = Integer.MAX_VALUE;
            maxCount[j] = 0;
            for (i = 0; i < 256; i++) {
                minCount[j] = Math.min(minCount[j], histogram[j][i]);
                maxCount[j] = Math.max(maxCount[j], histogram[j][i]);
                means[j] += i * histogram[j][i];
            }
            // With zero width or height, pixelCount is 0 and the float division makes each mean
            // NaN.
            means[j] /= pixelCount;
        }
        // Index 3 holds the overall lowest and highest levels across the three channels.
        minLevels[3] = Math.min(Math.min(minLevels[0], minLevels[1]), minLevels[2]);
        maxLevels[3] = Math.max(Math.max(maxLevels[0], maxLevels[1]), maxLevels[2]);
    }

    public int getPixelCount() {
        return pixelCount;
    }

}
