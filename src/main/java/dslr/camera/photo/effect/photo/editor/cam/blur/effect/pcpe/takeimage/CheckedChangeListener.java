/*
 * Stores each checkbox's checked state in the adapter's checkedItems under the button's Integer
 * tag; a missing tag fails on unboxing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final ImageGridAdapter adapter;

    CheckedChangeListener(ImageGridAdapter imageGridAdapter) {
        adapter = imageGridAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        adapter.checkedItems.put((Integer) buttonView.getTag(), isChecked);

    }

}
