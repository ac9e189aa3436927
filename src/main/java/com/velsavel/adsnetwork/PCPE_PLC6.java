package com.velsavel.adsnetwork;

import android.app.Application;
import android.content.Context;

import com.a.a.b.g_2;
import com.a.a.b.j;

public class PCPE_PLC6 extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}
	public static void initImageLoader(Context context) {
		// The value passed to b() is 50 * 1024 * 1024 = 52,428,800.
		com.a.a.b.h config = new j(context)
				.a(3)
				.a()
				.a(new com.a.a.a.a.b.c())
				.b(50 * 1024 * 1024)
				.a(com.a.a.b.a.h.LIFO)
				.b()
				.c();
		// AdGridAdapter's icon requests also go through g_2.a(), so this runs at application
		// start.
		g_2.a().a(config);

	}
}
