/*
 * Configures the ImageLoader singleton once when the application starts. The setup uses a 50 MiB
 * disk cache with MD5-based file names, last-in-first-out task order, thread priority 3, and only
 * one cached size per image in memory.
 */
package com.velsavel.adsnetwork;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class PCPE_PLC6 extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}
	/**
	 * Public and static, so it can also be called with any context outside onCreate.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs()
				.build();
		// AdGridAdapter's icon requests also go through ImageLoader.getInstance(), so this runs at application
		// start.
		ImageLoader.getInstance().init(config);

	}
}
