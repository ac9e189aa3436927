/*
 * Holds process-wide state as public static fields: ad feed and store links, bitmaps and file
 * paths passed between screens, counters and mode values, and a table of texture drawables, plus
 * two helper methods. Because the fields are static they live as long as the process, so any
 * screen can read what another one wrote, and each bitmap here stays in memory until it is set
 * back to null.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

import java.io.File;

public class MainApplication extends Application {
    public static String creditText = "By: Acme Snapshot Labs";
    /**
     * The three feed URLs differ only in their Account_Type query value.
     */
    public static String moreAppsUrl = "http://ads.example/api/getNetWork.php?Account_Id=YOUR_ACCOUNT_ID&Account_Type=gift";
    public static String horizontalAdsUrl = "http://ads.example/api/getNetWork.php?Account_Id=YOUR_ACCOUNT_ID&Account_Type=horizontal";
    public static String extraAdsUrl = "http://ads.example/api/getNetWork.php?Account_Id=YOUR_ACCOUNT_ID&Account_Type=extra";
    public static String ownAppSubstituteIcon = "";
    public static String pendingAdLink = "";
    /**
     * These market links end with an empty id parameter, so a package name must be appended before
     * they can open a store page.
     */
    public static String ownAppSubstituteLink = "market://details?id=";
    public static String ownAppMarketLink = "market://details?id=";
    public static String marketLinkC = "market://details?id=";
    public static String marketLinkD = "market://details?id=";
    public static String developerStoreUrl = "https://play.google.com/store/apps/developer?id=Acme+Snapshot+Labs";
    public static int screenWidth = 0;
    public static int clickCounter = 0;

    /**
     * Static bitmap references keep their pixel memory reachable after the screen that set them
     * has closed.
     */
    public static Bitmap effectBitmap = null;
    public static Bitmap collageEffectBitmap = null;
    public static Bitmap cutOutBitmap = null;

    public static Bitmap savedBitmap = null;
    public static String savedImagePath = "";
    public static String tempImagePath = "";

    public static int selectedMode = 1;
    public static String lastSavedName = "";

    public static String folderName = "AcmeSnapshotLabs";

    public static int displayMode = 1;
    public static int filterIndex = 0;

    public static Bitmap previewBitmap = null;
    public static boolean isEditingMode = false;
    public static String currentFilterName = "";

    /**
     * Both paths are built once, when the class is first loaded; the cache path ends with a
     * separator so file names can be appended directly.
     */
    public static final String filterFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "photofilters";
    public static final String cacheFolderPath = Environment.getExternalStorageDirectory() + File.separator + "nameforcollages" + File.separator + "acmesnapshotlabs" + File.separator + "cache" + File.separator;

    /**
     * Thirty-four texture drawables in numeric order, so index i holds texture i + 1.
     */
    public static int[] textureResourceIds = {
            R.drawable.pcpe_txture_1, R.drawable.pcpe_txture_2, R.drawable.pcpe_txture_3, R.drawable.pcpe_txture_4, R.drawable.pcpe_txture_5, R.drawable.pcpe_txture_6, R.drawable.pcpe_txture_7,
            R.drawable.pcpe_txture_8, R.drawable.pcpe_txture_9, R.drawable.pcpe_txture_10, R.drawable.pcpe_txture_11, R.drawable.pcpe_txture_12, R.drawable.pcpe_txture_13, R.drawable.pcpe_txture_14,
            R.drawable.pcpe_txture_15, R.drawable.pcpe_txture_16, R.drawable.pcpe_txture_17, R.drawable.pcpe_txture_18, R.drawable.pcpe_txture_19, R.drawable.pcpe_txture_20, R.drawable.pcpe_txture_21,
            R.drawable.pcpe_txture_22, R.drawable.pcpe_txture_23, R.drawable.pcpe_txture_24, R.drawable.pcpe_txture_25, R.drawable.pcpe_txture_26, R.drawable.pcpe_txture_27, R.drawable.pcpe_txture_28,
            R.drawable.pcpe_txture_29, R.drawable.pcpe_txture_30, R.drawable.pcpe_txture_31, R.drawable.pcpe_txture_32, R.drawable.pcpe_txture_33, R.drawable.pcpe_txture_34
    };

    /**
     * Runs pending finalizers, then requests collection twice; these calls are only hints and the
     * VM may collect later or not at all.
     */
    public static void collectGarbage() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * True only when an active network exists and is connected or connecting; no active network
     * gives false. Needs the network state permission to query.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }
}
