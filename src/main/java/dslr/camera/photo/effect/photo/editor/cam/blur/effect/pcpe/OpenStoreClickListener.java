/*
 * Opens the link for a tapped app cell. The position that AppListAdapter stored as the view's tag
 * indexes AdsConfig.appLinks, and the index and link are recorded in AdsConfig.clickedIndex and
 * clickedLink. An ACTION_VIEW intent for that link is then started from the owning activity.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velsavel.adsnetwork.AdsConfig;

class OpenStoreClickListener implements View.OnClickListener {
    final AppListAdapter owner;

    OpenStoreClickListener(AppListAdapter appListAdapter) {
        this.owner = appListAdapter;
    }

    @Override
    public void onClick(View v) {
        try {
            // A tag that is not a number, or an index outside appLinks, throws here, and the outer
            // catch drops the click.
            AdsConfig.clickedIndex = Integer.parseInt(v.getTag().toString());
            AdsConfig.clickedLink = AdsConfig.appLinks.get(AdsConfig.clickedIndex).toString();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AdsConfig.clickedLink));
            try {
                this.owner.owner.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app can handle the link, a long toast is shown instead.
                Toast.makeText(this.owner.owner, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e2) {
        }
    }
}
