/*
 * Opens the link chosen by a tapped view. The view's tag selects an entry in AdsConfig.links,
 * which ParseAppsTask fills, and that URL is stored in AdsConfig before a view intent launches it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velsavel.adsnetwork.AdsConfig;

class StoreLinkClickListener implements View.OnClickListener {
    final AdGridAdapter adGridAdapter;

    StoreLinkClickListener(AdGridAdapter adGridAdapter) {
        this.adGridAdapter = adGridAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // For an Integer tag, hashCode is the int value itself, so tag 3 picks links entry 3;
            // a null tag or an index out of range throws, and the outer catch makes the tap do
            // nothing.
            AdsConfig.index = view.getTag().hashCode();
            AdsConfig.url = (String) AdsConfig.links.get(AdsConfig.index);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdsConfig.url));
            try {
                // host must be a Context, since it starts the activity here and also shows the
                // toast.
                adGridAdapter.host.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no app can handle the URL, a long toast appears instead.
                Toast.makeText(adGridAdapter.host, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
