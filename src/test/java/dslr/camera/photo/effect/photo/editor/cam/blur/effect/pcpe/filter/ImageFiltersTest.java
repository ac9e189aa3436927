/*
 * Checks the image filters by their pixels. Every configured effect and every one-argument
 * ImageEffects method must return a new picture of the input's size, different from each other and
 * from the input, while leaving the input's pixels unchanged. Levels, contrast, curves, HSB,
 * colour shifting and posterizing are then checked on hand-picked pixels with exact expected
 * values.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.effects.EffectConfig;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.effects.EffectType;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image.CurveChannel;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image.CurvesFilter;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image.HsbFilter;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.image.effects.ImageEffects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFiltersTest {

    private static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        // getPixels with a stride equal to the width fills p row by row, so pixel (x, y) is at
        // index y * width + x.
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    @Test
    public void everyEffectMakesItsOwnNewPictureAndLeavesTheInput() throws Exception {
        Bitmap photo = TestPhoto.make(24, 16);
        int[] before = pixels(photo);
        ThumbnailLoader loader = new ThumbnailLoader(RuntimeEnvironment.getApplication(), 0, 100, 100, photo);
        List<Bitmap> results = new ArrayList<>();
        for (EffectType effect : EffectConfig.effects) {
            Bitmap result = loader.applyFilter(effect, "0");
            // Original returns the very same input, so it is left out of the results and the input
            // is added once, at the end.
            if (effect == EffectType.Original) {
                assertSame(photo, result);
                continue;
            }
            assertEquals(effect + " width", 24, result.getWidth());
            assertEquals(effect + " height", 16, result.getHeight());
            results.add(result);
        }
        results.add(photo);
        assertAllDiffer(results);
        List<Bitmap> popup = new ArrayList<>();
        popup.add(photo);
        // Methods are invoked with a null receiver, so each one-argument method must be static.
        // Every call gets the same input, and at the end its pixels are compared with the copy
        // saved before.
        for (Method effect : ImageEffects.class.getDeclaredMethods()) {
            if (effect.getParameterCount() == 1) {
                popup.add((Bitmap) effect.invoke(null, photo));
            }
        }
        assertAllDiffer(popup);
        assertArrayEquals(before, pixels(photo));
    }

    private static void assertAllDiffer(List<Bitmap> results) {
        for (int i = 0; i < results.size(); i++) {
            for (int j = i + 1; j < results.size(); j++) {
                // sameAs compares size, config and pixels, so two bitmaps count as alike only if
                // every pixel matches.
                assertFalse("entries " + i + " and " + j + " alike", results.get(i).sameAs(results.get(j)));
            }
        }
    }

    @Test
    public void levelsContrastCurvesAndHsbMapLevelsAsSet() {
        LevelsFilter levels = new LevelsFilter();
        levels.setInputLow(0.2f);
        levels.setInputHigh(0.8f);
        // Input low 0.2 and high 0.8 are 51 and 204 of 255. Then 100 maps to (100 - 51) * 255 /
        // 153, about 81 = 0x51; 40 lies below 51 and goes to 0; 220 lies above 204 and goes to
        // 255. Alpha 0x80 is kept.
        assertArrayEquals(new int[] {0xff515151, 0xff000000, 0x80ffffff},
                levels.applyFilter(new int[] {0xff646464, 0xff282828, 0x80dcdcdc}, 3, 1));

        ContrastFilter contrast = new ContrastFilter();
        contrast.setSpread(1.7f);
        // Spread 1.7 works around the middle 127.5: 100 gives 80.75, truncated to 0x50; 127 gives
        // 126 = 0x7e; 42 falls below 0 and clamps there. Alpha 0x80 passes through.
        assertArrayEquals(new int[] {0x80507e00}, contrast.filterPixels(new int[] {0x80647f2a}, 1, 1));
        contrast.setSpread(1f);
        contrast.setContrast(1.5f);
        // Contrast 1.5 takes grey 128 to 192 = 0xc0.
        assertArrayEquals(new int[] {0xffc0c0c0}, contrast.filterPixels(new int[] {0xff808080}, 1, 1));

        CurvesFilter curves = new CurvesFilter(new CurveChannel(0.2f, 0.2f, 0.6f, 1f, 1f));
        assertArrayEquals(new int[] {0xff3333ff, 0xff999999}, curves.filterImage(new int[] {0xff0000ff, 0xff808080}, 2, 1));

        int[] desaturated = new HsbAdjustFilter(0, -1, 0).filterPixels(new int[] {0x40c83264}, 1, 1);
        // Saturation -1 leaves a grey at the brightness of the largest channel, 0xc8, and keeps
        // alpha 0x40.
        assertArrayEquals(new int[] {0x40c8c8c8}, desaturated);
        int brighter = new HsbAdjustFilter(0, 0, 0.3f).filterPixels(new int[] {0xff643232}, 1, 1)[0];
        // The brightness of (100, 50, 50) is 100 / 255; adding 0.3 gives about 0.69, so red is
        // about 177. Saturation 0.5 keeps blue at half of red, about 88.
        assertEquals(177, Color.red(brighter), 1);
        assertEquals(88, Color.blue(brighter), 1);
        // hue shifts go round the 360 degrees: red - 60 is magenta, green + 300 is yellow
        assertArrayEquals(new int[] {0xffff00ff}, new HsbAdjustFilter(-60, 0, 0).filterPixels(new int[] {0xffff0000}, 1, 1));
        assertArrayEquals(new int[] {0xffffff00}, new HsbAdjustFilter(300, 0, 0).filterPixels(new int[] {0xff00ff00}, 1, 1));
        assertArrayEquals(new int[] {0xffff00ff}, new HsbFilter(-60, 0, 0).filterImage(new int[] {0xffff0000}, 1, 1));
        assertArrayEquals(new int[] {0xffffff00}, new HsbFilter(300, 0, 0).filterImage(new int[] {0xff00ff00}, 1, 1));
    }

    @Test
    public void colourShiftsClampAndPosterizeKeepsEightLevels() {
        Bitmap ramp = Bitmap.createBitmap(256, 1, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 256; i++) {
            ramp.setPixel(i, 0, 0xff000000 | i << 16 | i << 8 | i);
        }
        // Each channel is shifted and clamped to 0..255. Grey 90 gives 118, 112, 74 = 0x76704a; at
        // 0, blue clamps to 0; at 255, red and green clamp and blue is 239 = 0xef.
        int[] shifted = pixels(ImageFilters.shiftColors(ramp, 28, 22, -16));
        assertEquals(0xff1c1600, shifted[0]);
        assertEquals(0xff76704a, shifted[90]);
        assertEquals(0xffffffef, shifted[255]);

        TreeSet<Integer> levels = new TreeSet<>();
        for (int p : pixels(ImageFilters.posterize(ramp, 8))) {
            // Only the low byte is collected, which is enough to count the distinct levels of the
            // grey ramp.
            levels.add(p & 0xff);
        }
        assertEquals(8, levels.size());
        assertEquals(0, (int) levels.first());
        // The eight levels must span the full range, from 0 to 255.
        assertEquals(255, (int) levels.last());
    }
}
