/*
 * Robolectric tests, with native graphics so bitmaps hold real pixels, that feed hand-built
 * multi-finger touch events to two touch targets and check the transforms that result. The first
 * pinches a plain View through its FrameLayout parent via a CascadeTouchHandler. The second drags,
 * pinches and taps a StickerView holding one StickerDrawable, and records its listener calls by
 * name.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPartsTest {
    /**
     * Time of the last built event; each call adds 1000 ms, so events arrive in rising order after
     * a down time of 0.
     */
    private long time;

    /** A touch event at the given x,y pairs, one per finger; `action` is masked, `index` the finger it concerns. */
    private MotionEvent touch(int action, int index, float... xy) {
        // Integer division: an odd trailing value is dropped, so three values give one finger.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids equal the pointer index, so slot i is the same finger in every event.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 1000;
        // The index goes into the pointer-index bits, so ACTION_POINTER_DOWN with index 1 says the
        // second finger went down; the remaining arguments are meta and button state 0, precision
        // 1, and device, edge flags, source and flags 0.
        return MotionEvent.obtain(0, time, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT), count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void centrePhotoPinchScalesAndTurnsAboutTheFingersWithinTheScaleLimits() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View photo = new View(parent.getContext());
        parent.addView(photo);
        parent.layout(0, 0, 200, 200);
        // The photo's centre is 100,100 in parent coordinates, the midpoint of every pinch below
        // until the last.
        photo.layout(50, 50, 150, 150);
        photo.setOnTouchListener(new CascadeTouchHandler());
        parent.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 90, 100));
        parent.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 1, 90, 100, 110, 100));
        // The span goes from 20 to 40 and stays horizontal: scale 2, no turn.
        parent.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 80, 100, 120, 100));
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(0, photo.getRotation(), 0.01);
        // Still 40 apart but now vertical: a quarter turn at the same scale about the same
        // midpoint, so no translation.
        parent.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 100, 80, 100, 120));
        assertEquals(2, photo.getScaleY(), 0.01);
        assertEquals(90, photo.getRotation(), 0.01);
        assertEquals(0, photo.getTranslationX(), 0.01);
        // A span of 220 over the starting 20 would give 11, but 10 is expected, so the scale is
        // held at that limit; the midpoint moved from 100 to 110, hence translation 10.
        parent.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 100, 220, 100));
        assertEquals(10, photo.getScaleX(), 0.01);
        assertEquals(10, photo.getTranslationX(), 0.01);
    }

    @Test
    public void stickersMoveWithinTheCanvasScaleTurnAndReportTaps() {
        StickerView canvas = new StickerView(RuntimeEnvironment.getApplication(), null);
        canvas.layout(0, 0, 200, 200);
        List<String> calls = new ArrayList<>();
        // A dynamic proxy answers every listener method by appending its name, so the order of
        // callbacks is checked as one list.
        canvas.setOnStickerOperationListener((StickerOperationListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {StickerOperationListener.class}, (proxy, method, args) -> calls.add(method.getName())));
        StickerDrawable sticker = new StickerDrawable(new BitmapDrawable(canvas.getResources(), Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        canvas.addSticker(sticker);
        assertEquals(new PointF(100, 100), sticker.getMappedCenter());
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 100, 100));
        // A down and up with no movement is the tap reported as onStickerClicked.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, 100, 100));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 100, 100));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 150, 120));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, 150, 120));
        assertEquals(new PointF(150, 120), sticker.getMappedCenter());
        canvas.setConstrained(true);
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 150, 120));
        // Constrained, the drag to x 300 leaves the centre at 200, the canvas's right edge.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 300, 120));
        assertEquals(200, sticker.getMappedCenter().x, 0.01);
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 1, 300, 120, 310, 120));
        // The second finger moves from 310,120 to 300,140, so the span doubles from 10 to 20 and
        // turns from horizontal to vertical: rotation 90, and the 20-pixel side becomes 40.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 300, 120, 300, 140));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 1, 300, 120, 300, 140));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, 300, 120));
        assertEquals(90, sticker.getRotation(), 0.01);
        assertEquals(40, sticker.getMappedCorners()[3] - sticker.getMappedCorners()[1], 0.01);
        assertEquals(List.of("onStickerClicked", "onStickerDragFinished", "onStickerZoomFinished", "onStickerDragFinished"), calls);
        canvas.setLocked(true);
        assertFalse(canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 100, 120)));
        canvas.setLocked(false);
        assertFalse(canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 10, 10)));
    }
}
