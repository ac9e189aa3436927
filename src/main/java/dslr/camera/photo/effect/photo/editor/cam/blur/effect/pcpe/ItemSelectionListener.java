package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

	class ItemSelectionListener implements ItemSelectedListener {
		   final Pcpe_Class_8 owner;

		  ItemSelectionListener(Pcpe_Class_8 activity) {
		    owner = activity;
		  }
		  
		  @Override
		  public void onItemSelected(ItemPopup source, int pos, int actionId) {
			  // Stores the item's effect id, not its list position, because ids skip numbers. The
			  // id is set before loadFontsAsync is called.
			  Pcpe_Class_8.defaultBlur = owner.effectAdapter.getItem(pos).getId();
		    owner.loadFontsAsync();
		  }
		}
