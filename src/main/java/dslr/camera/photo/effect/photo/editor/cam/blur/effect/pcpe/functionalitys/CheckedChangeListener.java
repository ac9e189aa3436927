/*
 * Records a compound button's checked state in the grid adapter's checkedStates, keyed by the
 * Integer position the button must carry as its tag; a null tag or a tag that is not an Integer
 * throws.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ImageGridAdapter adapter;

    CheckedChangeListener(ImageGridAdapter imageGridAdapter) {
        this.adapter = imageGridAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapter.checkedStates.put(((Integer) compoundButton.getTag()).intValue(), isChecked);
    }
}
