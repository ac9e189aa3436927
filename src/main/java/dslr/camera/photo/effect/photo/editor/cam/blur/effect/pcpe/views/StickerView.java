/*
 * Shows a photo with stickers layered on it and lets touches select, move, scale and rotate them.
 * Four sticker kinds share one untyped list, whose order is the draw order within each pass and
 * the reverse of hit-test order. Every touch event goes to a StickerTouchHandler built with this
 * view, and the StickerCallbacks methods serve it: findSticker picks a target, readStickerState
 * copies its center, scale and angle out, and updateSticker applies a changed state and redraws.
 * onDraw composites the bottom photo, stickers, the top photo and overlay stickers, and
 * getFinalBitmap renders that same pass into a new bitmap.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.sticker.BitmapSticker;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.sticker.OverlaySticker;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.BitmapScaleUtils;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.ScaleMode;

public class StickerView extends View
    implements StickerCallbacks

{

	/**
	 * Static, so every StickerView shares it. (flags & 2) == 0 is passed before the averaged scale
	 * and its negation before the separate X and Y scales; (flags & 1) != 0 is passed before the
	 * angle. With the default 1 these are true, false, true.
	 */
	public static int flags = 1;
	/**
	 * Held already scaled to fit the view; onDraw centers it and clips all later drawing to its
	 * area.
	 */
	Bitmap bottomBitmap;
	Context context;
	int lastIndex;
	Paint overlayPaint;
	/**
	 * Mixes ColorSticker, BitmapSticker, OverlaySticker and DrawableSticker objects; a later entry
	 * is drawn over an earlier one in the same pass and is hit-tested first.
	 */
	private ArrayList images = new ArrayList();
	private StickerListener tapListener;
	private StickerTouchHandler touchHandler = new StickerTouchHandler(this);
	private TouchPoints touchState = new TouchPoints();
	/**
	 * Not changed by any method here, so touch markers appear whenever a touch is down, in
	 * getFinalBitmap output too.
	 */
	private boolean showTouchPoints = true;
	private Paint touchPaint = new Paint();
	private SaveBitmapTask saveTask = null;
	Bitmap topBitmap;
	boolean flipped = false;

	public StickerView(Context context) {
		this(context, null);
		this.context = context;
		initPaint();
	}

	public StickerView(Context context, AttributeSet attributeset) {
		this(context, attributeset, 0);
		this.context = context;
		initPaint();
	}

	public StickerView(Context context, AttributeSet attributeset, int i) {
		super(context, attributeset, i);
		this.context = context;
		initPaint();
	}

	private void initPaint() {
		// DST_OVER paints the source behind existing pixels, so the top photo drawn with this
		// paint shows only where earlier layers are transparent or translucent.
		overlayPaint = new Paint();
		overlayPaint.setXfermode(new PorterDuffXfermode(
				android.graphics.PorterDuff.Mode.DST_OVER));
	}

	/**
	 * Circles each of at most two touch points with radius 40 times the point's size (size 0.5
	 * gives 20 px), then joins two points with a 2 px line.
	 */
	private void drawTouchPoints(Canvas canvas) {
		if (touchState.isDown()) {
			touchPaint.setColor(Color.GREEN);
			touchPaint.setStrokeWidth(1.0F);
			touchPaint.setStyle(android.graphics.Paint.Style.STROKE);
			touchPaint.setAntiAlias(true);
			float xs[] = touchState.getXs();
			float ys[] = touchState.getYs();
			float sizes[] = touchState.getSizes();
			int count = Math.min(touchState.getPointCount(), 2);
			for (int i = 0; i < count; i++)
				canvas.drawCircle(xs[i], ys[i], (20F * sizes[i])
						* 2.0F, touchPaint);

			if (count == 2) {
				touchPaint.setStrokeWidth(2.0F);
				canvas.drawLine(xs[0], ys[0], xs[1], ys[1], touchPaint);
			}
		}
	}

	@Override
	public Object findSticker(TouchPoints touch) {
		float x = touch.getX();
		float y = touch.getY();
		int size = images.size();
		// Counts down from the end so the most recently drawn sticker under the point wins; null
		// means nothing was hit.
		for (int i = size - 1; i >= 0; i--) {
			Object sticker = images.get(i);
			boolean hit;
			if (sticker instanceof ColorSticker)
				hit = ((ColorSticker) sticker).containsPoint(x, y);
			else if (sticker instanceof BitmapSticker)
				hit = ((BitmapSticker) sticker).containsPoint(x, y);
			else
				hit = sticker instanceof OverlaySticker
						&& ((OverlaySticker) sticker).containsPoint(x, y);
			if (hit)
				return sticker;
		}

		// drawable stickers are only picked when no other sticker lies under the point
		for (int i = size - 1; i >= 0; i--) {
			Object sticker = images.get(i);
			if (sticker instanceof DrawableSticker
					&& ((DrawableSticker) sticker).containsPoint(x, y))
				return sticker;
		}
		return null;
	}

	public void placeSticker(Context context, boolean lastEntry, int[] position) {
		Resources resources = context.getResources();
		int size = images.size();
		// With lastEntry false, the first BitmapSticker that is selected or last in the list is
		// placed.
		if (!lastEntry) {
			// A BitmapSticker that is last wins only if no earlier one is selected; with
			// [unselected BitmapSticker, OverlaySticker] nothing is placed.
			for (int i = 0; i < images.size(); i++) {
				if (images.get(i) instanceof BitmapSticker
						&& (((BitmapSticker) images.get(i)).isSelected() || images.size() == i + 1)) {
					((BitmapSticker) images.get(i)).setPosition(resources, position);
					return;
				}
			}
			return;
		}
		// With lastEntry true, only the last entry is placed; an empty list throws here.
		if (images.get(size - 1) instanceof BitmapSticker) {
			((BitmapSticker) images.get(size - 1)).setPosition(resources, position);
		} else if (images.get(size - 1) instanceof OverlaySticker) {
			((OverlaySticker) images.get(size - 1)).setPosition(resources, position);
		}
	}

	public void addSticker(Object sticker) {
		images.add(sticker);
	}

	@Override
	public void onStickerTap(Object sticker, TouchPoints touch) {
		// setOnTapListener must have been called first, or this throws a NullPointerException.
		tapListener.onStickerTouched(sticker, touch);
	}

	@Override
	public void readStickerState(Object sticker, MultiTouchState multitouchstate) {
		// Each branch passes the same arguments; the single scale is the mean of both axes, so
		// scaleX 2 and scaleY 1 give 1.5.
		if (sticker instanceof ColorSticker) {
			ColorSticker colorsticker = (ColorSticker) sticker;
			multitouchstate
					.set(
							colorsticker.getCenterX(),
							colorsticker.getCenterY(),
							(flags & 2) == 0,
							(colorsticker.getScaleX() + colorsticker.getScaleY()) / 2.0F,
							(flags & 2) != 0,
							colorsticker.getScaleX(),
							colorsticker.getScaleY(),
							(flags & 1) != 0,
							colorsticker.getAngle());
			return;
		}
		if (sticker instanceof BitmapSticker) {
			BitmapSticker bitmapsticker = (BitmapSticker) sticker;
			multitouchstate
					.set(
							bitmapsticker.getCenterX(),
							bitmapsticker.getCenterY(),
							(flags & 2) == 0,
							(bitmapsticker.getScaleX() + bitmapsticker.getScaleY()) / 2.0F,
							(flags & 2) != 0,
							bitmapsticker.getScaleX(),
							bitmapsticker.getScaleY(),
							(flags & 1) != 0,
							bitmapsticker.getAngle());
			return;
		} else if (sticker instanceof OverlaySticker) {
			OverlaySticker overlaysticker = (OverlaySticker) sticker;

			multitouchstate
					.set(
							overlaysticker.getCenterX(),
							overlaysticker.getCenterY(),
							(flags & 2) == 0,
							(overlaysticker.getScaleX() + overlaysticker.getScaleY()) / 2.0F,
							(flags & 2) != 0,
							overlaysticker.getScaleX(),
							overlaysticker.getScaleY(),
							(flags & 1) != 0,
							overlaysticker.getAngle());
			return;

		} else {
			// Anything else is treated as a DrawableSticker, so an unknown type throws
			// ClassCastException and null throws NullPointerException.
			DrawableSticker drawablesticker = (DrawableSticker) sticker;
			multitouchstate
					.set(
							drawablesticker.getCenterX(),
							drawablesticker.getCenterY(),
							(flags & 2) == 0,
							(drawablesticker.getScaleX() + drawablesticker.getScaleY()) / 2.0F,
							(flags & 2) != 0,
							drawablesticker.getScaleX(),
							drawablesticker.getScaleY(),
							(flags & 1) != 0,
							drawablesticker.getAngle());
			return;

		}
	}

	@Override
	public boolean updateSticker(Object sticker, MultiTouchState multitouchstate,
			TouchPoints touch) {
		// Records the touch points used by drawTouchPoints.
		touchState.set(touch);
		boolean applied;
		// Anything not matched earlier is cast to ColorSticker; the view is redrawn only when the
		// sticker reports the transform as applied.
		if (sticker instanceof BitmapSticker)
			applied = ((BitmapSticker) sticker).applyTransform(multitouchstate);
		else if (sticker instanceof OverlaySticker)
			applied = ((OverlaySticker) sticker)
					.applyTransform(multitouchstate);
		else if (sticker instanceof DrawableSticker)
			applied = ((DrawableSticker) sticker).applyTransform(multitouchstate);
		else
			applied = ((ColorSticker) sticker).applyTransform(multitouchstate);
		if (applied)
			invalidate();
		return applied;
	}

	public void saveImage(boolean flag) {
		// Each call stores the flag and then starts a new task, replacing the reference to any
		// earlier one.
		flipped = flag;
		saveTask = new SaveBitmapTask(this);
		saveTask.execute(new Void[0]);
	}

	public void removeSticker(Object sticker) {
		images.remove(sticker);
		invalidate();
	}

	@Override
	public void bringToFront(Object sticker, TouchPoints touch) {
		touchState.set(touch);
		// Removing and re-adding moves the sticker to the end of the list, so it is drawn last in
		// its pass and hit-tested first; a null sticker still records the touch and redraws.
		if (sticker != null) {
			images.remove(sticker);
			images.add(sticker);
		}
		invalidate();
	}

	public Bitmap getBottomBitmap() {
		return bottomBitmap;
	}

	public Bitmap getFinalBitmap() {
		// Null while no photo is shown. Needs a laid-out view, because zero width or height makes
		// createBitmap throw. Touch points are captured too if a touch is down.
		if (topBitmap == null)
			return null;
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
				android.graphics.Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bitmap);
		draw(canvas);
		return bitmap;
	}

	/**
	 * Returns the live list, so changes made through it alter drawing and hit-testing.
	 */
	public ArrayList getImages() {
		return images;
	}

	public Bitmap getTexture() {
		return topBitmap;
	}

	public Bitmap getTopBitmap() {
		return topBitmap;
	}

	@Override
	@SuppressLint({ "DrawAllocation" })
	protected void onDraw(Canvas canvas) {
		int i = 0;
		super.onDraw(canvas);
		int j = images.size();
		// Integer division centers the bitmap: a 1000 px wide bitmap in a 1080 px view starts at x
		// 40.
		if (bottomBitmap != null) {
			canvas.drawBitmap(bottomBitmap,
					(getWidth() - bottomBitmap.getWidth()) / 2,
					(getHeight() - bottomBitmap.getHeight()) / 2, null);
			// The clip confines every later layer, stickers and top photo included, to the bottom
			// photo's rectangle.
			canvas.clipRect(new Rect((getWidth() - bottomBitmap.getWidth()) / 2,
					(getHeight() - bottomBitmap.getHeight()) / 2,
					(getWidth() - bottomBitmap.getWidth()) / 2
							+ bottomBitmap.getWidth(),
					(getHeight() - bottomBitmap.getHeight()) / 2
							+ bottomBitmap.getHeight()));
		}
		// This pass runs before the top photo, so under DST_OVER these pixels stay in front of it.
		for (int k = 0; k < j; k++) {
			if (images.get(k) instanceof ColorSticker) {
				ColorSticker colorsticker1 = (ColorSticker) images.get(k);
				colorsticker1.draw(canvas);
			} else if (images.get(k) instanceof BitmapSticker) {
				BitmapSticker bitmapsticker1 = (BitmapSticker) images.get(k);
				bitmapsticker1.draw(canvas, true, false);
			}
		}

		if (topBitmap != null)
			canvas.drawBitmap(topBitmap, (getWidth() - topBitmap.getWidth()) / 2,
					(getHeight() - topBitmap.getHeight()) / 2, overlayPaint);
		// After the top photo, ColorSticker is drawn again, BitmapSticker with the other flag
		// pair, and DrawableSticker only by exact class, so its subclasses are skipped.
		for (int l = 0; l < j; l++) {
			if (images.get(l) instanceof ColorSticker) {
				ColorSticker colorsticker = (ColorSticker) images.get(l);
				colorsticker.draw(canvas);
			} else if (images.get(l) instanceof BitmapSticker) {
				BitmapSticker bitmapsticker = (BitmapSticker) images.get(l);
				bitmapsticker.draw(canvas, false, true);
			} else if (images.get(l).getClass() == DrawableSticker.class) {
				((DrawableSticker) images.get(l)).drawDrawable(canvas);
			}
		}

		// Overlay stickers come last, above every other sticker whatever their list position.
		for (; i < j; i++)
			if (images.get(i) instanceof OverlaySticker) {
				OverlaySticker overlaysticker = (OverlaySticker) images
						.get(i);
				overlaysticker.draw(canvas);
			}

		if (showTouchPoints)
			drawTouchPoints(canvas);
	}

	@Override
	@SuppressLint({ "ClickableViewAccessibility" })
	public boolean onTouchEvent(MotionEvent motionevent) {
		return touchHandler.onTouchEvent(motionevent);
	}

	public void setBottomBitmap(Bitmap bitmap) {
		// Scales to the view's current size, which is zero before layout.
		bottomBitmap = BitmapScaleUtils.scaleBitmap(bitmap, getWidth(), getHeight(),
				ScaleMode.FIT);
	}

	public void setOnTapListener(StickerListener stickerlistener) {
		tapListener = stickerlistener;
	}

	public void setTopBitmap(Bitmap bitmap) {
		topBitmap = BitmapScaleUtils.scaleBitmap(bitmap, getWidth(), getHeight(),
				ScaleMode.FIT);
	}
}
