/*
 * Decides for each touch event whether the editor paints or the zoom view handles it. Returning
 * false hands the event on to ZoomImageView's own onTouchEvent.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.view.MotionEvent;
import android.view.View;

/**
 * Strokes on the photo: paints the sharp photo in draw mode, the blurred one back in undo mode.
 * Touches it leaves (zoom mode, other finger counts) go to the view's own pinch zoom.
 */
class BrushTouchListener implements View.OnTouchListener {
    final BlurEditorActivity owner;

    BrushTouchListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // scalable is refreshed on every event, so the view always follows the current zoomMode.
        owner.imageView.scalable = owner.zoomMode;
        if (owner.zoomMode || event.getPointerCount() != owner.strokePointers
                || !(owner.drawMode || owner.brushTool == 2)) {
            return false;
        }
        owner.brushStroke(event);
        return true;
    }
}
