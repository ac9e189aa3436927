/*
 * Drives one ProgressBar from Universal Image Loader's load events for a single icon. It shows the
 * bar, reset to zero, when loading starts and hides it on success or failure.
 * IconLoadProgressListener, built with the same bar, fills in the percentage between those events.
 */
package com.velsavel.adsnetwork;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class IconLoadListener extends SimpleImageLoadingListener {
	final AdGridAdapter adapter;
	private final ProgressBar progressBar;

	IconLoadListener(AdGridAdapter adGridAdapter, ProgressBar progressBar) {
		super();
		this.adapter = adGridAdapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Resetting first means a bar left at an earlier value starts this load from empty.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		progressBar.setVisibility(View.GONE);
	}
}
