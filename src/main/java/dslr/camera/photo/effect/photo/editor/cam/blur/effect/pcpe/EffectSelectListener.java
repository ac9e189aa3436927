/*
 * Handles a pick in the effect popup. The static PipEditorActivity.selectedEffectId carries the
 * choice to applyEffectAsync, which takes no argument. actionId is ignored.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

	class EffectSelectListener implements ItemSelectedListener {
		   final PipEditorActivity owner;

		  EffectSelectListener(PipEditorActivity activity) {
		    owner = activity;
		  }
		  
		  @Override
		  public void onItemSelected(ItemPopup source, int pos, int actionId) {
			  // Stores the item's effect id, not its list position, because ids skip numbers. The
			  // id is set before applyEffectAsync is called.
			  PipEditorActivity.selectedEffectId = owner.effectPopup.getItem(pos).getId();
		    owner.applyEffectAsync();
		  }
		}
