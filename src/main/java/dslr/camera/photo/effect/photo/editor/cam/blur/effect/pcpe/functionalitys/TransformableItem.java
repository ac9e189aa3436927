/*
 * Base class for a drawable item placed on a canvas through a Matrix. Subclasses supply the
 * drawable, its size, the drawing and the matrix itself. This class maps the item's corners and
 * centre through that matrix, reads the rotation back from it and tests hits. The matrix must be
 * assigned before any mapping, rotation or hit test, since all of them dereference it. Mirroring
 * changes only the order of the reported corners.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class TransformableItem {

    protected boolean mirrored;
    protected Matrix matrix;
    /**
     * Scratch buffer reused by every getMatrixValue call instead of allocating nine floats each
     * time.
     */
    private float[] matrixValues = new float[9];

    public TransformableItem() {
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    /**
     * Rotating both the mapped corners and the point back by the item's angle about the origin
     * makes the item's box axis-aligned, so a plain rectangle test works for rotated items.
     */
    public boolean containsPoint(float x, float y) {
        Matrix inverse = new Matrix();
        inverse.setRotate(-getRotation());
        float[] unrotatedWrapperCorner = new float[8];
        float[] unrotatedPoint = new float[2];
        inverse.mapPoints(unrotatedWrapperCorner, getMappedCorners());
        inverse.mapPoints(unrotatedPoint, new float[]{x, y});
        RectF unrotateWrapperRect = RectHelper.computeBounds(unrotatedWrapperCorner);
        return unrotateWrapperRect.contains(unrotatedPoint[0], unrotatedPoint[1]);
    }

    public float[] mapPoints(float[] src) {
        float[] dst = new float[src.length];
        matrix.mapPoints(dst, src);
        return dst;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public boolean isMirrored() {
        return mirrored;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public float[] getCornerPoints() {
        // When mirrored, left and right corners swap places, so the first pair is the top-right
        // corner.
        return !mirrored ?
                new float[]{
                        0, 0,
                        getWidth(), 0,
                        0, getHeight(),
                        getWidth(), getHeight(),
                } : new float[]{
                getWidth(), 0,
                0, 0,
                getWidth(), getHeight(),
                0, getHeight(),
        };
    }

    public float[] getMappedCorners() {
        float[] mappedPoints = new float[8];
        matrix.mapPoints(mappedPoints, getCornerPoints());
        return mappedPoints;
    }

    public PointF getCenter() {
        // Integer division: a width of 5 gives a centre x of 2.
        return new PointF(getWidth() / 2, getHeight() / 2);
    }

    public PointF getMappedCenter() {
        PointF center = getCenter();
        float[] mappedPoints = mapPoints(new float[]{center.x, center.y});
        return new PointF(mappedPoints[0], mappedPoints[1]);
    }

    public void onTransformChanged() {

    }

    public float getRotation() {
        return computeRotation(matrix);
    }

    private float computeRotation(Matrix matrix) {
        float cosV = getMatrixValue(matrix, Matrix.MSCALE_X);
        float sinV = getMatrixValue(matrix, Matrix.MSKEW_X);
        // For a pure 30 degree rotation the matrix holds cos 0.866 and skew -0.5; atan2 gives -30
        // and the sign flip returns 30.
        return (float) -(Math.atan2(sinV, cosV) * (180f / Math.PI));
    }

    private float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

}
