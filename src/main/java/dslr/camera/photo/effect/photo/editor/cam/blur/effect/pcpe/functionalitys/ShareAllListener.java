/*
 * Opens the system chooser, titled "Share via", over the host's share intent, so the user picks
 * any app that can handle it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Intent;
import android.view.View;

class ShareAllListener implements View.OnClickListener {

    final ShareActivity host;

    ShareAllListener(ShareActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.startActivity(Intent.createChooser(host.shareIntent(), "Share via"));
    }

}
