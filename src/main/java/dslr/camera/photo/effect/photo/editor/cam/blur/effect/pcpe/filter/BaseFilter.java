package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.graphics.Rect;

public abstract class BaseFilter {

    protected Rect imageBounds;
    protected Rect regionBounds;

    protected abstract int[] applyToPixels(int width, int height, int[] pixels, Rect bounds);

    /**
     * Both rects start as the full image; prepareBounds may shrink regionBounds before the pixel
     * pass.
     */
    public int[] applyFilter(int[] pixels, int width, int height) {
        imageBounds = new Rect(0, 0, width, height);
        regionBounds = new Rect(0, 0, width, height);

        prepareBounds(regionBounds);

        return applyToPixels(width, height, pixels, regionBounds);
    }

    protected void prepareBounds(Rect bounds) {
        // subclasses can override this to do anything they need to do before pixel loops are entered
    }


}
