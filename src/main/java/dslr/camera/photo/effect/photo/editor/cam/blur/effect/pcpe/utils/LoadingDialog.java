/*
 * Wraps a translucent, non-cancelable, untitled Dialog that shows a frame-animated spinner and an
 * optional message. The constructor builds everything at once. show starts the animation and shows
 * the dialog only when it is not already showing, and hide stops the animation and dismisses.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

public class LoadingDialog {

	private ImageView spinner;

	private AnimationDrawable frameAnimation;
	private TextView messageView;
	private Dialog dialog;
	private Context context;

	public LoadingDialog(Context context) {
		this.context = context;
		initViews();
	}

	@SuppressLint("InflateParams")
	private void initViews() {
		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The context must be an Activity, since it is cast here to get the inflater.
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();

		View v = inflater.inflate(R.layout.pcpe_dslr_file_27, null);

		dialog.setContentView(v);
		dialog.setCancelable(false);

		spinner	= (ImageView) dialog.findViewById(R.id.pcpe_index);
		messageView = (TextView) dialog.findViewById(R.id.pcpe_cutter);

		// The spinner's drawable in the inflated layout must be an AnimationDrawable; setting the
		// spinner as its callback lets frame changes redraw it.
		frameAnimation = (AnimationDrawable) spinner.getDrawable();
		frameAnimation.setCallback(spinner);
		frameAnimation.setVisible(true, true);
	}

	public void show() {
		if (frameAnimation != null && !dialog.isShowing()) {
			frameAnimation.start();
			dialog.show();
		}
	}

	public void setMessage(String message) {
		if (messageView != null) {
			// The message view is made visible only once a message is set.
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
	}

	public void hide() {
		if(frameAnimation != null){
			frameAnimation.stop();
		}
		
		dialog.dismiss();
	}
}
