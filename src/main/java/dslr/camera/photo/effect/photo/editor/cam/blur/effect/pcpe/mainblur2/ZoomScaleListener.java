/*
 * Applies pinch scale to a ZoomImageView: multiplies its zoom by the detector's factor, zooms at
 * the focus point and redraws, returning false when the view is not scalable.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2;

public class ZoomScaleListener extends ScaleGestureListenerAdapter {

    final ZoomImageView view;

    public ZoomScaleListener(ZoomImageView aView) {
        this.view = aView;
    }

    @Override
    public boolean onScale(ScaleGesture detector) {

        float multiplier = view.zoom * detector.getScaleFactor();

        if (!this.view.scalable) {
            return false;
        } else {

            // Example: zoom 2.0 and factor 1.5 give 3.0, capped at getMaxZoom(); a result of 0.5
            // is raised to 0.9.
            float value = Math.min(this.view.getMaxZoom(),
                    Math.max(multiplier, 0.9f));
            view.zoomAt(value, detector.getFocusX(), detector.getFocusY());

            this.view.zoom = Math.min(this.view.getMaxZoom(),
                    Math.max(value, 0.9f));

            this.view.touchState = 1;

            this.view.invalidate();

            return true;

        }

    }

}
