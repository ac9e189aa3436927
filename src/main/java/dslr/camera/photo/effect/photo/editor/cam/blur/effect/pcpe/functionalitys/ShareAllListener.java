package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareAllListener implements View.OnClickListener {

    final ShareActivity host;

    ShareAllListener(ShareActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(host.sharedPngPath)));
        intent.putExtra(Intent.EXTRA_TEXT, host.shareText);
        host.startActivity(Intent.createChooser(intent, "Share via"));
    }

}
