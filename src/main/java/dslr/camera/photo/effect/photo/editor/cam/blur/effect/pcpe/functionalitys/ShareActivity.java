/*
 * Screen that previews a picture and shares it with fixed text, with a grid of app tiles when a
 * network is present. onCreate picks the layout by network state and builds the share text. It
 * then chooses the file: in mode 1 the path set by PhotoViewerActivity, otherwise the PNG named
 * after MainApplication.currentFilterName in the app's folder. The image loader shows that file
 * with placeholders, and the two share buttons get ShareWhatsAppListener and ShareAllListener.
 * With a network it relaxes the thread policy, prepares cached display options and runs
 * ParseAppsTask; without one it hides the grid and shows a toast.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velsavel.adsnetwork.AdsConfig;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.io.File;

public class ShareActivity extends Activity {
	private ImageView finalImage;
	/**
	 * Options for the app tiles: placeholders for loading, empty and failed images, memory and
	 * disk caching, EXIF orientation, and RGB_565 to halve pixel memory compared with ARGB_8888;
	 * stays null without a network.
	 */
	DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	private ImageView shareAllButton;
	TextView adsLabel;
	AdGridAdapter appsAdapter;
	GridView appsGrid;
	private File sharedFile;
	String sharedPngPath;
	String shareText;
	private ImageView whatsappButton;

	/**
	 * Fills the grid from AdsConfig.icons; any exception leaves the grid without an adapter.
	 */
	final void setupGrid() {
		try {
			this.appsGrid = ((GridView) findViewById(R.id.pcpe_slash_grid));
			this.appsAdapter = new AdGridAdapter(this, AdsConfig.icons);
			this.appsGrid.setAdapter(this.appsAdapter);
			return;
		} catch (Exception ignored) {
		}
	}

	/**
	 * The picture and text that both share buttons send.
	 */
	final Intent shareIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		// Uses sharedPngPath rather than sharedFile, so in mode 1 any upper-case ".PNG" has
		// already been turned into ".png".
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.sharedPngPath)));
		intent.putExtra(Intent.EXTRA_TEXT, this.shareText);
		return intent;
	}

	@SuppressWarnings({ "deprecation" })
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (MainApplication
				.isNetworkAvailable(getApplicationContext())) {
			setContentView(R.layout.pcpe_dslr_file_32);
			this.finalImage = ((ImageView) findViewById(R.id.pcpe_img_share_final));
		} else {
			setContentView(R.layout.pcpe_dslr_file_36);
			this.finalImage = ((ImageView) findViewById(R.id.pcpe_img_share_final));
		}

		this.shareText = ("Edited By " + getResources().getString(R.string.pcpe_app_name) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
		this.imageLoader = ImageLoader.getInstance();
		this.imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_img_38).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
		this.whatsappButton = ((ImageView) findViewById(R.id.pcpe_share_final_whatsapp));
		this.shareAllButton = ((ImageView) findViewById(R.id.pcpe_share_all));

		// Mode 1 means the viewer started this, so PhotoViewerActivity.imagePath must be set.
		// Otherwise the last saved picture, named after currentFilterName with ".png", is shared.
		if (MainApplication.selectedMode  == 1) {
			this.sharedFile = new File(PhotoViewerActivity.imagePath);
			// replace swaps every ".PNG" in the path, so "/x/a.PNG" becomes "/x/a.png", while the
			// preview below still uses the unchanged sharedFile.
			this.sharedPngPath = PhotoViewerActivity.imagePath.replace(".PNG", ".png");
			this.imageLoader.displayImage("file://" + this.sharedFile, this.finalImage, this.imageOptions);
		} else {
			this.sharedFile = new File(Environment.getExternalStorageDirectory()
					+ "/dcim/" + FilterList.appName
					+ "/" + MainApplication.currentFilterName + ".png");
			this.imageLoader.displayImage("file://" + this.sharedFile, this.finalImage, this.imageOptions);
			this.sharedPngPath = (Environment.getExternalStorageDirectory() + "/dcim/" + FilterList.appName + "/" + MainApplication.currentFilterName + ".png");
		}
		this.whatsappButton
				.setOnClickListener(new ShareWhatsAppListener(this));
		this.shareAllButton.setOnClickListener(new ShareAllListener(this));
		// Any exception while setting up the grid is ignored, so the share buttons wired above
		// keep working.
		try {
			this.appsGrid = ((GridView) findViewById(R.id.pcpe_slash_grid));
			this.adsLabel = ((TextView) findViewById(R.id.pcpe_adsBy));
			if (MainApplication.isNetworkAvailable(getApplicationContext())) {
				this.appsGrid.setVisibility(View.VISIBLE);
				this.adsLabel.setVisibility(View.VISIBLE);
				// permitAll lifts every thread-policy check for this thread, so disk and network
				// work on the main thread is no longer flagged.
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
				this.displayOptions = new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.pcpe_img_37)
						.showImageForEmptyUri(R.drawable.pcpe_img_34)
						.showImageOnFail(R.drawable.pcpe_img_35)
						.cacheInMemory(true)
						.cacheOnDisk(true)
						.considerExifParams(true)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.build();
				// Started last in the network branch, after the grid is made visible and
				// displayOptions is built.
				new ParseAppsTask(this).execute(new String[0]);
			} else {
				this.appsGrid.setVisibility(View.GONE);
				this.adsLabel.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception ignored) {
		}
	}

}
