/*
 * Loads the app entries in the background and then refreshes the owner's grid. doInBackground
 * fetches a JSON object from MainApplication.horizontalAdsUrl and rebuilds the shared lists
 * AdsConfig.appLinks and AdsConfig.appIcons from its Applications array. onPostExecute then runs
 * on the UI thread and calls setupGrid on the Pcpe_Class_13 owner. AppListAdapter and
 * OpenStoreClickListener read both lists by the same index, so they must stay the same length.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.os.AsyncTask;

import com.velsavel.adsnetwork.AdsConfig;
import com.velsavel.adsnetwork.JsonFetcher;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParseTask extends AsyncTask {
    JSONArray apps;
    final Pcpe_Class_13 owner;
    final String tag;

    public JsonParseTask(Pcpe_Class_13 owner) {
        this.owner = owner;
        this.tag = "AsyncTaskParseJson.java";
        this.apps = null;
    }

    @Override
    protected void onPreExecute() {
    }

    protected String parseJson(String... params) {
        try {
            JSONObject jsonObject = new JsonFetcher().fetchJson(MainApplication.horizontalAdsUrl);
            // Both lists are replaced before the null check, so a null fetch result leaves them
            // empty rather than holding the previous entries.
            AdsConfig.appLinks = new ArrayList();
            AdsConfig.appIcons = new ArrayList();
            if (jsonObject != null) {
                this.apps = jsonObject.getJSONArray("Applications");
                for (int index = 0; index < this.apps.length(); index++) {
                    JSONObject mainObject = this.apps.getJSONObject(index);
                    // An entry whose ap_link matches ownAppMarketLink, ignoring case, gets ownAppSubstituteLink
                    // and ownAppSubstituteIcon instead; each entry adds exactly one link and one icon,
                    // keeping the lists index-aligned (the icon is read first, so an entry without
                    // one adds neither).
                    if (MainApplication.ownAppMarketLink.equalsIgnoreCase(mainObject.getString("ap_link"))) {
                        AdsConfig.appLinks.add(MainApplication.ownAppSubstituteLink);
                        AdsConfig.appIcons.add(MainApplication.ownAppSubstituteIcon);
                    } else {
                        AdsConfig.appIcons.add(mainObject.getString("ap_icon"));
                        AdsConfig.appLinks.add(mainObject.getString("ap_link"));
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException, such as a missing key, ends the loop; the entries added before it
            // stay in the lists.
            e.printStackTrace();
        }
        // The result is always null, so onJsonParsed receives null and ignores it.
        return null;
    }

    protected void onJsonParsed(String result) {
        try {
            // This runs on the UI thread after the lists are rebuilt; any exception from setupGrid
            // is dropped.
            this.owner.setupGrid();
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return parseJson((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onJsonParsed((String) result);
    }
}
