/*
 * Remaps each colour channel through a levels table that stretches the input range
 * inputLow..inputHigh linearly onto outputLow..outputHigh, with one formula shared by all three
 * channels. applyToPixels builds the table, runs mapPixel over every pixel in place and then drops
 * the table. While no table exists, mapPixel returns pixels unchanged.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.graphics.Rect;

public class LevelsFilter extends BaseFilter {

    private float inputLow = 0.0f;
    private float inputHigh = 1.0f;
    private float outputLow = 0.0f;
    private float outputHigh = 1.0f;

    private int[][] levelTables;

    @Override
    protected int[] applyToPixels(int width, int height, int[] pixels, Rect bounds) {
        // get pixel count
        int pixelCount = 0;

        // The histogram is used only for its pixel count, width times height.
        Histogram hist = new Histogram(pixels, width, height, 0, width);
        pixelCount = hist.getPixelCount();

        // compute tone LUTs
        if (pixelCount > 0) {
            levelTables = new int[3][256];

            float low = inputLow * 255.0f;
            float high = inputHigh * 255.0f;
            
            // Equal bounds would make the table formula divide by zero.
            if (low == high) {
                high += 1.0f;
            }

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 256; j++) {
                	// With inputLow 0.2, low is 51; level 153 gives (153-51)/204 = 0.5, which
                	// times 255 truncates to 127 before ImageFilterSaver.clamp.
                	int level = (int)((outputLow + (outputHigh - outputLow) * (j - low) / (high - low)) * 255.0f);
                    levelTables[i][j] = ImageFilterSaver.clamp(level);
                }
            }
        } else {
            levelTables = null;
        }

        // apply to pixels...
        int offset = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Writes into the caller's array, which is also the returned array.
                pixels[offset] = mapPixel(x, y, pixels[offset]);
                offset++;
            }
        }

        levelTables = null;

        return pixels;
    }
    
    public int mapPixel(int x, int y, int rgb) {
        if (levelTables != null) {
            int a = rgb & 0xff000000;
            int r = (rgb >> 16) & 0xff;
            int g = (rgb >> 8) & 0xff;
            int b = rgb & 0xff;

            r = levelTables[0][r];
            g = levelTables[1][g];
            b = levelTables[2][b];

            return (a | (r << 16) | (g << 8) | b);
        }

        return rgb;
    }

    public void setInputHigh(float high) {
        inputHigh = high;
    }

    public void setInputLow(float low) {
        inputLow = low;
    }
    
    @Override
    public String toString() {
        return "Colors/Levels...";
    }
}
