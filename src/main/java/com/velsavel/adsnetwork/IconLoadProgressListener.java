/*
 * Turns Universal Image Loader's byte progress for an icon into a 0 to 100 value on the bar that
 * IconLoadListener shows and hides.
 */
package com.velsavel.adsnetwork;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class IconLoadProgressListener implements ImageLoadingProgressListener {
	final AdGridAdapter adapter;
	private final ProgressBar progressBar;

	IconLoadProgressListener(AdGridAdapter adGridAdapter, ProgressBar progressBar) {
		super();
		this.adapter = adGridAdapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Float division before rounding: 1 of 3 gives 33, and 2 of 3 gives 66.67, rounded to 67
		// rather than truncated to 66.
		progressBar.setProgress(Math.round(current * 100.0f / total));
	}
}
