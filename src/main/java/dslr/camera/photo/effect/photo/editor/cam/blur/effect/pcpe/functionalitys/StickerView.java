/*
 * The sticker list's order is both draw order and hit order: the last entry is drawn on top and is
 * found first by a touch. Touch handling works as a small state machine over shared fields.
 * ACTION_DOWN picks the current sticker, and start() snapshots its matrix and an anchor. Each move
 * rebuilds the matrix from that snapshot, and a second finger landing or lifting takes a new one.
 * ACTION_UP sorts the gesture into drag, double tap or tap. Every step after the down relies on
 * the down having found a sticker.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The editors' canvas: it holds the picture layers as child views and draws the stickers over
 * them, so drawing this view alone renders the finished picture. One finger drags a sticker, two
 * fingers scale and turn it; a tap reports it to the listener. While locked, stickers take no
 * touches and the current sticker's frame is not drawn.
 */
public class StickerView extends FrameLayout {
    private final List<TransformableItem> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The current sticker's matrix when the gesture or its latest phase began; every move starts
     * over from it, so steps do not compound.
     */
    private final Matrix downMatrix = new Matrix();
    private final Vector2D downSpan = new Vector2D();
    private final Vector2D span = new Vector2D();
    private TransformableItem currentSticker;
    private StickerOperationListener listener;
    private boolean locked;
    private boolean constrained;
    private boolean zooming;
    private boolean moved;
    /**
     * The gesture's anchor: the finger position for a one-finger drag, and the midpoint of both
     * fingers while zooming.
     */
    private float downX;
    private float downY;
    /**
     * Event time of the last plain tap's ACTION_UP. It is reset to 0 after a drag or a double tap,
     * so the next tap starts a new pair.
     */
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(3);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /**
     * While constrained, a sticker's centre cannot be dragged out of the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerOperationListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the sticker on top, centred and shrunk to fit the view (once laid out) if it is larger, and makes it
     * the current one.
     */
    public void addSticker(TransformableItem sticker) {
        // Worked example: a 1080×1920 view and a 2160×1000 sticker give min(0.5, 1.92) = 0.5, so
        // the sticker shows at 1080×500 and is moved by (0, 710). Before layout the width is 0, so
        // the scale stays 1 and the sticker is centred on the view's top-left corner.
        float scale = getWidth() == 0 ? 1f : Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
        Matrix matrix = sticker.getMatrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void setCurrentSticker(TransformableItem sticker) {
        currentSticker = sticker;
        invalidate();
    }

    public void bringToFront(TransformableItem sticker) {
        if (stickers.remove(sticker)) {
            stickers.add(sticker);
            invalidate();
        }
    }

    /**
     * Redraws a sticker whose look or place changed; a sticker of this view also becomes the
     * current one.
     */
    public void updateSticker(TransformableItem sticker) {
        if (stickers.contains(sticker)) {
            currentSticker = sticker;
            sticker.onTransformChanged();
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children, which are the picture layers, draw first; the stickers follow in list
        // order, so later stickers cover earlier ones.
        super.dispatchDraw(canvas);
        for (TransformableItem sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && currentSticker != null) {
            float[] c = currentSticker.getMappedCorners();
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                    c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
        }
    }

    private TransformableItem findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).containsPoint(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /**
     * A touch that starts on a sticker is taken from the picture layers underneath.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the down event is judged here. Once this returns true, the children get a cancel
        // and the rest of that gesture comes to onTouchEvent.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && !locked && findSticker(event.getX(), event.getY()) != null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down that misses every sticker clears currentSticker and returns false, so the
                // rest of that gesture does not come to this view.
                currentSticker = findSticker(event.getX(), event.getY());
                if (currentSticker == null) {
                    return false;
                }
                moved = false;
                zooming = false;
                start(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger switches to scale-and-rotate, and a third finger is
                // ignored. The snapshot is retaken, so the drag done so far is kept.
                if (event.getPointerCount() == 2) {
                    zooming = true;
                    start(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                transform(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The pointer count here still includes the finger being lifted, so 2 means
                // exactly one finger remains.
                if (zooming && event.getPointerCount() == 2) {
                    zooming = false;
                    if (listener != null) {
                        listener.onStickerZoomFinished(currentSticker);
                    }
                    // The drag goes on with the finger that stays down.
                    int stays = event.getActionIndex() == 0 ? 1 : 0;
                    downX = event.getX(stays);
                    downY = event.getY(stays);
                    downMatrix.set(currentSticker.getMatrix());
                }
                break;
            case MotionEvent.ACTION_UP:
                // Worked example: taps ending at 1000 ms and 1200 ms with a 300 ms timeout give
                // 200 < 300, a double tap. lastClickTime then drops to 0, so a third tap at 1400
                // ms counts as a plain tap.
                boolean doubleTap = !moved && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout();
                lastClickTime = moved || doubleTap ? 0 : event.getEventTime();
                if (listener == null) {
                    break;
                } else if (moved) {
                    listener.onStickerDragFinished(currentSticker);
                } else if (doubleTap) {
                    listener.onDoubleTapped(currentSticker);
                } else {
                    listener.onStickerClicked(currentSticker);
                }
                break;
        }
        invalidate();
        return true;
    }

    private void start(MotionEvent event) {
        downMatrix.set(currentSticker.getMatrix());
        if (zooming) {
            downX = (event.getX(0) + event.getX(1)) / 2;
            downY = (event.getY(0) + event.getY(1)) / 2;
            downSpan.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        } else {
            downX = event.getX();
            downY = event.getY();
        }
    }

    private void transform(MotionEvent event) {
        Matrix matrix = currentSticker.getMatrix();
        // Starting from the snapshot applies the gesture's total change once per event, instead of
        // stacking each step on the last.
        matrix.set(downMatrix);
        if (zooming && event.getPointerCount() > 1) {
            float focusX = (event.getX(0) + event.getX(1)) / 2;
            float focusY = (event.getY(0) + event.getY(1)) / 2;
            span.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
            // Worked example: fingers moving from (100,100) and (200,100) to (150,50) and
            // (150,250) give a downSpan of (100,0) and a span of (0,200). That is a scale of 2 and
            // an angle of 90 about (150,100), then a shift of (0,50) to the new midpoint. A zero
            // start span keeps the scale at 1.
            float scale = downSpan.length() > 0 ? span.length() / downSpan.length() : 1;
            matrix.postScale(scale, scale, downX, downY);
            matrix.postRotate(Vector2D.getAngle(downSpan, span), downX, downY);
            matrix.postTranslate(focusX - downX, focusY - downY);
        } else {
            matrix.postTranslate(event.getX() - downX, event.getY() - downY);
        }
        // moved latches: once the first finger passes the touch slop, or any two-finger move
        // happens, the gesture counts as a drag until the next down.
        moved |= Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop() || zooming;
        if (constrained) {
            float[] centre = currentSticker.mapPoints(new float[]{currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f});
            // Only the centre is kept inside the view, so up to half the sticker may hang out.
            // Worked example: in a view 1080 wide, a centre at x=1200 shifts by -120, and one at
            // x=-30 shifts by +30.
            matrix.postTranslate(Math.max(0, Math.min(getWidth(), centre[0])) - centre[0], Math.max(0, Math.min(getHeight(), centre[1])) - centre[1]);
        }
        currentSticker.onTransformChanged();
    }
}
