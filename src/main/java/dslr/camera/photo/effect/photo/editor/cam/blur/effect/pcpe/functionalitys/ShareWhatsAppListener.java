package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShareWhatsAppListener implements View.OnClickListener {

    final ShareActivity host;

    ShareWhatsAppListener(ShareActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(host.sharedPngPath)));
        intent.putExtra(Intent.EXTRA_TEXT, host.shareText);
        intent.setPackage("com.whatsapp");
        try {
            host.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(host, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }

}
