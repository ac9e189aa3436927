/*
 * Robolectric tests of StickerView hit-testing, stacking, transforms and final rendering, using
 * solid-colour stickers so that each pixel read tells which layer is on top. The add helper adds a
 * sticker and places it by its top-left corner, so its centre lies half a side further on.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.sticker.BitmapSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private final StickerView view = new StickerView(RuntimeEnvironment.getApplication());

    private BitmapSticker add(int w, int h, int color, int left, int top) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        BitmapSticker sticker = new BitmapSticker(b, RuntimeEnvironment.getApplication().getResources());
        view.addSticker(sticker);
        // Places the just-added sticker with its top-left corner at left,top: a 40-pixel sticker
        // at 0,0 is centred at 20.
        view.placeSticker(RuntimeEnvironment.getApplication(), true, new int[]{left, top});
        return sticker;
    }

    private void showWhitePhoto() {
        view.layout(0, 0, 200, 200);
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFFFFFFF);
        view.setTopBitmap(photo);
    }

    private TouchPoints at(float x, float y) {
        TouchPoints item = new TouchPoints();
        // Action 0 is ACTION_DOWN, with one pointer at x,y.
        item.set(android.view.MotionEvent.obtain(0, 0, 0, x, y, 0));
        return item;
    }

    @Test
    public void theLastStickerIsHitAndDrawnOnTopOfTheOthersAndOfThePhoto() {
        showWhitePhoto();
        // Red covers 20..60 and green 40..80 on both axes, so 50,50 lies in both and 25,25 only in
        // red.
        BitmapSticker red = add(40, 40, 0xFFFF0000, 20, 20), green = add(40, 40, 0xFF00FF00, 40, 40);
        assertSame(green, view.findSticker(at(50, 50)));
        assertSame(red, view.findSticker(at(25, 25)));
        assertNull(view.findSticker(at(150, 150)));
        assertEquals(0xFF00FF00, view.getFinalBitmap().getPixel(50, 50));
        // Bringing red to the front makes it win both the hit test and the drawing where the two
        // overlap.
        view.bringToFront(red, at(25, 25));
        assertSame(red, view.findSticker(at(50, 50)));
        assertEquals(0xFFFF0000, view.getFinalBitmap().getPixel(50, 50));
        assertEquals(0xFFFFFFFF, view.getFinalBitmap().getPixel(150, 150));
    }

    @Test
    public void aTransformMovesScalesAndTurnsTheHitArea() {
        // 80 by 10 placed at 60,95 is centred at 100,100.
        BitmapSticker bar = add(80, 10, 0xFF000000, 60, 95);
        MultiTouchState state = new MultiTouchState();
        view.readStickerState(bar, state);
        assertEquals(100, state.getCenterX(), 0.01);
        // As the asserts read it: centre 120,100, scale 2 and a quarter turn, so the bar is 20
        // wide and 160 tall, spanning x 110..130 and y 20..180. 120,170 hits it, while 150,100,
        // inside the scaled but unturned bar, misses.
        state.set(120, 100, true, 2, false, 1, 1, true, (float) (Math.PI / 2));
        view.updateSticker(bar, state, new TouchPoints());
        assertSame(bar, view.findSticker(at(120, 170)));
        assertNull(view.findSticker(at(150, 100)));
        assertEquals(2, bar.getScaleY(), 0.01);
    }

    @Test
    public void aPlainDrawableStickerIsDrawnOverThePhoto() {
        showWhitePhoto();
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF0000FF);
        DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), blue));
        // Placed at 20,20, the 40-pixel sticker covers 20..60, so 40,40 is blue.
        sticker.setPosition(null, new int[]{20, 20});
        view.addSticker(sticker);
        assertEquals(0xFF0000FF, view.getFinalBitmap().getPixel(40, 40));
    }

    /** Without the flag the last picture sticker is the one placed. */
    @Test
    public void placeStickerWithoutFlagPlacesTheLastPicture() {
        BitmapSticker first = add(40, 40, 0xFFFF0000, 0, 0), last = add(40, 40, 0xFF00FF00, 0, 0);
        // Without the flag only the last sticker moves: top-left 100,100 gives centre 120, while
        // the first stays centred at 20.
        view.placeSticker(RuntimeEnvironment.getApplication(), false, new int[]{100, 100});
        assertEquals(120, last.getCenterX(), 0.01);
        assertEquals(20, first.getCenterX(), 0.01);
    }
}
