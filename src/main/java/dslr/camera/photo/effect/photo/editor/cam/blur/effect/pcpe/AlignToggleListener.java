/*
 * Works only on fields of the shared PipEditorActivity: alignMode, textEditor's gravity and
 * alignTab's icon. selectTab runs before the mode advances, so the tab is marked on every tap,
 * whatever the mode was.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.Gravity;
import android.view.View;

/**
 * Alignment tab of the text dialog: each tap moves the text on, centre to left to right to centre;
 * alignMode holds the present one (1 centre, 2 left, 3 right).
 */
final class AlignToggleListener implements View.OnClickListener {
    final PipEditorActivity activity;

    AlignToggleListener(PipEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectTab(this.activity.alignTab);
        // Each branch sets the mode, the gravity and the icon together, so the three never
        // disagree after a tap.
        if (this.activity.alignMode == 1) {
            this.activity.alignMode = 2;
            this.activity.textEditor.setGravity(Gravity.LEFT);
            this.activity.alignTab.setImageResource(R.drawable.pcpe_txt_91);
        } else if (this.activity.alignMode == 2) {
            this.activity.alignMode = 3;
            this.activity.textEditor.setGravity(Gravity.RIGHT);
            this.activity.alignTab.setImageResource(R.drawable.pcpe_txt_92);
        } else {
            // Reached for mode 3 and for any value other than 1 or 2, so an unset or unexpected
            // mode restarts the cycle at centre.
            this.activity.alignMode = 1;
            this.activity.textEditor.setGravity(Gravity.CENTER);
            this.activity.alignTab.setImageResource(R.drawable.pcpe_txt_88);
        }
    }
}
