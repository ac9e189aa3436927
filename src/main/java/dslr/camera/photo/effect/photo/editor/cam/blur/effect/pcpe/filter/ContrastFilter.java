/*
 * Supplies the curve for ToneCurveFilter: mapValue scales a value by contrast, then stretches it
 * around 0.5 by spread.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

public class ContrastFilter extends ToneCurveFilter {


    private float contrast;
    private float spread;


    public ContrastFilter() {
        contrast = 1.0f;
        spread = 1.0f;
    }

    @Override
    protected float mapValue(float v) {
        // With contrast 1 and spread 2, 0.75 maps to 1.0 and 0.25 maps to 0.0; the defaults of 1
        // and 1 return v unchanged.
        return (contrast * v - 0.5f) * spread + 0.5f;
    }

    public void setContrast(float c) {
        contrast = c;
        initialized = false;
    }

    public void setSpread(float s) {
        spread = s;
        initialized = false;
    }


    @Override
    public String toString() {
        return "Colors/Contrast...";
    }
}
