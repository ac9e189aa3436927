/*
 * Draws a bitmap fitted inside the view and centred on the spare axis. onDraw first fits it to the
 * view width and falls back to fitting the height when that is too tall. setBitmap stores the
 * bitmap and invalidates so that onDraw runs again, and getResultBitmap returns that same object.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BitmapPreviewView extends View {

    /**
     * Only left and top are read back, as offsets; the drawn rectangle is built from them plus the
     * fitted width and height.
     */
    public RectF drawRect = new RectF();
    private Bitmap bitmap;
    
    public BitmapPreviewView(Context context) {
        this(context, null);
    }

    public BitmapPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BitmapPreviewView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public Bitmap getResultBitmap() {
        return bitmap;
    }

    @SuppressLint("DrawAllocation")
	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        if (bitmap != null) {
            float aspectRatio = (bitmap.getWidth() * 1.0f) / (bitmap.getHeight() * 1.0f);
            
            // Width fit comes first: a 400x200 bitmap (ratio 2) in a 300x600 view gets height 150
            // and top 225, so the rect is (0,225,300,375).
            float height = (getWidth() * 1.0f) / aspectRatio;
            float width = (float)getWidth();
            
            drawRect.top = (getHeight() - height) / 2;
            drawRect.bottom = (getHeight() - height) / 2;
            drawRect.left = 0;
            drawRect.right = 0;
            
            // Height fit fallback: a 200x400 bitmap in a 300x300 view would be 600 tall, so it
            // becomes 150x300 with left 75, giving the rect (75,0,225,300).
            if (height > getHeight() * 1.0f) {
                height = getHeight();
                width = (getHeight() * 1.0f) * aspectRatio;

                drawRect.left = (getWidth() - width) / 2;
                drawRect.right = (getWidth() - width) / 2;
                drawRect.top = 0;
                drawRect.bottom = 0;
            }

            Rect rect = new Rect(
                (int) drawRect.left,
                (int) drawRect.top,
                (int) (width + drawRect.left),
                (int) (height + drawRect.top)
            );        		

            canvas.clipRect(rect);
            // A null source rect draws the whole bitmap scaled into rect.
            canvas.drawBitmap(bitmap, (Rect)null, rect, null);
        }
    }
    
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }
}
