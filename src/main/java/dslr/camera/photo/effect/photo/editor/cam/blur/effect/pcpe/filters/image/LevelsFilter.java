/*
 * Remaps each RGB channel through a 256-entry table that stretches the input range
 * inputBlack..inputWhite (0..1 scale) onto outputBlack..outputWhite, changing data in place and
 * keeping alpha.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

import android.graphics.Rect;

public class LevelsFilter extends RectFilterBase {

    private float inputBlack = 0f, inputWhite = 1f;

    private float outputBlack = 0f, outputWhite = 1f;

    private int[][] lookup;

    public int mapPixel(int x, int y, int rgb) {
        if (lookup != null) {
            rgb = (rgb & 0xff000000) | (lookup[0][(rgb >> 16) & 0xff] << 16) | (lookup[1][(rgb >> 8) & 0xff] << 8) | (lookup[2][(rgb) & 0xff]);
        }
        return rgb;
    }
    public void setInputBlack(float inputBlack) {
        this.inputBlack = inputBlack;
    }

    public void setInputWhite(float inputWhite) {
        this.inputWhite = inputWhite;
    }

    @Override
    protected int[] applyLevels(int w, int h, int[] data, Rect selection) {
        // The Histogram is used only for its pixel count; with zero pixels, lookup stays null and
        // mapPixel returns pixels unchanged.
        Histogram histogram = new Histogram(data, w, h, 0, w);
        int pixelCount = histogram.getPixelCount();

        if (pixelCount > 0) {
            lookup = new int[3][256];
            float low = inputBlack * 255;
            float high = inputWhite * 255;
            // Equal black and white points would divide by zero, so high is raised by one.
            if (low == high)
                high += 1.f;
            // With inputBlack 0.2 and inputWhite 0.8, low is 51 and high is 204, so k=128 maps to
            // 128 and k=204 maps to 255.
            for (int i = 0; i < 3; i++)
                for (int k = 0; k < 256; k++)
                    lookup[i][k] = ColorClamp.clamp((int) ((outputBlack + (outputWhite - outputBlack)
                            * (k - low) / (high - low)) * 255f));
        } else {
            lookup = null;
        }

        int i = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                data[i] = mapPixel(x, y, data[i]);
                i++;
            }
        }
        // Clearing the table means later mapPixel calls return pixels unchanged.
        lookup = null;
        return data;
    }

    @Override
    public String toString() {
        return "Colors/Levels...";
    }
}
