/*
 * Checks that RenderScriptBlur.blurBitmap returns a smaller, blurred copy of its input and
 * destroys the RenderScript context it creates. A shadow of RenderScript stores every context it
 * builds in a static field. After the call, the test looks up that context and asks its shadow
 * whether it was destroyed.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.RenderScript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowRenderScript;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RenderScriptBlurTest.KeptRenderScript.class)
public class RenderScriptBlurTest {
    /** Keeps the last RenderScript context made, so the test can see whether it was destroyed. */
    @Implements(RenderScript.class)
    public static class KeptRenderScript extends ShadowRenderScript {
        static RenderScript last;

        @Implementation
        protected static RenderScript internalCreate(Context context, int sdk, RenderScript.ContextType type, int flags) {
            // Creation is left to the stock shadow, and the result is recorded here. last holds
            // only the newest context, so a second create in the same test would hide the first.
            return last = ShadowRenderScript.internalCreate(context, sdk, type, flags);
        }
    }

    @Test
    public void blurBitmapSoftensAnEdgeAtTwoFifthsTheSize() {
        Bitmap split = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        split.eraseColor(Color.BLACK);
        for (int x = 50; x < 100; x++) {
            for (int y = 0; y < 50; y++) {
                split.setPixel(x, y, Color.WHITE);
            }
        }
        // The 100x50 black/white split is expected back at 40x20, which is two fifths of each
        // side.
        Bitmap blurred = RenderScriptBlur.blurBitmap(RuntimeEnvironment.getApplication(), split, 5);
        assertEquals(40, blurred.getWidth());
        assertEquals(20, blurred.getHeight());
        // Columns 0 and 39 lie far from the scaled boundary, so they must stay pure black and pure
        // white.
        assertEquals(Color.BLACK, blurred.getPixel(0, 10));
        assertEquals(Color.WHITE, blurred.getPixel(39, 10));
        // Column 19 sits next to the scaled boundary (50 * 0.4 = 20). Its red level must fall
        // strictly between the two pure ends, and the 60..195 window leaves room in the blur
        // strength.
        int edge = Color.red(blurred.getPixel(19, 10));
        assertTrue("edge level " + edge, edge > 60 && edge < 195);
        assertTrue(((ShadowRenderScript) Shadow.extract(KeptRenderScript.last)).isDestroyed());
    }
}
