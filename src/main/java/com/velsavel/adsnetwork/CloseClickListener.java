/*
 * Finishes the PCPE_AdnetworkE activity it was built with on any click on the view it is attached
 * to.
 */
package com.velsavel.adsnetwork;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final PCPE_AdnetworkE activity;

	CloseClickListener(PCPE_AdnetworkE adnetworkE) {
		super();
		this.activity = adnetworkE;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
