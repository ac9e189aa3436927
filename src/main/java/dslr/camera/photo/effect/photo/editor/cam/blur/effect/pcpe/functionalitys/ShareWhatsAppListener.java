/*
 * Sends the host's share intent to one messaging app, named by its package. When that app is
 * absent, startActivity throws ActivityNotFoundException, and this shows a short toast instead of
 * crashing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareWhatsAppListener implements View.OnClickListener {

    final ShareActivity host;

    ShareWhatsAppListener(ShareActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = host.shareIntent();
        intent.setPackage("com.whatsapp");
        try {
            host.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(host, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }

}
