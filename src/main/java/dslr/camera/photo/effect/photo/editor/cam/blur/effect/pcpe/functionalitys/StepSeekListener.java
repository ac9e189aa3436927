/*
 * Resizes a stack of nested square frames from a seek bar. While the thumb moves,
 * onProgressChanged only records the progress in the editor's cascadeStep field. When the finger
 * lifts, onStopTrackingTouch reads that value and shows that many of cascadeNum1 to cascadeNum4,
 * giving each a size between baseSize and the fixed half size of precollageView and cascadeLayout.
 * Sizes are written into the views' existing layout params objects, which are also kept in the
 * editor's layoutParams1 to layoutParams6 fields. The listener holds no state of its own; every
 * value lives on the editor.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;
import android.widget.SeekBar;

class StepSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Shared with the rest of the editor: cascadeStep, baseSize, the frame views and the layout
     * params fields are all read or written through this reference.
     */
    final Pcpe_Class_51 editor;

    StepSeekListener(Pcpe_Class_51 editor) {
        this.editor = editor;
    }

    // Each step shows one more frame layer, sized as a shrinking share of the base size.
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Values other than 0 to 4 match no branch and leave the frames as they are. Every branch
        // shows precollageView and sets precollageView and cascadeLayout to half of baseSize.
        if (this.editor.cascadeStep == 0) {
            // Step 0 hides every extra layer, leaving precollageView as the only frame. Every
            // branch sets all four layer visibilities, not just the changed ones, because the
            // previous step can be any value; going from 4 down to 0 must hide layers shown
            // earlier.
            this.editor.cascadeNum1.setVisibility(View.GONE);
            this.editor.cascadeNum2.setVisibility(View.GONE);
            this.editor.cascadeNum3.setVisibility(View.GONE);
            this.editor.cascadeNum4.setVisibility(View.GONE);
            this.editor.precollageView.setVisibility(View.VISIBLE);
            this.editor.layoutParams5 = this.editor.precollageView.getLayoutParams();
            // The integer math multiplies before dividing, so odd sizes round down: baseSize 301
            // gives 15050 / 100 = 150.
            this.editor.layoutParams5.height = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams5.width = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams6 = this.editor.cascadeLayout.getLayoutParams();
            this.editor.layoutParams6.height = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams6.width = (this.editor.baseSize * 50) / 100;
        } else if (this.editor.cascadeStep == 1) {
            this.editor.cascadeNum1.setVisibility(View.VISIBLE);
            this.editor.cascadeNum2.setVisibility(View.GONE);
            this.editor.cascadeNum3.setVisibility(View.GONE);
            this.editor.cascadeNum4.setVisibility(View.GONE);
            this.editor.precollageView.setVisibility(View.VISIBLE);
            this.editor.layoutParams1 = this.editor.cascadeNum1.getLayoutParams();
            // One extra layer sits midway between full size and half size: baseSize 400 gives 300
            // for cascadeNum1 and 200 for precollageView.
            this.editor.layoutParams1.height = (this.editor.baseSize * 75) / 100;
            this.editor.layoutParams1.width = (this.editor.baseSize * 75) / 100;
            this.editor.layoutParams5 = this.editor.precollageView.getLayoutParams();
            this.editor.layoutParams5.height = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams5.width = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams6 = this.editor.cascadeLayout.getLayoutParams();
            this.editor.layoutParams6.height = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams6.width = (this.editor.baseSize * 50) / 100;
        } else if (this.editor.cascadeStep == 2) {
            this.editor.cascadeNum1.setVisibility(View.VISIBLE);
            this.editor.cascadeNum2.setVisibility(View.VISIBLE);
            this.editor.cascadeNum3.setVisibility(View.GONE);
            this.editor.cascadeNum4.setVisibility(View.GONE);
            this.editor.precollageView.setVisibility(View.VISIBLE);
            this.editor.layoutParams1 = this.editor.cascadeNum1.getLayoutParams();
            // The sizes are thirds of the gap between 100% and 50%, computed in double and cut
            // toward zero by the cast. For baseSize 600 this gives 49998 / 100 = 499.98, stored as
            // 499, and cascadeNum2 gets 399 from 399.96.
            this.editor.layoutParams1.height = (int) ((this.editor.baseSize * 83.33d) / 100.0d);
            this.editor.layoutParams1.width = (int) ((this.editor.baseSize * 83.33d) / 100.0d);
            this.editor.layoutParams2 = this.editor.cascadeNum2.getLayoutParams();
            this.editor.layoutParams2.height = (int) ((this.editor.baseSize * 66.66d) / 100.0d);
            this.editor.layoutParams2.width = (int) ((this.editor.baseSize * 66.66d) / 100.0d);
            this.editor.layoutParams5 = this.editor.precollageView.getLayoutParams();
            this.editor.layoutParams5.height = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams5.width = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams6 = this.editor.cascadeLayout.getLayoutParams();
            this.editor.layoutParams6.height = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams6.width = (this.editor.baseSize * 50) / 100;
        } else if (this.editor.cascadeStep == 3) {
            this.editor.cascadeNum1.setVisibility(View.VISIBLE);
            this.editor.cascadeNum2.setVisibility(View.VISIBLE);
            this.editor.cascadeNum3.setVisibility(View.VISIBLE);
            // Only cascadeNum4 is hidden here; its layout params are not touched.
            this.editor.cascadeNum4.setVisibility(View.GONE);
            this.editor.precollageView.setVisibility(View.VISIBLE);
            this.editor.layoutParams1 = this.editor.cascadeNum1.getLayoutParams();
            // The even spacing here is 12.5%: baseSize 400 gives 350, 300 and 250 above precollageView's
            // 200.
            this.editor.layoutParams1.height = (int) ((this.editor.baseSize * 87.5d) / 100.0d);
            this.editor.layoutParams1.width = (int) ((this.editor.baseSize * 87.5d) / 100.0d);
            this.editor.layoutParams2 = this.editor.cascadeNum2.getLayoutParams();
            this.editor.layoutParams2.height = (this.editor.baseSize * 75) / 100;
            this.editor.layoutParams2.width = (this.editor.baseSize * 75) / 100;
            this.editor.layoutParams3 = this.editor.cascadeNum3.getLayoutParams();
            // 62.5% of 400 is exactly 250, but for other sizes the cast drops the fraction:
            // baseSize 401 gives 250.625, stored as 250.
            this.editor.layoutParams3.height = (int) ((this.editor.baseSize * 62.5d) / 100.0d);
            this.editor.layoutParams3.width = (int) ((this.editor.baseSize * 62.5d) / 100.0d);
            this.editor.layoutParams5 = this.editor.precollageView.getLayoutParams();
            this.editor.layoutParams5.height = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams5.width = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams6 = this.editor.cascadeLayout.getLayoutParams();
            this.editor.layoutParams6.height = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams6.width = (this.editor.baseSize * 50) / 100;
        } else if (this.editor.cascadeStep == 4) {
            this.editor.cascadeNum1.setVisibility(View.VISIBLE);
            this.editor.cascadeNum2.setVisibility(View.VISIBLE);
            this.editor.cascadeNum3.setVisibility(View.VISIBLE);
            this.editor.cascadeNum4.setVisibility(View.VISIBLE);
            this.editor.precollageView.setVisibility(View.VISIBLE);
            this.editor.layoutParams1 = this.editor.cascadeNum1.getLayoutParams();
            // All four extra layers are visible, spaced 10% apart down to precollageView's 50%: baseSize
            // 500 gives 450, 400, 350 and 300.
            this.editor.layoutParams1.height = (this.editor.baseSize * 90) / 100;
            this.editor.layoutParams1.width = (this.editor.baseSize * 90) / 100;
            this.editor.layoutParams2 = this.editor.cascadeNum2.getLayoutParams();
            this.editor.layoutParams2.height = (this.editor.baseSize * 80) / 100;
            this.editor.layoutParams2.width = (this.editor.baseSize * 80) / 100;
            this.editor.layoutParams3 = this.editor.cascadeNum3.getLayoutParams();
            this.editor.layoutParams3.height = (this.editor.baseSize * 70) / 100;
            this.editor.layoutParams3.width = (this.editor.baseSize * 70) / 100;
            this.editor.layoutParams4 = this.editor.cascadeNum4.getLayoutParams();
            // cascadeNum4 is sized only in this branch. At lower steps it is GONE and its params
            // keep whatever they held before.
            this.editor.layoutParams4.height = (this.editor.baseSize * 60) / 100;
            this.editor.layoutParams4.width = (this.editor.baseSize * 60) / 100;
            this.editor.layoutParams5 = this.editor.precollageView.getLayoutParams();
            this.editor.layoutParams5.height = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams5.width = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams6 = this.editor.cascadeLayout.getLayoutParams();
            this.editor.layoutParams6.height = (this.editor.baseSize * 50) / 100;
            this.editor.layoutParams6.width = (this.editor.baseSize * 50) / 100;
        }
    }

    /**
     * Nothing is needed when a drag starts, because the layout only changes on release.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Fires for every progress change, including changes made from code when fromUser is false,
     * and only stores the value. No layout change happens until onStopTrackingTouch, so a
     * setProgress call alone does not resize the frames.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.editor.cascadeStep = progress;
    }
}
