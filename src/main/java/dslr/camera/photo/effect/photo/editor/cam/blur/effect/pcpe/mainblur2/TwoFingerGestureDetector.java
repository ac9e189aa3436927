/*
 * Turns raw touch events into a two-finger pinch for a ScaleGestureListener. onTouchEvent must
 * receive every event; a pointer-down snapshots the event as the baseline, and updateSpan compares
 * each later event with it to give spans, their midpoint and summed pressures. If either finger
 * starts inside the screen-edge band, the gesture is held as sloppy until both fingers leave it,
 * and only then is onScaleBegin asked whether to start. While in progress, moves drive onScale,
 * and a pointer-up or cancel ends the pinch and recycles the stored events.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class TwoFingerGestureDetector implements ScaleGesture {

    private final ScaleGestureListener listener;
    /**
     * Width in pixels of the band along each screen edge, scaled for density by ViewConfiguration.
     */
    private final float edgeSlop;
    /**
     * Right and bottom limits of the area outside the band, recomputed from the display size on
     * each pointer-down.
     */
    private float rightSlopEdge;
    private float bottomSlopEdge;
    /**
     * True while a two-finger touch waits for both fingers to leave the edge band; onScaleBegin is
     * not called until it clears.
     */
    private boolean sloppyGesture;

    private float prevFingerDiffX;
    private float prevFingerDiffY;
    private float currFingerDiffX;
    private float currFingerDiffY;
    /**
     * Cached spans and factor; -1 means not yet computed since the last updateSpan.
     */
    private float currLen;
    private float prevLen;
    private float focusX;
    private float focusY;
    private long timeDelta;
    private float currPressure;
    private float prevPressure;

    /**
     * Private copies of the baseline and latest events that this class obtains and recycles;
     * prevEvent must be set before updateSpan runs.
     */
    private MotionEvent prevEvent;
    private MotionEvent currEvent;

    private float currFactor;
    private boolean inProgress;

    Context context = null;

    public TwoFingerGestureDetector(Context context,
                                    ScaleGestureListener listener) {
        final ViewConfiguration config = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;

        edgeSlop = config.getScaledEdgeSlop();
    }

    private static float getAdjustedX(MotionEvent motionEvent, int index,
                                      Rect viewLocation) {
        return motionEvent.getX(index) + viewLocation.left;
    }

    private static float getAdjustedY(MotionEvent motionEvent, int index,
                                      Rect viewLocation) {
        return motionEvent.getY(index) + viewLocation.top;
    }

    /**
     * Reads pointers 0 and 1 of both the baseline and the new event, so each needs at least two
     * pointers. Example: fingers at (100,200) and (300,400) give focus (200,300) and a span of
     * about 282.8.
     */
    private void updateSpan(MotionEvent event) {
        if (currEvent != null) {
            currEvent.recycle();
        }

        currEvent = MotionEvent.obtain(event);
        currLen = -1;
        prevLen = -1;
        currFactor = -1;

        final MotionEvent prev = prevEvent;

        final float px0 = prev.getX(0);
        final float py0 = prev.getY(0);
        final float px1 = prev.getX(1);
        final float py1 = prev.getY(1);
        final float cx0 = event.getX(0);
        final float cy0 = event.getY(0);
        final float cx1 = event.getX(1);
        final float cy1 = event.getY(1);

        final float cfx = cx1 - cx0;
        final float cfy = cy1 - cy0;

        prevFingerDiffX = px1 - px0;
        prevFingerDiffY = py1 - py0;
        currFingerDiffX = cfx;
        currFingerDiffY = cfy;

        focusX = cx0 + cfx * 0.5f;
        focusY = cy0 + cfy * 0.5f;
        timeDelta = event.getEventTime() - prev.getEventTime();
        currPressure = event.getPressure(0) + event.getPressure(1);
        prevPressure = prev.getPressure(0) + prev.getPressure(1);
    }

    /**
     * Releases both event copies and clears both flags; focus and span fields keep their last
     * values.
     */
    private void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }
        sloppyGesture = false;
        inProgress = false;

    }

    @Override
    public float getCurrentSpan() {
        // Computed on first request after updateSpan and reused until the next one.
        if (currLen == -1) {
            final float cfx = this.currFingerDiffX;
            final float cfy = this.currFingerDiffY;
            this.currLen = (float) Math.sqrt(cfx * cfx + cfy * cfy);
        }
        return currLen;
    }

    @Override
    public float getFocusX() {
        return this.focusX;
    }

    @Override
    public float getFocusY() {
        return this.focusY;
    }

    @Override
    public float getPreviousSpan() {
        if (prevLen == -1) {
            final float pfx = prevFingerDiffX;
            final float pfy = prevFingerDiffY;
            prevLen = (float) Math.sqrt(pfx * pfx + pfy * pfy);
        }
        return prevLen;
    }

    /**
     * Ratio of current to baseline span, so 300 over 200 gives 1.5; a baseline span of 0 yields
     * Infinity or NaN under float division.
     */
    @Override
    public float getScaleFactor() {
        if (currFactor == -1) {
            currFactor = getCurrentSpan() / getPreviousSpan();
        }
        return this.currFactor;

    }

    public boolean isInProgress() {
        return this.inProgress;
    }

    /**
     * Always returns true. Only pointer-down, move, pointer-up and cancel are handled, and the
     * branch taken depends on whether a pinch is already in progress.
     */
    public boolean onTouchEvent(final MotionEvent event) {
        final int action = event.getAction();

        final Rect emptyRect = new Rect();

        if (!inProgress) {
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_POINTER_DOWN: {

                    // Example: a 1080 by 1920 display with a 24-pixel slop puts the limits at 1056
                    // and 1896.
                    final DisplayMetrics metrics = this.context.getResources()
                            .getDisplayMetrics();
                    rightSlopEdge = metrics.widthPixels - edgeSlop;
                    bottomSlopEdge = metrics.heightPixels - edgeSlop;
                    // Old copies are released before the new baseline is stored, because
                    // updateSpan reads prevEvent.
                    reset();

                    prevEvent = MotionEvent.obtain(event);
                    timeDelta = 0;

                    updateSpan(event);

                    final float edgeSlop = this.edgeSlop;
                    final float rightSlop = this.rightSlopEdge;
                    final float bottomSlop = this.bottomSlopEdge;

                    // Pointer 0 is tested in raw screen coordinates and pointer 1 in the event's
                    // own coordinates, as the empty Rect adds no offset.
                    final float x0 = event.getRawX();
                    final float y0 = event.getRawY();
                    final float x1 = getAdjustedX(event, 1, emptyRect);
                    final float y1 = getAdjustedY(event, 1, emptyRect);

                    // A finger is in the band when it lies within edgeSlop of any screen edge.
                    boolean p0sloppy = x0 < edgeSlop || y0 < edgeSlop
                            || x0 > rightSlop || y0 > bottomSlop;
                    boolean p1sloppy = x1 < edgeSlop || y1 < edgeSlop
                            || x1 > rightSlop || y1 > bottomSlop;

                    // With both fingers in the band there is no usable focus, marked -1; with one,
                    // the focus follows the other finger.
                    if (p0sloppy && p1sloppy) {
                        focusX = -1;
                        focusY = -1;
                        sloppyGesture = true;
                    } else if (p0sloppy) {
                        focusX = event.getX(1);
                        focusY = event.getY(1);
                        sloppyGesture = true;
                    } else if (p1sloppy) {
                        focusX = event.getX(0);
                        focusY = event.getY(0);
                        sloppyGesture = true;
                    } else {
                        // The listener decides whether the pinch starts; the adapter's default
                        // accepts.
                        inProgress = listener.onScaleBegin(this);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    // Before a pinch starts, moves matter only for a sloppy gesture, re-tested
                    // against the band with each event; updateSpan is not called, so spans still
                    // reflect the pointer-down snapshot when onScaleBegin runs.
                    if (sloppyGesture) {

                        final float edgeSlop = this.edgeSlop;
                        final float rightSlop = this.rightSlopEdge;
                        final float bottomSlop = this.bottomSlopEdge;

                        final float x0 = event.getRawX();
                        final float y0 = event.getRawY();
                        final float x1 = getAdjustedX(event, 1, emptyRect);
                        final float y1 = getAdjustedY(event, 1, emptyRect);

                        final boolean p0sloppy = x0 < edgeSlop || y0 < edgeSlop
                                || x0 > rightSlop || y0 > bottomSlop;
                        final boolean p1sloppy = x1 < edgeSlop || y1 < edgeSlop
                                || x1 > rightSlop || y1 > bottomSlop;

                        if (p0sloppy && p1sloppy) {
                            focusX = -1;
                            focusY = -1;
                        } else if (p0sloppy) {
                            focusX = event.getX(1);
                            focusY = event.getY(1);
                        } else if (p1sloppy) {
                            focusX = event.getX(0);
                            focusY = event.getY(0);
                        } else {
                            sloppyGesture = false;
                            inProgress = listener.onScaleBegin(this);
                        }
                    }
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    if (sloppyGesture) {
                        final int actionIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                        // The focus moves to whichever of the first two pointers was not lifted;
                        // lifting index 1 keeps index 0.
                        int remainingIndex = 0;
                        if (actionIndex == 0) {
                            remainingIndex = 1;
                        }
                        // A pointer-up event still counts the lifting finger, so a count of 2
                        // means one finger remains.
                        focusX = event.getX(remainingIndex);
                        focusY = event.getY(remainingIndex);
                        // With one finger left there is no pinch to wait for.
                        sloppyGesture = event.getPointerCount() > 2;
                    }
                    break;
            }
        } else {

            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_POINTER_UP:
                    // The final update uses the up event, whose pointers 0 and 1 still include the
                    // finger being lifted.
                    updateSpan(event);

                    final int actionIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                    int remainingIndex = 0;
                    if (actionIndex == 0) {
                        remainingIndex = 1;
                    }
                    focusX = event.getX(remainingIndex);
                    focusY = event.getY(remainingIndex);

                    if (!sloppyGesture) {
                        listener.onScaleEnd(this);
                    }
                    reset();

                    break;
                case MotionEvent.ACTION_MOVE:

                    updateSpan(event);

                    // onScale is called only when the summed pressure stays above 0.67 of the
                    // previous value. For example, a drop from 1.0 to 0.6 skips this step. pressureRatioY
                    // always equals pressureRatioX.
                    float minPressureRatioX = 0.67f;
                    float minPressureRatioY = 0.67f;

                    float pressureRatioX = currPressure / prevPressure;
                    float pressureRatioY = pressureRatioX;
                    if (pressureRatioX > minPressureRatioX && pressureRatioY > minPressureRatioY) {
                        // A true return makes this move the new baseline, so later factors are
                        // step by step; false keeps the old one, so spans 200, 220, 240 give 1.1
                        // then 1.2.
                        final boolean updatePrev = listener.onScale(this);

                        if (updatePrev) {
                            prevEvent.recycle();
                            prevEvent = MotionEvent.obtain(event);
                        }
                    }

                    break;

                case MotionEvent.ACTION_CANCEL:
                    if (!sloppyGesture) {

                        listener.onScaleEnd(this);

                    }
                    reset();
                    break;
            }
        }
        return true;
    }

}
