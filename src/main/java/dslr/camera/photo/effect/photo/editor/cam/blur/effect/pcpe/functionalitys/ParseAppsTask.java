/*
 * Background task that downloads a JSON list of apps from a configured address and rebuilds the
 * shared AdsConfig link and icon lists from its Applications array. The parse runs in
 * doInBackground, and afterwards onPostExecute asks the ShareActivity to build its grid from those
 * lists. Both lists are replaced at the start of each run, so a null response leaves them empty
 * and a JSON error partway through leaves them partly filled.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.velsavel.adsnetwork.AdsConfig;
import com.velsavel.adsnetwork.JsonFetcher;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

public class ParseAppsTask extends AsyncTask {
    final ShareActivity callback;
    final String sourceName;
    /**
     * The Applications array from the last fetch that had one; null until then.
     */
    JSONArray applications;

    public ParseAppsTask(ShareActivity shareActivity) {
        this.callback = shareActivity;
        this.sourceName = "AsyncTaskParseJson.java";
        this.applications = null;
    }

    protected String parseApplications(String... params) {
        try {
            JSONObject fetchJson = new JsonFetcher().fetchJson(MainApplication.extraAdsUrl);
            AdsConfig.links = new ArrayList();
            AdsConfig.icons = new ArrayList();
            if (fetchJson != null) {
                // A response without an Applications array throws JSONException, caught below,
                // which leaves both lists empty.
                this.applications = fetchJson.getJSONArray("Applications");
                // Every entry adds exactly one link and one icon, so both lists stay
                // index-aligned; the icon is read first, so an entry without one adds neither.
                for (int i = 0; i < this.applications.length(); i++) {
                    JSONObject jSONObject = this.applications.getJSONObject(i);
                    // The app's own entry is replaced by the locally configured link and icon
                    if (MainApplication.ownAppMarketLink.equalsIgnoreCase(jSONObject.getString("ap_link"))) {
                        AdsConfig.links.add(MainApplication.ownAppSubstituteLink);
                        AdsConfig.icons.add(MainApplication.ownAppSubstituteIcon);
                    } else {
                        AdsConfig.icons.add(jSONObject.getString("ap_icon"));
                        AdsConfig.links.add(jSONObject.getString("ap_link"));
                    }
                }
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void finish(String result) {
        try {
            // Runs on the UI thread after the background parse; the result string is not used, and
            // any exception from setupGrid is caught and ignored.
            this.callback.setupGrid();
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return parseApplications((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finish((String) result);
    }

    @Override
    protected void onPreExecute() {
    }
}
