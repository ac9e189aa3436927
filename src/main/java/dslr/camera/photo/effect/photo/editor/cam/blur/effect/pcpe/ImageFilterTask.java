/*
 * Turns a numeric effect id into one image operation and hands the result to the editor's sticker
 * view, with a loading dialog open while it runs. The callbacks run in AsyncTask order:
 * onPreExecute opens the dialog on the main thread, doInBackground reads the shared static id and
 * source bitmap on a worker thread and picks the operation, and onPostExecute, back on the main
 * thread, swaps the top bitmap and hides the dialog. The task keeps no result of its own; the
 * static fields on PipEditorActivity and Pcpe_Class_13 are the only input.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.LoadingDialog;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.image.effects.ImageEffects;

	/**
	 * Runs the effect chosen by PipEditorActivity.selectedEffectId on Pcpe_Class_13.editedBitmap off the
	 * main thread, then shows the result in the activity's sticker view. An AsyncTask instance can
	 * execute only once, so each new selection needs a new instance.
	 */
	class ImageFilterTask extends AsyncTask<String, String, Bitmap> {
	    /**
	     * Created in onPreExecute and hidden in onPostExecute, so it stays null until the task is
	     * executed.
	     */
	    private LoadingDialog progressDialog;
	   /**
	    * Supplies the instance effects toGrayscale and edgeDetect on the worker thread and the
	    * stickerView that receives the result on the main thread.
	    */
	   final PipEditorActivity activity;

	    /**
	     * Only stores the activity. The effect id and source bitmap are read later, when
	     * doInBackground starts, so a change to selectedEffectId between construction and execute
	     * still takes effect.
	     */
	    ImageFilterTask(PipEditorActivity activity) {
	        this.activity = activity;
	    }

	    /**
	     * The String params are never read; the id and source come from static fields at the
	     * moment this runs on the worker thread.
	     */
	    @Override
	    protected Bitmap doInBackground(String... params) {

	        // Every case, including default, reassigns this, so null is returned only when the
	        // chosen method returns null or editedBitmap itself is null.
	        Bitmap filteredBitmap = null;

	        // Apply the effect whose id was picked in the effect popup
	        switch (PipEditorActivity.selectedEffectId) {
	            // Ids 0, 1 and 6 use methods on PipEditorActivity. Every other effect id goes to
	            // ImageEffects.
	            case 0:
	                // An instance method of the held activity, called here on the worker thread
	                // rather than the main thread.
	                filteredBitmap = activity.toGrayscale(Pcpe_Class_13.editedBitmap);
	                break;
	            case 1:
	                // Unlike toGrayscale, this is static on PipEditorActivity and needs no
	                // instance.
	                filteredBitmap = PipEditorActivity.toSepia(Pcpe_Class_13.editedBitmap);
	                break;

	            // Id 2 returns the source bitmap object itself, the same result as default, so the
	            // sticker view gets the unfiltered image back.
	            case 2:
	                filteredBitmap = Pcpe_Class_13.editedBitmap;
	                break;

	            // Ids 3, 4 and 5 have no case and fall through to default.
	            case 6:
	                filteredBitmap = activity.edgeDetect(Pcpe_Class_13.editedBitmap);
	                break;

	            case 7:
	                // This sepia comes from ImageEffects and is a different call from the
	                // PipEditorActivity.toSepia used for id 1.
	                filteredBitmap = ImageEffects.sepia(Pcpe_Class_13.editedBitmap);
	                break;

	            case 8:
	                // Ids 8, 9, 11 to 13, 15, 16 and 22 pass one fixed argument to their
	                // ImageEffects method; changing a number here changes the preset for that id
	                // only.
	                filteredBitmap = ImageEffects.saturate(Pcpe_Class_13.editedBitmap, -70);
	                break;

	            case 9:
	                filteredBitmap = ImageEffects.contrast(Pcpe_Class_13.editedBitmap, 70);
	                break;

	            case 10:
	                filteredBitmap = ImageEffects.sharpen(Pcpe_Class_13.editedBitmap);
	                break;

	            case 11:
	                filteredBitmap = ImageEffects.blur(Pcpe_Class_13.editedBitmap, 5);
	                break;

	            case 12:
	                filteredBitmap = ImageEffects.gamma(Pcpe_Class_13.editedBitmap, 15);
	                break;

	            case 13:
	                filteredBitmap = ImageEffects.posterize(Pcpe_Class_13.editedBitmap, 8);
	                break;

	            case 14:
	                filteredBitmap = ImageEffects.invert(Pcpe_Class_13.editedBitmap);
	                break;

	            case 15:
	                filteredBitmap = ImageEffects.alpha(Pcpe_Class_13.editedBitmap, 10);
	                break;

	            case 16:
	                filteredBitmap = ImageEffects.brighten(Pcpe_Class_13.editedBitmap, 30);
	                break;

	            case 17:
	                filteredBitmap = ImageEffects.boostRed(Pcpe_Class_13.editedBitmap);
	                break;

	            case 18:
	                filteredBitmap = ImageEffects.adjust(Pcpe_Class_13.editedBitmap);
	                break;

	            case 19:
	                // Ids 19, 20 and 21 share shiftColors and differ only in the three values
	                // passed. For example, id 20 passes 28, 22 and -16.
	                filteredBitmap = ImageEffects.shiftColors(Pcpe_Class_13.editedBitmap, 0, 0, -30);
	                break;

	            case 20:
	                filteredBitmap = ImageEffects.shiftColors(Pcpe_Class_13.editedBitmap, 28, 22, -16);
	                break;

	            case 21:
	                filteredBitmap = ImageEffects.shiftColors(Pcpe_Class_13.editedBitmap, -14, 24, -15);
	                break;

	            case 22:
	                filteredBitmap = ImageEffects.expose(Pcpe_Class_13.editedBitmap, 10);
	                break;

	            case 23:
	                filteredBitmap = ImageEffects.lomo(Pcpe_Class_13.editedBitmap);
	                break;

	            case 24:
	                filteredBitmap = ImageEffects.earlyBird(Pcpe_Class_13.editedBitmap);
	                break;

	            case 25:
	                filteredBitmap = ImageEffects.earlyBird2(Pcpe_Class_13.editedBitmap);
	                break;

	            case 26:
	                filteredBitmap = ImageEffects.anna1(Pcpe_Class_13.editedBitmap);
	                break;

	            case 27:
	                filteredBitmap = ImageEffects.anna2(Pcpe_Class_13.editedBitmap);
	                break;

	            case 28:
	                filteredBitmap = ImageEffects.sepia2(Pcpe_Class_13.editedBitmap);
	                break;

	            case 29:
	                filteredBitmap = ImageEffects.blueGreen(Pcpe_Class_13.editedBitmap);
	                break;

	            case 30:
	                filteredBitmap = ImageEffects.pop1(Pcpe_Class_13.editedBitmap);
	                break;

	            case 31:
	                filteredBitmap = ImageEffects.pop2(Pcpe_Class_13.editedBitmap);
	                break;

	            case 32:
	                filteredBitmap = ImageEffects.redScale(Pcpe_Class_13.editedBitmap);
	                break;

	            case 33:
	                filteredBitmap = ImageEffects.gray(Pcpe_Class_13.editedBitmap);
	                break;

	            case 34:
	                filteredBitmap = ImageEffects.toaster(Pcpe_Class_13.editedBitmap);
	                break;

	            // Ids 35 to 74 map to dxEffect1 to dxEffect40 at an offset of 34: id 35 calls
	            // dxEffect1, and id 50 calls dxEffect16 because 50 - 34 = 16. A new id must keep
	            // this offset or get its own case.
	            case 35:
	                filteredBitmap = ImageEffects.dxEffect1(Pcpe_Class_13.editedBitmap);
	                break;

	            case 36:
	                filteredBitmap = ImageEffects.dxEffect2(Pcpe_Class_13.editedBitmap);
	                break;

	            case 37:
	                filteredBitmap = ImageEffects.dxEffect3(Pcpe_Class_13.editedBitmap);
	                break;

	            case 38:
	                filteredBitmap = ImageEffects.dxEffect4(Pcpe_Class_13.editedBitmap);
	                break;

	            case 39:
	                filteredBitmap = ImageEffects.dxEffect5(Pcpe_Class_13.editedBitmap);
	                break;

	            case 40:
	                filteredBitmap = ImageEffects.dxEffect6(Pcpe_Class_13.editedBitmap);
	                break;

	            case 41:
	                filteredBitmap = ImageEffects.dxEffect7(Pcpe_Class_13.editedBitmap);
	                break;

	            case 42:
	                filteredBitmap = ImageEffects.dxEffect8(Pcpe_Class_13.editedBitmap);
	                break;

	            case 43:
	                filteredBitmap = ImageEffects.dxEffect9(Pcpe_Class_13.editedBitmap);
	                break;

	            case 44:
	                filteredBitmap = ImageEffects.dxEffect10(Pcpe_Class_13.editedBitmap);
	                break;

	            case 45:
	                filteredBitmap = ImageEffects.dxEffect11(Pcpe_Class_13.editedBitmap);
	                break;

	            case 46:
	                filteredBitmap = ImageEffects.dxEffect12(Pcpe_Class_13.editedBitmap);
	                break;

	            case 47:
	                filteredBitmap = ImageEffects.dxEffect13(Pcpe_Class_13.editedBitmap);
	                break;

	            case 48:
	                filteredBitmap = ImageEffects.dxEffect14(Pcpe_Class_13.editedBitmap);
	                break;

	            case 49:
	                filteredBitmap = ImageEffects.dxEffect15(Pcpe_Class_13.editedBitmap);
	                break;

	            case 50:
	                filteredBitmap = ImageEffects.dxEffect16(Pcpe_Class_13.editedBitmap);
	                break;

	            case 51:
	                filteredBitmap = ImageEffects.dxEffect17(Pcpe_Class_13.editedBitmap);
	                break;

	            case 52:
	                filteredBitmap = ImageEffects.dxEffect18(Pcpe_Class_13.editedBitmap);
	                break;

	            case 53:
	                filteredBitmap = ImageEffects.dxEffect19(Pcpe_Class_13.editedBitmap);
	                break;

	            case 54:
	                filteredBitmap = ImageEffects.dxEffect20(Pcpe_Class_13.editedBitmap);
	                break;

	            case 55:
	                filteredBitmap = ImageEffects.dxEffect21(Pcpe_Class_13.editedBitmap);
	                break;

	            case 56:
	                filteredBitmap = ImageEffects.dxEffect22(Pcpe_Class_13.editedBitmap);
	                break;

	            case 57:
	                filteredBitmap = ImageEffects.dxEffect23(Pcpe_Class_13.editedBitmap);
	                break;

	            case 58:
	                filteredBitmap = ImageEffects.dxEffect24(Pcpe_Class_13.editedBitmap);
	                break;

	            case 59:
	                filteredBitmap = ImageEffects.dxEffect25(Pcpe_Class_13.editedBitmap);
	                break;

	            case 60:
	                filteredBitmap = ImageEffects.dxEffect26(Pcpe_Class_13.editedBitmap);
	                break;

	            case 61:
	                filteredBitmap = ImageEffects.dxEffect27(Pcpe_Class_13.editedBitmap);
	                break;

	            case 62:
	                filteredBitmap = ImageEffects.dxEffect28(Pcpe_Class_13.editedBitmap);
	                break;

	            case 63:
	                filteredBitmap = ImageEffects.dxEffect29(Pcpe_Class_13.editedBitmap);
	                break;

	            case 64:
	                filteredBitmap = ImageEffects.dxEffect30(Pcpe_Class_13.editedBitmap);
	                break;

	            case 65:
	                filteredBitmap = ImageEffects.dxEffect31(Pcpe_Class_13.editedBitmap);
	                break;

	            case 66:
	                filteredBitmap = ImageEffects.dxEffect32(Pcpe_Class_13.editedBitmap);
	                break;

	            case 67:
	                filteredBitmap = ImageEffects.dxEffect33(Pcpe_Class_13.editedBitmap);
	                break;

	            case 68:
	                filteredBitmap = ImageEffects.dxEffect34(Pcpe_Class_13.editedBitmap);
	                break;

	            case 69:
	                filteredBitmap = ImageEffects.dxEffect35(Pcpe_Class_13.editedBitmap);
	                break;

	            case 70:
	                filteredBitmap = ImageEffects.dxEffect36(Pcpe_Class_13.editedBitmap);
	                break;

	            case 71:
	                filteredBitmap = ImageEffects.dxEffect37(Pcpe_Class_13.editedBitmap);
	                break;

	            case 72:
	                filteredBitmap = ImageEffects.dxEffect38(Pcpe_Class_13.editedBitmap);
	                break;

	            case 73:
	                filteredBitmap = ImageEffects.dxEffect39(Pcpe_Class_13.editedBitmap);
	                break;

	            case 74:
	                filteredBitmap = ImageEffects.dxEffect40(Pcpe_Class_13.editedBitmap);
	                break;

	            // Covers ids 3 to 5, negative ids and any id above 74; each returns the source
	            // bitmap unchanged.
	            default:
	                filteredBitmap = Pcpe_Class_13.editedBitmap;
	                break;

	        }
	        return filteredBitmap;
	    }

	    /**
	     * Runs on the main thread after doInBackground, so touching the sticker view is allowed
	     * here.
	     */
	    @Override
	    protected void onPostExecute(Bitmap filteredBitmap) {
	        // A null result leaves the current top bitmap in place, but the dialog is still hidden
	        // below.
	        if (filteredBitmap != null) {
	            activity.stickerView.setTopBitmap(filteredBitmap);
	            // Forces a redraw so the newly set top bitmap appears without waiting for another
	            // layout pass.
	            activity.stickerView.invalidate();
	        }

	        // The dialog is null only if onPreExecute did not run.
	        if (progressDialog != null)
	            progressDialog.hide();
	        super.onPostExecute(filteredBitmap);
	    }

	    /**
	     * Runs on the main thread before doInBackground starts, so the dialog is visible for the
	     * whole filtering step.
	     */
	    @Override
	    protected void onPreExecute() {

	        // The activity is used as the dialog's context, so the dialog belongs to the editor's
	        // window.
	        progressDialog = new LoadingDialog(activity);
	        progressDialog.setMessage("Please Wait...");
	        progressDialog.show();
	    }
	}
