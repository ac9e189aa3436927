/*
 * Holds a bitmap with a rotation angle and keeps the size of the axis-aligned box that encloses
 * the rotated image, for drawing it through getTransform().
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public class RotatedBitmap {

    private int rotation;
    private int width, height;
    private int rotatedWidth, rotatedHeight;
    private Bitmap bitmap;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        // Rotation is set before setBitmap because setBitmap computes the bounds from it; the
        // modulo keeps the sign, so 450 becomes 90 and -90 stays -90.
        this.rotation = rotation % 360;
        this.setBitmap(bitmap);
    }

    /**
     * The bitmap rectangle is rotated about its centre and mapRect returns its enclosing box: 100
     * by 50 at 90 degrees gives 50 by 100, and at 45 degrees about 106 by 106.
     */
    private void updateBounds() {

        Matrix matrix = new Matrix();
        matrix.preTranslate(-(width / 2), -(height / 2));
        matrix.postRotate(rotation);
        matrix.postTranslate(width / 2, width / 2);

        final RectF boundsF = new RectF(0, 0, width, height);
        matrix.mapRect(boundsF);
        this.rotatedWidth = (int) (boundsF.width());
        this.rotatedHeight = (int) (boundsF.height());

    }

    public int getRotation() {
        return this.rotation % 360;
    }

    public void setRotation(final int rotation) {
        this.rotation = rotation;
        this.updateBounds();
    }

    public void setBitmap(final Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            this.updateBounds();
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Rotates about the bitmap centre, then moves that centre to the middle of the rotated box, so
     * the image lands within 0 to rotatedWidth and 0 to rotatedHeight; rotation 0 gives identity.
     */
    public Matrix getTransform() {
        final Matrix matrix = new Matrix();
        if (rotation != 0) {
            final int cX = width / 2;
            final int cY = height / 2;
            matrix.preTranslate(-cX, -cY);
            matrix.postRotate(rotation);
            matrix.postTranslate(rotatedWidth / 2, rotatedHeight / 2);
        }
        return matrix;
    }

    public int getRotatedHeight() {
        return (rotatedHeight);
    }

    public int getRotatedWidth() {
        return (rotatedWidth);
    }

}
