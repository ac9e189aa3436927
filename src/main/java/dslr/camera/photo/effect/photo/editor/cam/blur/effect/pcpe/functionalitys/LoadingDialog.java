/*
 * Wraps a translucent, untitled, non-cancelable Dialog whose image plays a frame animation, with
 * an optional text line. The constructor builds everything. show starts the animation and opens
 * the dialog, setMessage reveals and fills the text, and dismiss stops the animation and closes
 * the dialog.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

public class LoadingDialog {

    private Dialog dialog;
    private Activity activity;
    private ImageView imageView;
    private TextView messageView;
    private AnimationDrawable animation;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        setupDialog();
    }

    @SuppressLint("InflateParams")
    private void setupDialog() {
        dialog = (new Dialog(activity, android.R.style.Theme_Translucent));
        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The platform requires requestWindowFeature before setContentView; called after content
        // is set, it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.pcpe_dslr_file_27, null);
        dialog.setContentView(view);
        // Back presses and outside taps do not close it, so each caller must call dismiss.
        dialog.setCancelable(false);

        imageView = (ImageView) dialog.findViewById(R.id.pcpe_index);
        messageView = (TextView) dialog.findViewById(R.id.pcpe_cutter);

        // The image in the layout must hold an AnimationDrawable, or this cast throws
        // ClassCastException.
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.setCallback(imageView);
        animation.setVisible(true, true);
    }

    public void show() {
        // The isShowing check keeps a second show call from restarting the animation.
        if (animation != null && !dialog.isShowing()) {
            animation.start();
            dialog.show();
        }
    }

    public void setMessage(String s) {
        if (messageView != null) {
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(s);
        }
    }

    public void dismiss() {
        if (animation != null) {
            animation.stop();
        }
        dialog.dismiss();
    }

}
