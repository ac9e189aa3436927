/*
 * Downloads the body of a URL with HttpURLConnection, joins its lines without separators, and
 * parses the result as a JSON object.
 */
package com.velsavel.adsnetwork;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {

	private static String response = "";
	/**
	 * Static and kept across calls, so when parsing fails, fetchJson returns the object from the
	 * last successful parse, or null if none has succeeded.
	 */
	private static JSONObject cache = null;
	public static String tag = "i";
	private final String classname = "JsonParser.java";
	public JsonFetcher() {
	}

	public JSONObject fetchJson(String url) {
		
		StringBuilder builder = new StringBuilder();
		HttpURLConnection client = null;
		try {
			URL address = new URL(url);
			client = (HttpURLConnection) address.openConnection(); 
			BufferedInputStream inputStream = new BufferedInputStream(client.getInputStream()); 
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null; 
            while ((line = reader.readLine()) != null) 
                builder.append(line); 
		} catch (Exception e) {
			// Read errors are only logged, so any lines that arrived before the failure are still
			// parsed.
			e.printStackTrace();
		}
		finally{
			client.disconnect();
		}
		response = builder.toString();
		try {
			cache = new JSONObject(response);
		} catch (JSONException e) {
			Log.e("JsonParser.java", "Error parsing data " + e.toString());
		}
		return cache;
	}
}
