/*
 * Opens the tapped saved photo in PhotoViewerActivity by passing its file path under the "imgPath"
 * extra, then asks the host to show or load an interstitial. pos must index host.photoItems in the
 * same order as the list on screen.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OpenItemListener implements AdapterView.OnItemClickListener {

    final SavedPhotosActivity host;

    OpenItemListener(SavedPhotosActivity host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int pos, long id) {

        Intent intent = new Intent(host, PhotoViewerActivity.class);
        intent.putExtra("imgPath", ((FileItem) host.photoItems.get(pos)).getPath());
        host.startActivity(intent);
        host.showInterstitialOrLoad();
    }

}
