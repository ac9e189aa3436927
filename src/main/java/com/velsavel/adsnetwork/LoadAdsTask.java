package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

/**
 * Fills AdsConfig.adLinks and adIcons off the main thread, then asks the activity to build the
 * grid.
 */
@SuppressLint("NewApi") public class LoadAdsTask extends AsyncTask {
	final PCPE_AdnetworkE activity;
	public LoadAdsTask(PCPE_AdnetworkE adnetworkE) {
		super();
		this.activity = adnetworkE;
	}

	final String tag = "AsyncTaskParseJson.java";
	JSONArray ads = null;

	@Override
	protected Object doInBackground(Object... params) {
		return fetchAds((String[]) params);
	}
	
	@Override
	protected void onPreExecute() {
	}
	protected String fetchAds(String... args) {
		JsonFetcher fetcher = new JsonFetcher();
		JSONObject json = fetcher.fetchJson(MainApplication.moreAppsUrl);
		try {
			// Both lists are replaced first, so a null response leaves them empty; a parse error
			// keeps only the entries added before it.
			AdsConfig.adLinks = new ArrayList();
			AdsConfig.adIcons = new ArrayList();			
			if (json != null) {
				ads = json.getJSONArray("Applications");
				
				// Each element adds exactly one link and one icon, keeping index i aligned between
				// the two lists; the icon is read first, so an element without one adds neither.
				for (int i = 0; i < ads.length(); i++) {
					JSONObject entry = ads.getJSONObject(i);
					// The app's own entry is replaced by the configured link and icon
					if (MainApplication.ownAppMarketLink.equalsIgnoreCase(entry
							.getString("ap_link"))) {
						AdsConfig.adLinks.add(MainApplication.ownAppSubstituteLink);
						AdsConfig.adIcons.add(MainApplication.ownAppSubstituteIcon);
					} else {
						AdsConfig.adIcons.add(entry.getString("ap_icon"));
						AdsConfig.adLinks.add(entry.getString("ap_link"));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The result is always null; its arrival only signals that the lists are ready.
		return null;
	}
	
	@Override
	protected void onPostExecute(Object result) {
		// onPostExecute runs on the main thread, where the grid view may be touched.
		applyResult((String) result);
	}
	protected void applyResult(String result) {
		try{
		activity.loadAds();
		}catch (Exception e) {
		}
	}
	
}
