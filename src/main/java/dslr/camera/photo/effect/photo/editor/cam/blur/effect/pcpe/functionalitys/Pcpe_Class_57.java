/*
 * Runs a photo editing screen: the user picks a photo, which is shown sharp in precollageView over
 * a blurred copy in cascadingImage, while instaImage shows a blurred cut-out of it in a chosen
 * mask shape with a colored glow. onCreate opens the album picker at once, and onActivityResult
 * loads the picked photo and builds all three images. onSelect and onColorSelected rebuild the
 * cut-out, the text and sticker dialogs add content to the sticker view, and save renders that
 * view into a bitmap for a background task. State is shared through MainApplication's static
 * bitmaps and isEditingMode flag and through the static savePath, so other screens see the same
 * values.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.Pcpe_Class_13;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image.RenderScriptBlur;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.BitmapUtils;

import java.io.FileNotFoundException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Passes itself as the item callback to the thumbnail galleries in onCreate and to the sticker
 * adapter, so the onSelect, onColorSelected and on*Color overrides below run when those items are
 * chosen.
 */
public class Pcpe_Class_57 extends Activity implements View.OnClickListener, ItemCallback {

    /**
     * The whole preview blurred at radius 25, shown behind the sharp photo; rebuilt in onCreate
     * and after each photo pick.
     */
    Bitmap blurredBitmap;
    /**
     * Starts at 400 but onCreate replaces it with the screen width before it sizes any view.
     */
    private int viewSize = 400;
    ImageView cascadingImage;
    ImageView instaImage;
    /**
     * Remembered mask shape, so picking a new photo cuts it out in the same shape as before.
     */
    int currentDrawableId = R.drawable.pcpe_img_131;
    /**
     * Blur radius used for the masked cut-out; it starts equal to the 25 used for the background.
     */
    int blurRadius = 25;
    private InterstitialAd interstitialAd;
    /**
     * Glow color that applyMaskedBitmap reads, so a newly chosen mask keeps the last color picked
     * in onColorSelected.
     */
    private int outlineColor = Color.WHITE;
    final static String TAG = Pcpe_Class_57.class.getSimpleName();
    /**
     * Path of the last picked or effect-edited photo, sent to the effect editor as "inputpath"; it
     * is static, so it outlives this instance.
     */
    public static String savePath;
    StickerView stickerView;
    private View textPanel;
    private View stickerPanel;
    private View stylePanel;
    private SeekBar cascadeSeekBar;

    Dialog textDialog;

    ImageView dialogImage1;
    ImageView dialogImage2;
    ImageView dialogImage3;
    ImageView dialogImage4;
    ImageView dialogImage5;
    ImageView dialogImage6;
    ImageView dialogImage7;
    int alignMode = 1;

    /**
     * Asset-relative paths: onFontSelected loads a typeface from whatever string it receives, so
     * entries must match files under assets exactly, including the upper-case extensions.
     */
    String fontPaths[] = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf",
            "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf",
            "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf",
            "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf",
            "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf", "fonts/fnttxts21.ttf",
            "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf", "fonts/fnttxts25.otf",
            "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf", "fonts/fnttxts29.otf",
            "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf", "fonts/fnttxts33.otf",
            "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf",
            "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};

    GridView fontGrid;
    GridView labelGrid;
    GridView borderGrid;
    LinearLayout labelLayout;
    LinearLayout borderLayout;
    GridView colorGrid;
    FontGridAdapter fontAdapter;

    BackAwareEditText textEdit;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    /**
     * Current text background color; TRANSPARENT when cleared through the sentinel in
     * onBackgroundColor.
     */
    int backgroundColor;
    /**
     * Current text shadow color; TRANSPARENT when cleared through the sentinel in onShadowColor.
     */
    int shadowColor;

    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdView stays null if the banner setup in onCreate threw, hence the check in each
        // lifecycle method.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * If the ad is not ready this call shows nothing and only starts a load, so a later call can
     * show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Needs interstitialAd to be non-null; onCreate creates it before the first call. A
        // request is skipped when an ad is already loaded.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_dslr_file_3);
        backgroundColor = Color.TRANSPARENT;
        shadowColor = Color.TRANSPARENT;
        // Marks the first pick: if the picker opened below is cancelled, onActivityResult finishes
        // this screen instead of leaving it empty.
        MainApplication.isEditingMode = true;

        Intent intent = new Intent(Pcpe_Class_57.this, AlbumPickerActivity.class);
        // The result comes back only after onCreate returns, so screenSize and the views set below
        // are ready when onActivityResult uses them.
        startActivityForResult(intent, 300);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // onActivityResult scales every loaded photo to this size.
        screenSize = getDisplaySize(display);

        interstitialAd = new InterstitialAd(Pcpe_Class_57.this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new BlurShapeAdListener(this));
        loadInterstitial();

        try {
            // Online the banner loads; offline its height is set to 0 so it takes no space. Any
            // exception is swallowed so the rest of setup still runs.
            if (MainApplication.isNetworkAvailable(getApplicationContext())) {
                mAdView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                mAdView.loadAd(adRequest);
            } else {
                mAdView = (AdView) findViewById(R.id.mainLayout1);
                mAdView.getLayoutParams().height = 0;
            }
        } catch (final Exception ignore) {
        }

        // FIND ALL THE VIEWS
        stickerView = (StickerView) findViewById(R.id.pcpe_img_stickerview);
        // The sticker view starts unlocked so stickers can be moved; save locks it and onRestart
        // unlocks it again.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        textPanel = findViewById(R.id.pcpe_include_txt);
        stickerPanel = findViewById(R.id.pcpe_include_stickers);
        stylePanel = findViewById(R.id.pcpe_include_style);
        // All three panels start hidden; onClick shows at most one at a time.
        textPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        stylePanel.setVisibility(View.GONE);

        cascadingImage = (ImageView) findViewById(R.id.pcpe_img_cascading);
        precollageView = (PaddedImageView) findViewById(R.id.pcpe_cascading_precollage);
        instaImage = (ImageView) findViewById(R.id.pcpe_casscading_insta);
        // The initial blur of 25 matches blurRadius and the seek bar's starting progress below, so
        // the first preview and the slider agree.
        // On a fresh start no photo has been picked yet; onActivityResult sets it then.
        if (MainApplication.previewBitmap != null) {
            blurredBitmap = blurBitmap(MainApplication.previewBitmap, 25);
        }
        // the second listener replaces the first
        precollageView.setOnTouchListener(new NoOpTouchListener(this));
        precollageView.setOnTouchListener(new CascadeTouchHandler());
        cascadingImage.setImageBitmap(blurredBitmap);
        precollageView.setImageBitmap(MainApplication.previewBitmap);

        Display display1 = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display1.getSize(point);
        // The screen width sets both sides, so the views are square: on a 1080 px wide screen both
        // are 1080 by 1080.
        viewSize = point.x;
        cascadingImage.getLayoutParams().width = viewSize;
        cascadingImage.getLayoutParams().height = viewSize;
        stickerView.getLayoutParams().width = viewSize;
        stickerView.getLayoutParams().height = viewSize;

        cascadeSeekBar = (SeekBar) findViewById(R.id.pcpe_cascade_sb2);
        // Matches the radius used for the first blur.
        cascadeSeekBar.setProgress(25);
        cascadeSeekBar.setOnSeekBarChangeListener(new BlurShapeBlurSeekListener(this));
        stickerView.setOnStickerOperationListener(new BlurShapeStickerListener(this));
        // Fills two strips with 20 items each, with this screen as the receiver of the choices.
        ThumbnailGallery.populateThumbs(Pcpe_Class_57.this, (LinearLayout) findViewById(R.id.pcpe_lin_shape2), this, 20);
        ThumbnailGallery.populateColors(Pcpe_Class_57.this, (LinearLayout) findViewById(R.id.pcpe_lin_shape1), this, 20);
    }

    private void saveBitmap(Bitmap bitmap) throws FileNotFoundException {
        // Saving runs in a task off this call; the task gets both the activity and a context.
        BlurShapeSaveTask task = new BlurShapeSaveTask(Pcpe_Class_57.this, Pcpe_Class_57.this, bitmap);
        task.execute();
    }

    public void onClickBack(View view) {
        hidePanels();
    }

    /**
     * An unmeasured view (height 0 or less) is measured without limits and laid out at 0,0 before
     * drawing; a measured view is drawn at its current width and height.
     */
    public static Bitmap captureView(View view) {
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
            return bitmap;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
            return bitmap;
        }
    }

    private Bitmap renderStickerView() {
        // Renders at the view's on-screen size; if it has not been laid out, a width or height of
        // 0 makes createBitmap throw, which the save branch in onClick catches with a toast.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        stickerView.draw(c);
        return bitmap;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pcpe_img_blur_effect) {
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pcpe_animation3));
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.pcpe_img_stickers) {
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                // The sticker button opens the full-screen sticker dialog rather than a panel.
                showStickerDialog();
            }
        } else if (v.getId() == R.id.pcpe_img_text) {
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            showTextDialog();
        } else if (v.getId() == R.id.pcpe_img_save1) {
            try {
                // Locked before rendering; onRestart unlocks it when the user returns to this
                // screen.
                stickerView.setLocked(true);
                if (renderStickerView() != null) {

                    try {
                        saveBitmap(renderStickerView());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any exception while rendering or starting the save ends in this same toast.
                    Toast.makeText(Pcpe_Class_57.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(Pcpe_Class_57.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.pcpe_img_effect) {

            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);

            Intent intent = new Intent(Pcpe_Class_57.this, EffectEditorActivity.class);
            intent.putExtra("inputpath", savePath);
            // Cleared so a cancel from the effect editor does not finish this screen in
            // onActivityResult.
            MainApplication.isEditingMode = false;

            startActivityForResult(intent, 101);
        } else if (v.getId() == R.id.pcpe_img_shape) {
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pcpe_animation3));
            }
        } else if (v.getId() == R.id.pcpe_img_gallary) {
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // Cleared for the same reason: cancelling this second pick keeps the current photo and
            // screen.
            MainApplication.isEditingMode = false;
            Intent intent = new Intent(Pcpe_Class_57.this, AlbumPickerActivity.class);
            startActivityForResult(intent, 300);
        }
    }

    private void hidePanels() {
        // Closes only the first visible panel, in the order text, sticker, style, one per press;
        // the screen leaves only when none is shown. isShown also needs every parent to be
        // visible.
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        hidePanels();
    }

    @SuppressLint("NewApi")
    private void showTextDialog() {
        // A new dialog is built on each call and the fields below are rebound to its views, so
        // onFontSelected and the color callbacks act on the latest dialog.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.pcpe_dslr_file_37);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout relativeLayout = (RelativeLayout) textDialog.findViewById(R.id.pcpe_rel_txt_dialog_color);
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        // The color area takes the screen height divided by 2.2, cut to an int: 1920 gives 872.
        params.height = (int) (Pcpe_Class_13.screenHeight / 2.2);

        dialogImage1 = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img1);
        dialogImage2 = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img2);
        dialogImage3 = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img3);
        dialogImage4 = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img4);
        dialogImage5 = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img5);
        dialogImage6 = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img6);
        dialogImage7 = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img7);

        textEdit = (BackAwareEditText) textDialog.findViewById(R.id.pcpe_edit_txt);
        fontGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid1);
        colorGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_color1);
        labelGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_txt_grid);
        borderGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_3333);
        labelLayout = (LinearLayout) textDialog.findViewById(R.id.pcpe_lin_label);
        borderLayout = (LinearLayout) textDialog.findViewById(R.id.pcpe_lin_border);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.pcpe_sb_txt_opacity);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.pcpe_sb_share);

        textEdit.setGravity(Gravity.CENTER);
        // Both sliders start without a set progress here; the color callbacks set them to 255 when
        // a color is chosen.
        opacitySeekBar.setOnSeekBarChangeListener(new BlurShapeBackgroundAlphaListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new BlurShapeShadowAlphaListener(this));

        dialogImage7.setOnClickListener(new BlurShapeTextDoneListener(this));
        dialogImage4.setOnClickListener(new BlurShapeBackgroundTabListener(this));
        dialogImage5.setOnClickListener(new BlurShapeShadowTabListener(this));
        dialogImage6.setOnClickListener(new BlurShapeAlignTabListener(this));
        dialogImage3.setOnClickListener(new BlurShapeTextColorTabListener(this));
        dialogImage2.setOnClickListener(new BlurShapeFontTabListener(this));
        dialogImage1.setOnClickListener(new BlurShapeKeyboardTabListener(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up so typing can start right away.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    BackgroundColorGridAdapter backgroundColorAdapter;
    TextColorGridAdapter textColorAdapter;
    ShadowColorGridAdapter shadowColorAdapter;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    private ImageView stickerImage1;
    private ImageView stickerImage5;
    private ImageView stickerImage2;
    private ImageView stickerImage3;
    private ImageView stickerImage4;
    private AdView mAdView;
    private Point screenSize;
    private PaddedImageView precollageView;

    private void showStickerDialog() {
        // Built anew on each call, like the text dialog, so onStickerSelected dismisses the latest
        // one.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.pcpe_dslr_file_26);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        // The dialog's banner is a local, so the field keeps the screen's banner for onResume,
        // onPause and onDestroy.
        AdView adView;
        if (MainApplication.isNetworkAvailable(getApplicationContext())) {
            adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);

            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
            adView.loadAd(adRequest);
        } else {
            adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            adView.getLayoutParams().height = 0;
        }

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.pcpe_sticker_grid);
        // Grid cells use the given item layout, the EffectList.effects data and this screen as the
        // callback.
        stickerAdapter = new StickerAdapter(Pcpe_Class_57.this, R.layout.pcpe_dslr_file_31, EffectList.effects, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerImage1 = (ImageView) stickerDialog.findViewById(R.id.pcpe_sticker_img1);
        stickerImage5 = (ImageView) stickerDialog.findViewById(R.id.pcpe_sticker_img5);
        stickerImage2 = (ImageView) stickerDialog.findViewById(R.id.pcpe_sticker_img2);
        stickerImage3 = (ImageView) stickerDialog.findViewById(R.id.pcpe_sticker_img3);
        stickerImage4 = (ImageView) stickerDialog.findViewById(R.id.pcpe_sticker_img4);

        stickerImage1.setOnClickListener(new BlurShapeEffectStickersListener(this));
        stickerImage5.setOnClickListener(new BlurShapeShapeStickersListener(this));
        stickerImage2.setOnClickListener(new BlurShapeShadowStickersListener(this));
        stickerImage3.setOnClickListener(new BlurShapeFilterStickersListener(this));
        stickerImage4.setOnClickListener(new BlurShapeOverlayStickersListener(this));
        // Shown after all listeners are set.
        stickerDialog.show();
    }

    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        // Blurs with RenderScript using this activity as the context; callers pass 25 or
        // blurRadius.
        return RenderScriptBlur.blurBitmap(Pcpe_Class_57.this, bitmap, radius);
    }

    public Bitmap addOutlineBitmap(Bitmap bitmap, int color) {
        // The output has the input's size, so any glow that reaches past the image edges is
        // clipped.
        final Bitmap outlineBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas outlineCanvas = new Canvas(outlineBitmap);
        outlineCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        final Paint outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(8f);
        outlinePaint.setColor(color);
        outlinePaint.setMaskFilter(new BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL));
        final int[] offset = new int[2];
        // extractAlpha with a blur mask filter gives a soft alpha mask that can be larger than the
        // source; offset gets where its top-left sits relative to the source.
        final Bitmap alphaBitmap = bitmap.extractAlpha(outlinePaint, offset);
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(color);
        // Drawing an alpha-only bitmap fills it with the paint color, so this lays down the
        // colored glow behind the shape.
        outlineCanvas.drawBitmap(alphaBitmap, offset[0], offset[1], paint);
        // The mask is only needed for this one draw.
        alphaBitmap.recycle();
        // The unchanged image goes on top at 0,0, so only the glow around its edges stays visible.
        outlineCanvas.drawBitmap(bitmap, 0, 0, null);
        return outlineBitmap;
    }

    @Override
    public void onSelect(int drawableId) {
        // Kept so onActivityResult can reapply this shape to the next photo.
        currentDrawableId = drawableId;
        // Re-blurs the full preview on every choice rather than reusing blurredBitmap, because the
        // cut-out uses blurRadius and not the fixed 25.
        applyMaskedBitmap(this.instaImage, drawableId, blurBitmap(MainApplication.previewBitmap, blurRadius));
    }

    @SuppressLint("NewApi")
    public void applyMaskedBitmap(ImageView image, int maskResId, Bitmap bitmap) {
        // The output takes the mask's size: a 500 by 500 mask makes a 1080 by 1440 photo get
        // scaled to 500 by 500, without keeping its aspect ratio.
        final Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), maskResId);
        Bitmap resultBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap src = Bitmap.createScaledBitmap(bitmap, maskBitmap.getWidth(), maskBitmap.getHeight(), true);
        resultBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        // DST_ATOP keeps the photo's colors but takes the alpha from the mask, so only the pixels
        // inside the shape stay visible.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawBitmap(src, 0, 0, null);
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        final Paint pathPaint = new Paint();
        pathPaint.setColor(Color.WHITE);
        pathPaint.setStrokeWidth(10);
        pathPaint.setDither(true);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setPathEffect(new PathEffect());
        pathPaint.setAntiAlias(true);
        Canvas tempCanvas = new Canvas(resultBitmap);
        tempCanvas.drawBitmap(resultBitmap, 0, 0, pathPaint);
        // The outline is added to the copy shown on screen only.
        image.setImageBitmap(addOutlineBitmap(resultBitmap, outlineColor));
        // The version cached here has no outline, so onColorSelected can re-outline it in a new color
        // without stacking glows.
        MainApplication.cutOutBitmap = resultBitmap;
    }

    @Override
    public void onColorSelected(int outlineColor) {
        this.outlineColor = outlineColor;
        instaImage.setImageBitmap(addOutlineBitmap(MainApplication.cutOutBitmap, outlineColor));
    }

    @Override
    public void onFontSelected(Object object) {
        // The received object's string is used as an asset path, such as an entry of fontPaths.
        Typeface typeface = Typeface.createFromAsset(getAssets(), object.toString());
        textEdit.setTypeface(typeface);
    }

    @Override
    public void onStickerSelected(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
        // Each call adds one more sticker; earlier ones stay.
        stickerView.addSticker(new StickerDrawable(drawable));
        // Uses the dialog built by showStickerDialog, so a sticker chosen before that dialog
        // exists has no dialog to close.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onTextColor(int color) {
        // #123123 opens the color picker
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog picker = new AmbilWarnaDialog(Pcpe_Class_57.this, Color.RED, true, new BlurShapeTextColorListener(this));
            picker.show();
        } else {
            textEdit.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColor(int color) {
        // #f2f1f0 opens the color picker, #123123 clears the color
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog picker = new AmbilWarnaDialog(Pcpe_Class_57.this, Color.RED, true, new BlurShapeBackgroundColorListener(this));
            picker.show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            textEdit.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textEdit.setBackgroundColor(color);
        }
        // After any choice the opacity slider goes back to its maximum of 255 for the new color.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onShadowColor(int color) {
        // Same sentinels as onBackgroundColor: one color opens the picker, the other clears the
        // shadow.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog picker = new AmbilWarnaDialog(Pcpe_Class_57.this, Color.RED, true, new BlurShapeShadowColorListener(this));
            picker.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = Color.TRANSPARENT;
            // A nearly zero radius with offsets of -3 and 3 puts a hard-edged copy of the text 3
            // px left and 3 px down.
            textEdit.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = color;
            textEdit.setShadowLayer(0.01f, -3, 3, color);
        }
        // Resets the shadow slider to 255 for the new color.
        shadowSeekBar.setProgress(255);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            // Returning after a save, which locked the view, lets stickers be moved again.
            stickerView.setLocked(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a cancel of the first pick from onCreate ends the screen; the else below also runs
        // then and sets this screen's result to cancelled.
        if (resultCode == RESULT_CANCELED && MainApplication.isEditingMode) {
            MainApplication.isEditingMode = false;
            finish();
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 300:
                    if (resultCode == RESULT_OK && intent != null && intent.getStringExtra("path") != null) {
                        // The new path is also what the effect editor will get as its input.
                        savePath = intent.getStringExtra("path");
                        // Scales the photo to the screen size saved in onCreate and shares it
                        // through MainApplication for the other steps.
                        MainApplication.previewBitmap = BitmapUtils.loadScaledBitmap(Pcpe_Class_57.this, screenSize.x, screenSize.y, true, null, intent.getStringExtra("path"));
                        precollageView.setImageBitmap(MainApplication.previewBitmap);
                        // Rebuilds the background blur and the cut-out from the new photo, reusing
                        // the current mask and glow color.
                        blurredBitmap = blurBitmap(MainApplication.previewBitmap, 25);
                        cascadingImage.setImageBitmap(blurredBitmap);
                        applyMaskedBitmap(instaImage, currentDrawableId, blurBitmap(MainApplication.previewBitmap, blurRadius));
                    }
                    break;
                case 101:
                    try {
                        // A result without an intent or extras throws here and is caught, leaving
                        // the current image in place and showing a failure message.
                        Bundle extras = intent.getExtras();

                        if (extras.getString("savepath") != null) {
                            // The edited file becomes the current path, so a later effect edit
                            // starts from it.
                            savePath = extras.getString("savepath");
                            MainApplication.effectBitmap = BitmapUtils.loadScaledBitmap(Pcpe_Class_57.this, screenSize.x, screenSize.y, true, null, savePath);
                            // Only the sharp foreground shows the edited photo; the blurred
                            // background and cut-out keep the images made at the last pick.
                            precollageView.setImageBitmap(MainApplication.effectBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(Pcpe_Class_57.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } else {
            // Any result other than OK, including from the effect editor, marks this screen's own
            // result as cancelled.
            setResult(RESULT_CANCELED);
        }
    }
}
