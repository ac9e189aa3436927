/*
 * Shifts each pixel's hue, saturation and brightness by fixed amounts through Android's HSV
 * conversion, keeping the pixel's alpha; the hsv field is a scratch buffer that every filterPixel
 * call overwrites.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

import android.graphics.Color;

public class HsbFilter extends PixelFilter {

    private float hueShift;
    private float saturationShift;
    private float brightnessShift;
    private float[] hsv = new float[3];

    public HsbFilter() {
        this(0, 0, 0);
    }

    public HsbFilter(float hueShift, float saturationShift, float brightnessShift) {
        this.hueShift = hueShift;
        this.saturationShift = saturationShift;
        this.brightnessShift = brightnessShift;
        this.preserveAlpha = true;
    }

    @Override
    public int filterPixel(int x, int y, int rgb) {
        int a = rgb & 0xff000000;
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        Color.RGBToHSV(r, g, b, hsv);
        hsv[0] += hueShift;
        // Hue is in degrees, so it wraps into 0 to 360: 350 shifted by 30 gives 380, then 20;
        // shifts of several turns loop more than once.
        while (hsv[0] < 0) {
            hsv[0] += 360;
        }
        while (hsv[0] >= 360) {
            hsv[0] -= 360;
        }
        hsv[1] += saturationShift;
        if (hsv[1] < 0) {
            hsv[1] = 0;
        } else if (hsv[1] > 1) {
            hsv[1] = 1;
        }

        hsv[2] += brightnessShift;
        if (hsv[2] < 0) {
            hsv[2] = 0;
        } else if (hsv[2] > 1) {
            hsv[2] = 1;
        }

        // HSVToColor returns an opaque color, so only its low 24 bits are kept, and the input
        // alpha saved in a is put back.
        rgb = Color.HSVToColor(hsv);
        return a | (rgb & 0xffffff);
    }

    public void setSaturationShift(float saturationShift) {
        this.saturationShift = saturationShift;
    }

    public void setBrightnessShift(float brightnessShift) {
        this.brightnessShift = brightnessShift;
    }

    @Override
    public String toString() {
        return "Colors/Adjust HSB...";
    }
}
