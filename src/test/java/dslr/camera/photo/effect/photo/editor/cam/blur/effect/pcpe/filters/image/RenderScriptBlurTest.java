package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderScriptBlurTest {
    @Test
    public void blurBitmapSoftensAnEdgeAtTwoFifthsTheSize() {
        Bitmap split = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        split.eraseColor(Color.BLACK);
        for (int x = 50; x < 100; x++) {
            for (int y = 0; y < 50; y++) {
                split.setPixel(x, y, Color.WHITE);
            }
        }
        Bitmap blurred = RenderScriptBlur.blurBitmap(RuntimeEnvironment.getApplication(), split, 5);
        assertEquals(40, blurred.getWidth());
        assertEquals(20, blurred.getHeight());
        assertEquals(Color.BLACK, blurred.getPixel(0, 10));
        assertEquals(Color.WHITE, blurred.getPixel(39, 10));
        int edge = Color.red(blurred.getPixel(19, 10));
        assertTrue("edge level " + edge, edge > 60 && edge < 195);
    }
}
