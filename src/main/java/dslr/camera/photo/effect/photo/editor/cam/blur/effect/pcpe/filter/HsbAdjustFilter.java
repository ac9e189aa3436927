/*
 * Shifts each pixel's hue, saturation and brightness by fixed amounts through Android's HSV
 * conversion, keeping the source alpha. Hue wraps around the colour circle, while saturation and
 * brightness are clamped to 0..1.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.graphics.Color;

public class HsbAdjustFilter extends PerPixelFilter {
    private float[] hsv = new float[3];
    
    private float hueShift;
    private float saturationShift;
    private float brightnessShift;

    public HsbAdjustFilter() {
        this(0.0f, 0.0f, 0.0f);
    }

    public HsbAdjustFilter(float hue, float saturation, float brightness) {
        super();

        this.hueShift = hue;
        this.saturationShift = saturation;
        this.brightnessShift = brightness;
        
        this.preserveAlpha = true;
    }

    @Override
    public int filterPixel(int x, int y, int rgb) {
        int alpha = (rgb & 0xff000000);

        // Fills the reused hsv buffer with hue in degrees, and saturation and value from 0 to 1.
        Color.RGBToHSV((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, hsv);
        
        hsv[0] += hueShift;
        // Wraps hue into 0 to 360: 350 plus a shift of 30 gives 380, which becomes 20.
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
        
        rgb = Color.HSVToColor( hsv );

        // HSVToColor returns an opaque colour, so the saved alpha is put back.
        return alpha | (0xFFFFFF & rgb);
    }

    public void setSaturationShift(float shift) {
        saturationShift = shift;
    }

    public void setBrightnessShift(float shift) {
        brightnessShift = shift;
    }

    @Override
    public String toString() {
        return "Colors/Adjust HSB...";
    }

    
}
