/*
 * Leaves the ad screen by starting Pcpe_Class_13 from the ad activity's application context and
 * then finishing that activity.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.Pcpe_Class_13;

class BackClickListener implements View.OnClickListener {
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), Pcpe_Class_13.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		// Finishing after the start removes the ad screen from the back stack.
		activity.finish();
	}
	final PCPE_AdnetworkE activity;

	BackClickListener(PCPE_AdnetworkE adnetworkE) {
		super();
		this.activity = adnetworkE;
	}
}
