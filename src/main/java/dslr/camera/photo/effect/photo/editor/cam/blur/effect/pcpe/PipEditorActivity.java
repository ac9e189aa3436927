/*
 * Builds a layered picture editor in which a photo shows through a window cut in a background or
 * frame, with stickers and text added on top and the flattened result saved. onCreate starts the
 * ads and reads the launch extras isPIPStyle, pipView and SelectedFrame. It then calls setupViews,
 * which connects the buttons to listener objects and picks the window size from the
 * FrameDimensions tables, so those extras must already be read. setFrameBackground later uses that
 * size and stickerView's laid-out size to cut the window and hand the layer to stickerView. Text
 * tools, sticker dialogs, activity results and the effect popup all feed stickerView, whose final
 * bitmap onSave passes to SaveImageTask.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.sticker.BitmapSticker;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.BackAwareEditText;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.ItemCallback;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectList;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.BackgroundColorGridAdapter;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.FontGridAdapter;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.TextColorGridAdapter;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.ShadowColorGridAdapter;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.StickerAdapter;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.BitmapScaleUtils;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.ScaleMode;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views.StickerView;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views.TouchPoints;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views.StickerListener;

import java.util.ArrayList;
import java.util.Arrays;

import yuku.ambilwarna.AmbilWarnaDialog;

public class PipEditorActivity extends Activity implements ItemCallback, StickerListener {

    public static String fontNameA = "t";
    public static String fontNameB = "m";
    ImageView backgroundTab, shadowTab, alignTab, doneTab;
    /**
     * Last colours chosen for the text background and shadow; each is set to 0 (fully transparent)
     * when the "#123123" swatch is picked.
     */
    int backgroundColor, shadowColor;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    private ImageView sticker1, sticker5, sticker2, sticker3, sticker4;
    private LinearLayout effectButton, blurButton, textButton, stickerButton, saveButton;
    ItemPopup effectPopup;
    public static Bitmap backgroundBitmap = null;
    /**
     * pipView comes from the "pipView" extra (default 0); when it is 1 and the style is not PIP,
     * the background window tables are used and no frame is drawn over the window.
     */
    int alignMode = 1, pipView;
    StickerView stickerView;
    /**
     * Static, so one value is shared by every instance of the activity and outlives a single
     * instance within the process.
     */
    public static int selectedEffectId = 5;
    private AdView adView;
    SeekBar blurSeekBar;
    InterstitialAd interstitialAd;
    BackAwareEditText textEditor;
    Dialog textDialog;
    GridView fontGrid;
    FontGridAdapter fontAdapter;
    GridView colorGrid, backgroundGrid, shadowGrid;
    LinearLayout backgroundOpacityLayout, shadowOpacityLayout;
    TextColorGridAdapter textColorAdapter;

    BackgroundColorGridAdapter backgroundColorAdapter;
    ShadowColorGridAdapter shadowColorAdapter;
    ImageView keyboardTab, fontTab, colorTab;
    private SeekBar backgroundOpacitySeekBar, shadowOpacitySeekBar;
    /**
     * Asset-relative paths for the 39 bundled fonts, in the form Typeface.createFromAsset accepts,
     * as onFontSelected does with a path it receives.
     */
    String fontPaths[] = {
            "fonts/fnttxts01.ttf",
            "fonts/fnttxts02.otf",
            "fonts/fnttxts03.TTF",
            "fonts/fnttxts04.otf",
            "fonts/fnttxts05.ttf",
            "fonts/fnttxts06.otf",
            "fonts/fnttxts07.TTF",
            "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf",
            "fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf",
            "fonts/fnttxts12.ttf",
            "fonts/fnttxts13.ttf",
            "fonts/fnttxts14.otf",
            "fonts/fnttxts15.ttf",
            "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf",
            "fonts/fnttxts18.otf",
            "fonts/fnttxts19.ttf",
            "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf",
            "fonts/fnttxts22.ttf",
            "fonts/fnttxts23.ttf",
            "fonts/fnttxts24.ttf",
            "fonts/fnttxts25.otf",
            "fonts/fnttxts26.ttf",
            "fonts/fnttxts27.ttf",
            "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf",
            "fonts/fnttxts30.otf",
            "fonts/fnttxts31.ttf",
            "fonts/fnttxts32.ttf",
            "fonts/fnttxts33.otf",
            "fonts/fnttxts34.otf",
            "fonts/fnttxts35.ttf",
            "fonts/fnttxts36.ttf",
            "fonts/fnttxts37.ttf",
            "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf",
    };
    /**
     * Both request codes are final fields with constant initialisers, which makes them constant
     * expressions; onActivityResult can use them as switch case labels only while that stays true.
     */
    private final int textRequestCode = 1100;
    private final int stickerRequestCode = 1001;
    /**
     * Weighted sum truncated to int. For white (255, 255, 255) it gives 76.245 + 147.9 + 28.05 =
     * 252.195, so 252, and the result stays within 0..252 for valid channels.
     */
    private int luminance(int red, int green, int blue) {
        return ((int) ((red * 0.299) + (green * 0.58) + (blue * 0.11)));
    }
    /**
     * Each pixel gets a fixed sepia matrix applied to its red, green and blue values, and each
     * output is capped at 255. The coefficients are all positive, so there is no lower bound to
     * enforce. White (255, 255, 255) becomes (255, 255, 238): red 344 and green 306 are capped,
     * and blue is 238.9 truncated. The output is RGB_565, so source alpha is dropped and the
     * colour is reduced to 5-6-5 bits.
     */
    public static Bitmap toSepia(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap sepia = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int pixels[] = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = pixels[y * width + x];
                int R = Color.red(color);
                int G = Color.green(color);
                int B = Color.blue(color);
                int outputRed = (int) (R * 0.393 + G * 0.769 + B * 0.189);
                int outputGreen = (int) (R * 0.349 + G * 0.686 + B * 0.168);
                int outputBlue = (int) (R * 0.272 + G * 0.534 + B * 0.131);
                if (outputRed > 255) outputRed = 255;
                if (outputGreen > 255) outputGreen = 255;
                if (outputBlue > 255) outputBlue = 255;
                pixels[y * width + x] = Color.argb(255, outputRed, outputGreen, outputBlue);
            }
        }
        sepia.setPixels(pixels, 0, width, 0, 0, width, height);
        return sepia;
    }
    /**
     * The copy is cropped by one pixel on the right and bottom, so a source only 1 pixel wide or
     * tall gives a zero size, which Bitmap.createBitmap rejects. The LightingColorFilter
     * multiplies each channel by the matching channel of color and adds 1.
     */
    private Bitmap applyLightingFilter(Bitmap original, int color) {
        Bitmap mutableBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth() - 1, original.getHeight() - 1);
        Paint paint = new Paint(); paint.setColorFilter(new LightingColorFilter(color, 1));
        new Canvas(mutableBitmap).drawBitmap(mutableBitmap, 0, 0, paint);
        return mutableBitmap;
    }
    /**
     * A view that has not been measured is first measured with UNSPECIFIED specs and laid out at
     * the origin, so it is captured at its natural size. Otherwise its current bounds are used. A
     * zero width or height in either branch makes Bitmap.createBitmap throw.
     */
    public static Bitmap captureView(View v) {
        Bitmap bmp = null;
        if (v.getMeasuredHeight() <= 0) { v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)); bmp = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888); Canvas c = new Canvas(bmp); v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight()); v.draw(c); } else { bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888); Canvas c = new Canvas(bmp); v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()); v.draw(c); }
        return bmp;
    }
    /**
     * When no interstitial is ready, nothing is shown and another load is started instead, so a
     * later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            requestAd();
        }
    }
    public static void hideKeyboard(Context context, View view) { InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE); inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0); }
    /**
     * Starts true; onBlurScale toggles the slider only while it is true.
     */
    private boolean blurEnabled = true;
    boolean isPipStyle = false;
    /**
     * Window size in units of a 720 px wide picture; stays -1 until setupViews fills it from the
     * FrameDimensions tables.
     */
    int frameWidth = -1, frameHeight = -1;
    /**
     * A file that cannot be decoded is ignored. Otherwise the sticker is centred: for a 1080 px
     * wide view and a 300 px wide bitmap, x = 540 - 150 = 390.
     */
    private void loadStickerFromPath(String filePath) {
        Bitmap preBitmap = BitmapFactory.decodeFile(filePath);
        if (preBitmap != null) {
            stickerView.addSticker(new BitmapSticker(preBitmap, getResources())); int x = stickerView.getWidth() / 2 - preBitmap.getWidth() / 2; int y = stickerView.getHeight() / 2 - preBitmap.getHeight() / 2; int[] pos = {x, y}; stickerView.placeSticker(PipEditorActivity.this, true, pos); stickerView.invalidate();
        }
    }
    /**
     * interstitialAd must exist before this runs; onCreate creates it first. A load is requested
     * only when no ad is already loaded, and each request is tagged as child-directed.
     */
    final void requestAd() { if (!interstitialAd.isLoaded()) { AdRequest adrequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build(); interstitialAd.loadAd(adrequest); } }
    /**
     * The dialog's banner is a local, so the adView field keeps the screen's banner for onPause,
     * onResume and onDestroy. When offline, the banner is collapsed to height 0 and no request is
     * made.
     */
    private void showDeleteDialog(final Object objectToDel, TouchPoints item) {
        final Dialog dialog = new Dialog(PipEditorActivity.this, android.R.style.Theme_Translucent_NoTitleBar); dialog.setContentView(R.layout.pcpe_dslr_file_34);
        LinearLayout linAds = (LinearLayout) dialog.findViewById(R.id.pcpe_lin_ads); AdView adView; if (MainApplication.isNetworkAvailable(getApplicationContext())) { adView = (AdView) dialog.findViewById(R.id.mainLayout1); AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build(); adView.loadAd(adRequest); } else { adView = (AdView) dialog.findViewById(R.id.mainLayout1); adView.getLayoutParams().height = 0; }
        // The cancel button's listener gets the dialog, and the agree button's listener also gets
        // the object that was touched. The TouchPoints argument is not passed on.
        TextView titleView = (TextView) dialog.findViewById(R.id.pcpe_txt_alert_dialog_1); titleView.setText(R.string.deletephoto); Button cancelButton = (Button) dialog.findViewById(R.id.pcpe_txt_alert_dialog_cancle); Button agreeButton = (Button) dialog.findViewById(R.id.pcpe_txt_alert_dialog_agree); TextView messageView = (TextView) dialog.findViewById(R.id.pcpe_txt_alert_dialog_2); messageView.setText(R.string.pcpe_delete_desc); cancelButton.setOnClickListener(new DialogCancelListener(PipEditorActivity.this, dialog)); agreeButton.setOnClickListener(new DialogConfirmListener(PipEditorActivity.this, objectToDel, dialog)); dialog.show();
    }
    /**
     * Item ids are not list positions. The first three items carry 2, 0 and 1, then ids run 6 to
     * 74 in list order, and no item uses 3, 4 or 5. Code keyed on the id must not treat it as the
     * index. Two items are both titled "Gray" (ids 0 and 33). All 72 drawables are loaded each
     * time this runs, and the popup lists items in addItem order.
     */
    private void initEffects() {
        IconItem none = new IconItem(2, "Original", getResources().getDrawable(R.drawable.pcpe_effect_1)); IconItem grayIt = new IconItem(0, "Gray", getResources().getDrawable(R.drawable.pcpe_effect_2)); IconItem oldPhotolIt = new IconItem(1, "Old Photo", getResources().getDrawable(R.drawable.pcpe_effect_3)); IconItem sketch = new IconItem(6, "Pencil Sketch", getResources().getDrawable(R.drawable.pcpe_effect_4)); IconItem sepia = new IconItem(7, "Sepia", getResources().getDrawable(R.drawable.pcpe_effect_5)); IconItem saturate = new IconItem(8, "Saturate", getResources().getDrawable(R.drawable.pcpe_effect_6)); IconItem contrast = new IconItem(9, "Contrast", getResources().getDrawable(R.drawable.pcpe_effect_7)); IconItem sharpen = new IconItem(10, "Sharpen", getResources().getDrawable(R.drawable.pcpe_effect_8)); IconItem blur = new IconItem(11, "Blur", getResources().getDrawable(R.drawable.pcpe_effect_9)); IconItem gama = new IconItem(12, "Gama", getResources().getDrawable(R.drawable.pcpe_effect_10)); IconItem posterize = new IconItem(13, "Posterize", getResources().getDrawable(R.drawable.pcpe_effect_11)); IconItem invert = new IconItem(14, "Invert", getResources().getDrawable(R.drawable.pcpe_effect_12)); IconItem alpha = new IconItem(15, "Alpha", getResources().getDrawable(R.drawable.pcpe_effect_13)); IconItem brighten = new IconItem(16, "Brighten", getResources().getDrawable(R.drawable.pcpe_effect_14)); IconItem boost = new IconItem(17, "BoostRed", getResources().getDrawable(R.drawable.pcpe_effect_15)); IconItem adjust = new IconItem(18, "Adjust", getResources().getDrawable(R.drawable.pcpe_effect_16)); IconItem slumber = new IconItem(19, "Slumber", getResources().getDrawable(R.drawable.pcpe_effect_17)); IconItem perpeta = new IconItem(20, "Perpeta", getResources().getDrawable(R.drawable.pcpe_effect_18)); IconItem greenish = new IconItem(21, "Greenish", getResources().getDrawable(R.drawable.pcpe_effect_19)); IconItem expose = new IconItem(22, "Expose", getResources().getDrawable(R.drawable.pcpe_effect_20)); IconItem lomo = new IconItem(23, "Lomo", getResources().getDrawable(R.drawable.pcpe_effect_21)); IconItem earlybird = new IconItem(24, "EarlyBird", getResources().getDrawable(R.drawable.pcpe_effect_22)); IconItem earlybird2 = new IconItem(25, "EarlyBird2", getResources().getDrawable(R.drawable.pcpe_effect_23)); IconItem anna1 = new IconItem(26, "Anna1", getResources().getDrawable(R.drawable.pcpe_effect_24)); IconItem anna2 = new IconItem(27, "Anna2", getResources().getDrawable(R.drawable.pcpe_effect_25)); IconItem sepia2 = new IconItem(28, "Sepia2", getResources().getDrawable(R.drawable.pcpe_effect_26)); IconItem bluegreen = new IconItem(29, "Bluegreen", getResources().getDrawable(R.drawable.pcpe_effect_27)); IconItem pop1 = new IconItem(30, "Pop1", getResources().getDrawable(R.drawable.pcpe_effect_28)); IconItem pop2 = new IconItem(31, "Pop2", getResources().getDrawable(R.drawable.pcpe_effect_29)); IconItem redscale = new IconItem(32, "RedScale", getResources().getDrawable(R.drawable.pcpe_effect_30)); IconItem graysc = new IconItem(33, "Gray", getResources().getDrawable(R.drawable.pcpe_effect_31)); IconItem toster = new IconItem(34, "Toster", getResources().getDrawable(R.drawable.pcpe_effect_32)); IconItem effect1 = new IconItem(35, "FDeffect1", getResources().getDrawable(R.drawable.pcpe_effect_33)); IconItem effect2 = new IconItem(36, "FDeffect2", getResources().getDrawable(R.drawable.pcpe_effect_34)); IconItem effect3 = new IconItem(37, "FDeffect3", getResources().getDrawable(R.drawable.pcpe_effect_35)); IconItem effect4 = new IconItem(38, "FDeffect4", getResources().getDrawable(R.drawable.pcpe_effect_36)); IconItem effect5 = new IconItem(39, "FDeffect5", getResources().getDrawable(R.drawable.pcpe_effect_37)); IconItem effect6 = new IconItem(40, "FDeffect6", getResources().getDrawable(R.drawable.pcpe_effect_38)); IconItem effect7 = new IconItem(41, "FDeffect7", getResources().getDrawable(R.drawable.pcpe_effect_39)); IconItem effect8 = new IconItem(42, "FDeffect8", getResources().getDrawable(R.drawable.pcpe_effect_40)); IconItem effect9 = new IconItem(43, "FDeffect9", getResources().getDrawable(R.drawable.pcpe_effect_41)); IconItem effect10 = new IconItem(44, "FDeffect10", getResources().getDrawable(R.drawable.pcpe_effect_42)); IconItem effect11 = new IconItem(45, "FDeffect11", getResources().getDrawable(R.drawable.pcpe_effect_43)); IconItem effect12 = new IconItem(46, "FDeffect12", getResources().getDrawable(R.drawable.pcpe_effect_44)); IconItem effect13 = new IconItem(47, "FDeffect13", getResources().getDrawable(R.drawable.pcpe_effect_45)); IconItem effect14 = new IconItem(48, "FDeffect14", getResources().getDrawable(R.drawable.pcpe_effect_46)); IconItem effect15 = new IconItem(49, "FDeffect15", getResources().getDrawable(R.drawable.pcpe_effect_47)); IconItem effect16 = new IconItem(50, "FDeffect16", getResources().getDrawable(R.drawable.pcpe_effect_48)); IconItem effect17 = new IconItem(51, "FDeffect17", getResources().getDrawable(R.drawable.pcpe_effect_49)); IconItem effect18 = new IconItem(52, "FDeffect18", getResources().getDrawable(R.drawable.pcpe_effect_50)); IconItem effect19 = new IconItem(53, "FDeffect19", getResources().getDrawable(R.drawable.pcpe_effect_51)); IconItem effect20 = new IconItem(54, "FDeffect20", getResources().getDrawable(R.drawable.pcpe_effect_52)); IconItem effect21 = new IconItem(55, "FDeffect21", getResources().getDrawable(R.drawable.pcpe_effect_53)); IconItem effect22 = new IconItem(56, "FDeffect22", getResources().getDrawable(R.drawable.pcpe_effect_54)); IconItem effect23 = new IconItem(57, "FDeffect23", getResources().getDrawable(R.drawable.pcpe_effect_55)); IconItem effect24 = new IconItem(58, "FDeffect24", getResources().getDrawable(R.drawable.pcpe_effect_56)); IconItem effect25 = new IconItem(59, "FDeffect25", getResources().getDrawable(R.drawable.pcpe_effect_57)); IconItem effect26 = new IconItem(60, "FDeffect26", getResources().getDrawable(R.drawable.pcpe_effect_58)); IconItem effect27 = new IconItem(61, "FDeffect27", getResources().getDrawable(R.drawable.pcpe_effect_59)); IconItem effect28 = new IconItem(62, "FDeffect28", getResources().getDrawable(R.drawable.pcpe_effect_60)); IconItem effect29 = new IconItem(63, "FDeffect29", getResources().getDrawable(R.drawable.pcpe_effect_61)); IconItem effect30 = new IconItem(64, "FDeffect30", getResources().getDrawable(R.drawable.pcpe_effect_62)); IconItem effect31 = new IconItem(65, "FDeffect31", getResources().getDrawable(R.drawable.pcpe_effect_63)); IconItem effect32 = new IconItem(66, "FDeffect32", getResources().getDrawable(R.drawable.pcpe_effect_64)); IconItem effect33 = new IconItem(67, "FDeffect33", getResources().getDrawable(R.drawable.pcpe_effect_65)); IconItem effect34 = new IconItem(68, "FDeffect34", getResources().getDrawable(R.drawable.pcpe_effect_66)); IconItem effect35 = new IconItem(69, "FDeffect35", getResources().getDrawable(R.drawable.pcpe_effect_67)); IconItem effect36 = new IconItem(70, "FDeffect36", getResources().getDrawable(R.drawable.pcpe_effect_68)); IconItem effect37 = new IconItem(71, "FDeffect37", getResources().getDrawable(R.drawable.pcpe_effect_69)); IconItem effect38 = new IconItem(72, "FDeffect38", getResources().getDrawable(R.drawable.pcpe_effect_70)); IconItem effect39 = new IconItem(73, "FDeffect39", getResources().getDrawable(R.drawable.pcpe_effect_71)); IconItem effect40 = new IconItem(74, "FDeffect40", getResources().getDrawable(R.drawable.pcpe_effect_72));
        effectPopup = new ItemPopup(this, 1); effectPopup.addItem(none); effectPopup.addItem(grayIt); effectPopup.addItem(oldPhotolIt); effectPopup.addItem(sketch); effectPopup.addItem(sepia); effectPopup.addItem(saturate); effectPopup.addItem(contrast); effectPopup.addItem(sharpen); effectPopup.addItem(blur); effectPopup.addItem(gama); effectPopup.addItem(posterize); effectPopup.addItem(invert); effectPopup.addItem(alpha); effectPopup.addItem(brighten); effectPopup.addItem(boost); effectPopup.addItem(adjust); effectPopup.addItem(slumber); effectPopup.addItem(perpeta); effectPopup.addItem(greenish); effectPopup.addItem(expose); effectPopup.addItem(lomo); effectPopup.addItem(earlybird); effectPopup.addItem(earlybird2); effectPopup.addItem(anna1); effectPopup.addItem(anna2); effectPopup.addItem(sepia2); effectPopup.addItem(bluegreen); effectPopup.addItem(pop1); effectPopup.addItem(pop2); effectPopup.addItem(redscale); effectPopup.addItem(graysc); effectPopup.addItem(toster); effectPopup.addItem(effect1); effectPopup.addItem(effect2); effectPopup.addItem(effect3); effectPopup.addItem(effect4); effectPopup.addItem(effect5); effectPopup.addItem(effect6); effectPopup.addItem(effect7); effectPopup.addItem(effect8); effectPopup.addItem(effect9); effectPopup.addItem(effect10); effectPopup.addItem(effect11); effectPopup.addItem(effect12); effectPopup.addItem(effect13); effectPopup.addItem(effect14); effectPopup.addItem(effect15); effectPopup.addItem(effect16); effectPopup.addItem(effect17); effectPopup.addItem(effect18); effectPopup.addItem(effect19); effectPopup.addItem(effect20); effectPopup.addItem(effect21); effectPopup.addItem(effect22); effectPopup.addItem(effect23); effectPopup.addItem(effect24); effectPopup.addItem(effect25); effectPopup.addItem(effect26); effectPopup.addItem(effect27); effectPopup.addItem(effect28); effectPopup.addItem(effect29);effectPopup.addItem(effect30); effectPopup.addItem(effect31); effectPopup.addItem(effect32); effectPopup.addItem(effect33); effectPopup.addItem(effect34); effectPopup.addItem(effect35); effectPopup.addItem(effect36); effectPopup.addItem(effect37); effectPopup.addItem(effect38);effectPopup.addItem(effect39); effectPopup.addItem(effect40);effectPopup.setItemListener(new EffectSelectListener(this)); }
    /**
     * The activity is passed as both arguments; the bitmap handed in is what the task receives.
     */
    private void saveImage(final Bitmap bmp) { SaveImageTask task = new SaveImageTask(PipEditorActivity.this, this, bmp); task.execute(); }
    /**
     * Saturation 0 maps every pixel to a grey of its own luminance. The ARGB_8888 target keeps the
     * source's transparency.
     */
    Bitmap toGrayscale(Bitmap bmpOriginal) { int width, height; height = bmpOriginal.getHeight(); width = bmpOriginal.getWidth(); Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); Canvas c = new Canvas(bmpGrayscale); Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); ColorMatrix cm = new ColorMatrix(); cm.setSaturation(0); ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm); paint.setColorFilter(f); c.drawBitmap(bmpOriginal, 0, 0, paint); return bmpGrayscale; }
    /**
     * Requires the launch intent to carry extras, and isPipStyle and pipView to be set already, as
     * onCreate does. SelectedFrame indexes the dimension tables, so a value outside their length
     * throws.
     */
    private void setupViews() {
        // The PIP style and every case except pipView == 1 use frameWindowWidths and
        // frameWindowHeights. Only the non-PIP pipView 1 case reads the backgroundWindow tables.
        // The blur slider always starts at 25.
        int frameIndex = getIntent().getExtras().getInt("SelectedFrame", 0); stickerView = (StickerView) findViewById(R.id.pcpe_pip_class); stickerView.setOnTapListener(this); effectButton = (LinearLayout) findViewById(R.id.pcpe_lin_effect1); blurButton = (LinearLayout) findViewById(R.id.pcpe_pip_lin_blur); textButton = (LinearLayout) findViewById(R.id.pcpe_pip_lin_txt); stickerButton = (LinearLayout) findViewById(R.id.pcpe_pip_lin_stickers); saveButton = (LinearLayout) findViewById(R.id.pcpe_pip_lin_save); effectButton.setOnClickListener(new StyleClickListener(this)); blurButton.setOnClickListener(new BlurScaleClickListener(this)); textButton.setOnClickListener(new AddTextClickListener(this)); stickerButton.setOnClickListener(new AddStickerClickListener(this)); saveButton.setOnClickListener(new SaveClickListener(this)); if (isPipStyle) { blurButton.setVisibility(View.GONE); } else { blurButton.setVisibility(View.VISIBLE); } blurSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_blur); blurSeekBar.setProgress(25); blurSeekBar.setOnSeekBarChangeListener(new BackgroundBlurSeekListener(this)); if (isPipStyle) { frameWidth = FrameDimensions.frameWindowWidths[frameIndex]; frameHeight = FrameDimensions.frameWindowHeights[frameIndex]; } else if (pipView == 1 && !isPipStyle) { frameWidth = FrameDimensions.backgroundWindowWidths[frameIndex]; frameHeight = FrameDimensions.backgroundWindowHeights[frameIndex]; } else { frameWidth = FrameDimensions.frameWindowWidths[frameIndex]; frameHeight = FrameDimensions.frameWindowHeights[frameIndex]; } }
    /**
     * Shows bg behind the frame: fitted to the canvas as the photo is, with the frame's window
     * (frameWidth x frameHeight of a 720 px wide picture, centred) cut out, so the photo (the top
     * bitmap, painted behind) shows through it. A frame picked in Pcpe_Class_11 (not a plain
     * background), tinted as there, is drawn over the window.
     */
    final void setFrameBackground(Bitmap bg) {
        int frameIndex = getIntent().getExtras().getInt("SelectedFrame", 0);
        // FIT scaling sizes the background to stickerView, so this must run after the view has a
        // size. The ARGB_8888 mutable copy is needed because a Canvas can only draw into a mutable
        // bitmap, and CLEAR can only leave transparency where there is an alpha channel.
        Bitmap back = BitmapScaleUtils.scaleBitmap(bg, stickerView.getWidth(), stickerView.getHeight(), ScaleMode.FIT).copy(Bitmap.Config.ARGB_8888, true);
        // Both sides scale by the background's width. For frameWidth 400 and frameHeight 500 on a
        // 1080 x 1440 background, w = 400 * 1080 / 720 = 600 and h = 500 * 1080 / 720 = 750.
        float w = frameWidth * back.getWidth() / 720f, h = frameHeight * back.getWidth() / 720f;
        // With the numbers above, the window is (240, 345) to (840, 1095), centred on the
        // background.
        RectF window = new RectF((back.getWidth() - w) / 2, (back.getHeight() - h) / 2, (back.getWidth() + w) / 2, (back.getHeight() + h) / 2);
        Paint paint = new Paint();
        // CLEAR sets every pixel under the rectangle to fully transparent, which is what lets the
        // layer below show through.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Canvas canvas = new Canvas(back);
        canvas.drawRect(window, paint);
        // This is the inverse of the test that skips the frame: only non-PIP style with pipView 1
        // leaves the window bare.
        if (pipView != 1 || isPipStyle) {
            paint = new Paint();
            paint.setColorFilter(new LightingColorFilter(Pcpe_Class_11.frameColor, 1));
            // The frame drawable is decoded on every call and stretched into the window rectangle.
            // It is tinted by multiplying with Pcpe_Class_11.frameColor and adding 1 to each
            // channel.
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), ResourceIds.frameDrawables[frameIndex]), null, window, paint);
        }
        // The finished layer replaces any earlier bottom bitmap.
        stickerView.setBottomBitmap(back);
    }
    /**
     * Marks tab as the text dialog's chosen tab, the six others as not chosen.
     */
    final void selectTab(View tab) {
        // All seven tab fields are assigned in showTextDialog, so this must not run before that
        // dialog has been built.
        for (View v : new View[]{keyboardTab, fontTab, colorTab, backgroundTab, shadowTab, alignTab, doneTab}) {
            v.setBackgroundResource(v == tab ? R.color.pcpe_back_paint_color : R.drawable.pcpe_file_asddd);
        }
    }
    /**
     * Shows the given panels of the text dialog and hides the others.
     */
    final void showPanels(View... shown) {
        // contains compares by equals, which for views means identity, so only the exact panel
        // objects passed in become visible. The panel fields come from showTextDialog and must be
        // set first.
        for (View v : new View[]{fontGrid, colorGrid, backgroundGrid, shadowGrid, backgroundOpacityLayout, shadowOpacityLayout}) {
            v.setVisibility(Arrays.asList(shown).contains(v) ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * The task receives an empty argument array.
     */
    final void applyEffectAsync() { ImageFilterTask task = new ImageFilterTask(PipEditorActivity.this); task.execute(new String[0]); }
    @SuppressLint("NewApi")
    private void showTextDialog() {
        // Each call builds a new dialog and reassigns every text-tool field to its views, so the
        // tab and panel helpers always act on the most recent dialog. The colour panel is set to
        // screenHeight / 2.2, for example 1920 / 2.2 = 872 after truncation. The editor text is
        // centred both ways, and the soft keyboard is forced open at the end.
        textDialog = new Dialog(PipEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen); textDialog.setContentView(R.layout.pcpe_dslr_file_37); textDialog.setCancelable(true); textDialog.setCanceledOnTouchOutside(true); textDialog.show(); RelativeLayout rel = (RelativeLayout) textDialog.findViewById(R.id.pcpe_rel_txt_dialog_color); int heightrel = (int) (((Pcpe_Class_13.screenHeight) / 2.2)); rel.getLayoutParams().height = heightrel; keyboardTab = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img1); fontTab = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img2); colorTab = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img3); backgroundTab = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img4); shadowTab = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img5); alignTab = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img6); doneTab = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img7); textEditor = (BackAwareEditText) textDialog.findViewById(R.id.pcpe_edit_txt); fontGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid1); colorGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_color1); backgroundGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_txt_grid); shadowGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_3333); backgroundOpacityLayout = (LinearLayout) textDialog.findViewById(R.id.pcpe_lin_label); shadowOpacityLayout = (LinearLayout) textDialog.findViewById(R.id.pcpe_lin_border); backgroundOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.pcpe_sb_txt_opacity); shadowOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.pcpe_sb_share); textEditor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL); backgroundOpacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this)); shadowOpacitySeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this)); keyboardTab.setOnClickListener(new KeyboardToggleListener(this)); fontTab.setOnClickListener(new FontTabClickListener(this)); colorTab.setOnClickListener(new ColorTabClickListener(this)); backgroundTab.setOnClickListener(new BackgroundTabClickListener(this)); shadowTab.setOnClickListener(new ShadowTabClickListener(this)); alignTab.setOnClickListener(new AlignToggleListener(this)); doneTab.setOnClickListener(new ApplyTextClickListener(this)); InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY); }
    /**
     * Clamps to 0..255: -5 becomes 0, 300 becomes 255, and 128 stays 128.
     */
    private int clampColor(int color) { color = color < 0 ? 0 : color > 255 ? 255 : color; return color; }
    /**
     * Each call creates a fresh dialog, adapter and set of listeners, and the five set buttons
     * each get their own listener holding this activity.
     */
    private void showStickerDialog() {
        // The sticker grid is filled from EffectList.effects, with this activity as the callback.
        // onStickerSelected later relies on stickerDialog having been created here. The dialog's banner is a
        // local, so the adView field keeps the screen's banner.
        stickerDialog = new Dialog(PipEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen); stickerDialog.setContentView(R.layout.pcpe_dslr_file_26); stickerDialog.setCancelable(true); stickerDialog.setCanceledOnTouchOutside(true); AdView adView; if (MainApplication.isNetworkAvailable(getApplicationContext())) { adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1); AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build(); adView.loadAd(adRequest); } else { adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1); adView.getLayoutParams().height = 0; } stickerGrid = (GridView) stickerDialog.findViewById(R.id.pcpe_sticker_grid); stickerAdapter = new StickerAdapter(PipEditorActivity.this, R.layout.pcpe_dslr_file_31, EffectList.effects, this); stickerGrid.setAdapter(stickerAdapter); sticker1 = (ImageView) stickerDialog.findViewById(R.id.pcpe_sticker_img1); sticker5 = (ImageView) stickerDialog.findViewById(R.id.pcpe_sticker_img5); sticker2 = (ImageView) stickerDialog.findViewById(R.id.pcpe_sticker_img2); sticker3 = (ImageView) stickerDialog.findViewById(R.id.pcpe_sticker_img3); sticker4 = (ImageView) stickerDialog.findViewById(R.id.pcpe_sticker_img4); sticker1.setOnClickListener(new StickerSet1ClickListener(this)); sticker5.setOnClickListener(new StickerSet5ClickListener(this)); sticker2.setOnClickListener(new StickerSet2ClickListener(this)); sticker3.setOnClickListener(new StickerSet3ClickListener(this)); sticker4.setOnClickListener(new StickerSet4ClickListener(this)); stickerDialog.show(); }
    /**
     * No action is taken for this callback.
     */
    @Override
    public void onSelect(int pos) { }
    /**
     * Delegates straight to stickerView.
     */
    public void removeSticker(Object objectToDel) { stickerView.removeSticker(objectToDel); }
    /**
     * Only BitmapSticker objects open the delete dialog; null and any other kind of object are
     * ignored.
     */
    @Override
    public void onStickerTouched(Object sticker, TouchPoints item) { if (sticker == null || !(sticker instanceof BitmapSticker)) { return; } showDeleteDialog(sticker, item); }
    // Sobel edge detection on the luminance; stronger edges come out darker.
    public Bitmap edgeDetect(Bitmap bm) {
        // The first pass rebuilds each pixel from its own red, green and blue values and forces
        // alpha to 0xFF, so translucent sources are read as opaque. gradientArray is indexed
        // [x][y], not [y][x].
        int w = bm.getWidth(); int h = bm.getHeight(); Bitmap bmpEdge = Bitmap.createBitmap(w, h, bm.getConfig()); int pix[] = new int[w * h]; int gradientArray[][] = new int[w][h]; bm.getPixels(pix, 0, w, 0, 0, w, h); for (int y = 0; y < h; y++) { for (int x = 0; x < w; x++) { pix[y * w + x] = pix[y * w + x] & 0x000000FF | 0xFF000000 | (((pix[y * w + x] >> 16) & 0x000000FF) << 16) | (((pix[y * w + x] >> 8) & 0x000000FF) << 8); } }
        // The 256 grey paints are built once, so the inner loop only looks one up by index. Each
        // pixel's luminance is stored for the gradient pass.
        Paint[] ps = new Paint[256]; for (int i = 0; i <= 255; i++) { Paint p = new Paint(); p.setColor(Color.rgb(i, i, i)); ps[i] = p; } for (int y = 0; y < h; y++) { for (int x = 0; x < w; x++) { gradientArray[x][y] = luminance((pix[y * w + x] & 0x00FF0000) >>> 16, (pix[y * w + x] & 0x0000FF00) >>> 8, (pix[y * w + x] & 0x000000FF)); } }
        // The horizontal and vertical 3x3 Sobel sums are added as absolute values, clamped to 255
        // and subtracted from 255. A flat area gives 0 and stays white (255). A step from 0 to 100
        // between columns gives 0+0+0 on the left against 100+200+100 on the right, 400, which
        // clamps to 255 and becomes black. The outermost rows and columns are never written by
        // this loop.
        for (int x = 1; x < w - 1; x++) { for (int y = 1; y < h - 1; y++) { Paint p = ps[255 - clampColor(Math.abs(-gradientArray[x - 1][y - 1] - gradientArray[x - 1][y] * 2 - gradientArray[x - 1][y + 1] + gradientArray[x + 1][y - 1] + gradientArray[x + 1][y] * 2 + gradientArray[x + 1][y + 1]) + Math.abs(gradientArray[x - 1][y - 1] + gradientArray[x][y - 1] * 2 + gradientArray[x + 1][y - 1] - gradientArray[x - 1][y + 1] - gradientArray[x][y + 1] * 2 - gradientArray[x + 1][y + 1]))]; pix[bm.getWidth() * y + x] = p.getColor(); bmpEdge.setPixel(x, y, p.getColor()); } } return bmpEdge; }
    /**
     * No action is taken for this callback.
     */
    @Override
    public void onColorSelected(int pos) { }
    /**
     * The font path is turned into a string and loaded from assets, and a path that is not there
     * makes createFromAsset throw. textEditor must come from an open text dialog.
     */
    @Override
    public void onFontSelected(Object fontPath) { Typeface face = Typeface.createFromAsset(getAssets(), fontPath.toString()); textEditor.setTypeface(face); }
    /**
     * Decodes the chosen resource and centres it the same way as loadStickerFromPath. The picker
     * dialog is closed only when decoding succeeded. The redraw happens in either case.
     */
    @Override
    public void onStickerSelected(int stickerResId) { Bitmap preBitmap = BitmapFactory.decodeResource(getResources(), stickerResId); if (preBitmap != null) { stickerView.addSticker(new BitmapSticker(preBitmap, getResources())); int x = stickerView.getWidth() / 2 - preBitmap.getWidth() / 2; int y = stickerView.getHeight() / 2 - preBitmap.getHeight() / 2; int[] pos = {x, y}; stickerView.placeSticker(PipEditorActivity.this, true, pos); if (stickerDialog.isShowing()) { stickerDialog.dismiss(); } } stickerView.invalidate(); }
    /**
     * "#123123" is a sentinel swatch that opens a colour picker starting at opaque red, with alpha
     * editing enabled by the third argument. Any other value is applied to the text directly.
     */
    @Override
    public void onTextColor(int color) { if (Color.parseColor("#123123") == color) { new AmbilWarnaDialog(this, 0xFFFF0000, true, new TextColorPickListener(this)).show(); } else { textEditor.setTextColor(color); } }
    /**
     * "#f2f1f0" opens the picker, "#123123" clears the background to transparent 0, and any other
     * value is applied. The opacity slider is reset to 255 in all three branches, including before
     * a picked colour arrives.
     */
    @Override
    public void onBackgroundColor(int color) { if (Color.parseColor("#f2f1f0") == color) { new AmbilWarnaDialog(this, 0xFFFF0000, true, new BackgroundColorPickListener(this)).show(); } else if (Color.parseColor("#123123") == color) { backgroundColor = 0; textEditor.setBackgroundColor(backgroundColor); } else { backgroundColor = color; textEditor.setBackgroundColor(backgroundColor); } backgroundOpacitySeekBar.setProgress(255); }
    /**
     * Same choice of picker, clear or apply as for the background. The shadow has radius 0.01 and
     * is offset 3 px left and 3 px down. Colour 0 makes it invisible, and the shadow opacity
     * slider is reset to 255 in every branch.
     */
    @Override
    public void onShadowColor(int color) { if (Color.parseColor("#f2f1f0") == color) { new AmbilWarnaDialog(this, 0xFFFF0000, true, new ShadowColorPickListener(this)).show(); } else if (Color.parseColor("#123123") == color) { shadowColor = 0; textEditor.setShadowLayer(0.01f, -3, 3, shadowColor); } else { shadowColor = color; textEditor.setShadowLayer(0.01f, -3, 3, shadowColor); } shadowOpacitySeekBar.setProgress(255); }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sticker results are decoded one by one, and each is centred, so several land stacked on
        // the same spot; the view is redrawn once after the loop. A text result carries a file
        // path that is loaded as a sticker, and failures there are only printed. A result other
        // than OK makes this activity report RESULT_CANCELED to its own caller.
        if (resultCode == RESULT_OK) { switch (requestCode) { case stickerRequestCode: ArrayList<Integer> stickerIds = data.getIntegerArrayListExtra("StickerpathList"); if (stickerIds != null) { for (int i = 0; i < stickerIds.size(); i++) { Bitmap preBitmap = BitmapFactory.decodeResource(getResources(), stickerIds.get(i)); if (preBitmap != null) { BitmapSticker bitmapSticker = new BitmapSticker(preBitmap, getResources()); stickerView.addSticker(bitmapSticker); int x = stickerView.getWidth() / 2 - preBitmap.getWidth() / 2; int y = stickerView.getHeight() / 2 - preBitmap.getHeight() / 2; int[] pos = {x, y}; stickerView.placeSticker(PipEditorActivity.this, true, pos); } } stickerView.invalidate(); } break; case textRequestCode: if (resultCode == RESULT_OK && data != null) { try { String path = data.getStringExtra("textimgurl"); if (path != null) { loadStickerFromPath(path); } } catch (Exception e) { e.printStackTrace(); } } break; default: break; } } else { setResult(RESULT_CANCELED); } }
    @Override
    public void onBackPressed() {
        // The first back press only hides an open blur slider; the next one leaves normally.
        if (blurSeekBar.getVisibility() == View.VISIBLE) { blurSeekBar.setVisibility(View.GONE); } else { super.onBackPressed(); } }
    /**
     * Toggles the blur slider between visible and gone, provided blurEnabled is set.
     */
    public void onBlurScale(View v) { if (blurEnabled) { if (blurSeekBar.getVisibility() == View.VISIBLE) { blurSeekBar.setVisibility(View.GONE); } else { blurSeekBar.setVisibility(View.VISIBLE); } } }
    /**
     * The blur slider is hidden before the sticker dialog opens.
     */
    public void onClickAddSticker(View v) { if (blurSeekBar.getVisibility() == View.VISIBLE) { blurSeekBar.setVisibility(View.GONE); } showStickerDialog(); }
    /**
     * The blur slider is hidden before the text dialog opens.
     */
    public void onClickAddText(View v) { if (blurSeekBar.getVisibility() == View.VISIBLE) { blurSeekBar.setVisibility(View.GONE); } showTextDialog(); }
    /**
     * Order matters here. The interstitial must exist before requestAd. The banner setup is inside
     * a try, so a failure there is silently ignored. The extras must be read before setupViews,
     * which branches on them. The layout listener can only be added after setupViews has found
     * stickerView. The isPIPStyle default is the field's current value, false.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.pcpe_dslr_file_35); interstitialAd = new InterstitialAd(this); interstitialAd.setAdUnitId(getString(R.string.ads_interstial)); interstitialAd.setAdListener(new AdClosedListener(this)); requestAd(); try { if (MainApplication.isNetworkAvailable(getApplicationContext())) { adView = (AdView) findViewById(R.id.mainLayout1); AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build(); adView.loadAd(adRequest); } else { adView = (AdView) findViewById(R.id.mainLayout1); adView.getLayoutParams().height = 0; } } catch (Exception e) { } isPipStyle = getIntent().getBooleanExtra("isPIPStyle", isPipStyle); pipView = getIntent().getIntExtra("pipView", 0); setupViews(); stickerView.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewLayoutListener(this)); initEffects(); }
    /**
     * The banner is destroyed before the framework teardown.
     */
    @Override
    public void onDestroy() { if (adView != null) { adView.destroy(); } super.onDestroy(); }
    /**
     * The banner is paused before the activity's own pause.
     */
    @Override
    public void onPause() { if (adView != null) { adView.pause(); } super.onPause(); }
    /**
     * The banner resumes after the activity's own resume.
     */
    @Override
    public void onResume() { super.onResume(); if (adView != null) { adView.resume(); } }
    /**
     * getFinalBitmap is called twice, once for the null check and once for the save, so saveImage
     * receives the second result.
     */
    public void onSave(View v) {
        // A null final bitmap shows a prompt instead of saving; an exception while rendering or
        // starting the save shows a failure message.
        try { if (stickerView.getFinalBitmap() != null) { saveImage(stickerView.getFinalBitmap()); } else { Toast.makeText(PipEditorActivity.this, "Please " + "Add photo and create collage " + "!!!", Toast.LENGTH_LONG).show(); } } catch (Exception e) {
            Toast.makeText(PipEditorActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The blur slider is hidden before the effect popup is shown anchored to the tapped view.
     */
    public void onStyle(View v) { if (blurSeekBar.getVisibility() == View.VISIBLE) { blurSeekBar.setVisibility(View.GONE); } effectPopup.show(v); }
}
