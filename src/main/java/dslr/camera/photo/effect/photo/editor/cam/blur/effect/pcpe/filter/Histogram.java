/*
 * Tallies per-channel level counts for a region of packed ARGB pixels in one constructor pass.
 * From those counts it derives whether the three channels match, plus each channel's lowest and
 * highest used level, smallest and largest count, and mean level. The results sit in protected
 * arrays, and only the pixel count has a getter. The no-argument constructor leaves every array
 * null.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

public class Histogram {

    protected int[][] histograms = null;
    protected int pixelCount = 0;     
    protected boolean grayscale = true;       
    
    protected int[] lowLevels = null;
    protected int[] highLevels = null;
    protected int[] minCounts = null;
    protected int[] maxCounts = null;
    protected float[] meanLevels = null;

    /**
     * offset is the index of the region's first pixel and stride is the distance between rows, so
     * a whole image uses offset 0 and stride width.
     */
    public Histogram(int[] pixels, int width, int height, int offset, int stride) {
        histograms = new int[3][256];

        lowLevels = new int[4];
        highLevels = new int[4];
        minCounts = new int[3];
        maxCounts = new int[3];
        meanLevels = new float[3];

        pixelCount = width * height;

        int maskR = 0xFF0000;
        int maskG = 0xFF00;
        int maskB = 0xFF;

        // compute level counts for each channel
        int rowOffset = offset;
        for (int row = 0; row < height; row++) {
            int index = rowOffset;
            for (int col = 0; col < width; col++) {
                int pixel = pixels[index];

                // Masking before the shift strips alpha, so each index falls in 0 to 255 even when
                // the int is negative.
                histograms[0][(pixel & maskR) >> 16]++;
                histograms[1][(pixel & maskG) >> 8]++;
                histograms[2][(pixel & maskB)]++;

                index++;
            }

            rowOffset += stride;
        }

        // Is this image grayscale?
        grayscale = true;

        // Compares counts per level across channels, not the channels of individual pixels.
        for (int i = 0 ; i < 256; i++) {
            if (histograms[0][i] != histograms[1][i] || histograms[1][i] != histograms[2][i]) {
                grayscale = false;
                break;
            }
        }

        // Find the lowest and highest occupied levels, and the most and least counts,
        //    for each channel.  Also compute mean levels while we're at it...

        for (int i = 0; i < 3; i++) {
            // With no pixels the level stays 0, and the mean below becomes 0/0f, which is NaN.
            for (int j = 0; j < 256; j++) {
                if (histograms[i][j] > 0) {
                    lowLevels[i] = j;
                    break;
                }
            }

            for (int j = 255; j >= 0; j--) {
                if (histograms[i][j] > 0) {
                    highLevels[i] = j;
                    break;
                }
            }

            minCounts[i] = Integer.MAX_VALUE;
            maxCounts[i] = 0;

            for (int j = 0; j < 256; j++) {
                minCounts[i] = Math.min(minCounts[i], histograms[i][j]);
                maxCounts[i] = Math.max(maxCounts[i], histograms[i][j]);

                meanLevels[i] += histograms[i][j] * j;
            }

            meanLevels[i] /= (float) pixelCount;
        }

        // Index 3 combines the channels: a red low of 10, green of 5 and blue of 20 gives 5.
        lowLevels[3] = Math.min(Math.min(lowLevels[0], lowLevels[1]), lowLevels[2]);
        highLevels[3] = Math.max(Math.max(highLevels[0], highLevels[1]), highLevels[2]);
    }

    public Histogram() {
        histograms = null;
        pixelCount = 0;
        grayscale = true;
        
        lowLevels = null;
        highLevels = null;
        minCounts = null;
        maxCounts = null;
        meanLevels = null;        
    }

    /**
     * Returns the number of pixels that were totaled.
     */
    public int getPixelCount() { 
        return pixelCount; 
    }
    
    


}
