package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.Gravity;
import android.view.View;

/**
 * Alignment tab of the text dialog: each tap moves the text on, centre to left to right to centre;
 * mode holds the present one (1 centre, 2 left, 3 right).
 */
final class AlignToggleListener implements View.OnClickListener {
    final PipEditorActivity activity;

    AlignToggleListener(PipEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectTab(this.activity.img6);
        if (this.activity.mode == 1) {
            this.activity.mode = 2;
            this.activity.textEditor.setGravity(Gravity.LEFT);
            this.activity.img6.setImageResource(R.drawable.pcpe_txt_91);
        } else if (this.activity.mode == 2) {
            this.activity.mode = 3;
            this.activity.textEditor.setGravity(Gravity.RIGHT);
            this.activity.img6.setImageResource(R.drawable.pcpe_txt_92);
        } else {
            this.activity.mode = 1;
            this.activity.textEditor.setGravity(Gravity.CENTER);
            this.activity.img6.setImageResource(R.drawable.pcpe_txt_88);
        }
    }
}
