/*
 * Stand-in for the device's RenderScript blur (ScriptIntrinsicBlur), which does nothing on the
 * host: a Robolectric shadow, registered in robolectric.properties, that blurs the input
 * allocation's bitmap into the output allocation's bitmap when forEach runs.
 */
package host;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RSIllegalArgumentException;
import android.renderscript.ScriptIntrinsicBlur;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.ImageFilters;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(ScriptIntrinsicBlur.class)
public class ShadowScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    @Implementation
    protected void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new RSIllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    @Implementation
    protected void setInput(Allocation input) {
        // Stores any allocation without checking its element type, unlike Android's
        // ScriptIntrinsicBlur, whose setInput throws RSIllegalArgumentException for elements other
        // than U8 or U8_4.
        this.input = input;
    }

    /** The app's own box blur (ImageFilters.blur) of the rounded radius. */
    @Implementation
    protected void forEach(Allocation output) {
        Bitmap in = ReflectionHelpers.getField(input, "mBitmap");
        Bitmap out = ReflectionHelpers.getField(output, "mBitmap");
        int w = in.getWidth(), h = in.getHeight();
        int[] pixels = new int[w * h];
        ImageFilters.blur(in, Math.round(radius)).getPixels(pixels, 0, w, 0, 0, w, h);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
