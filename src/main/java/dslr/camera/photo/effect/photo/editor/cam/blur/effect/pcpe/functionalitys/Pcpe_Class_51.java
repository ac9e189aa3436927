/*
 * An Android activity that builds a cascade picture from one photo: the photo sits small in the
 * centre over a full-width backdrop and four nested blurred copies, with a sticker layer and a
 * blurred copy cut to a chosen mask shape. onCreate starts the album picker at once (request 300).
 * The returned path is loaded into MainApplication.previewBitmap, blurred, and pushed into every
 * cascade layer and the shape view. Toolbar clicks in onClick toggle three panels, at most one
 * shown at a time, or open full-screen text and sticker dialogs, and back closes an open panel
 * before leaving. Picks from grids, strips and color pickers return through the ItemCallback
 * methods. Saving locks the sticker view, renders it to a bitmap and hands it to CascadeSaveTask,
 * and onRestart unlocks it again.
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

import yuku.ambilwarna.AmbilWarnaDialog;

public class Pcpe_Class_51 extends Activity implements View.OnClickListener, ItemCallback {
	/**
	 * Path of the last image picked or returned by the effect editor; static, so it outlives this
	 * instance, and onClick passes it to the effect editor as "inputpath".
	 */
	public static String selectedPath;
	static final String TAG = Pcpe_Class_51.class.getSimpleName();
	/**
	 * Layout params kept after onCreate sizes them: 1 to 4 are the nested blurred layers at 90,
	 * 80, 70 and 60 percent of baseSize, 5 the centre photo, 6 and 7 its two containers, all three
	 * at 50 percent.
	 */
	ViewGroup.LayoutParams layoutParams1;
	ViewGroup.LayoutParams layoutParams2;
	ViewGroup.LayoutParams layoutParams3;
	ViewGroup.LayoutParams layoutParams4;
	ViewGroup.LayoutParams layoutParams5;
	ViewGroup.LayoutParams layoutParams6;
	private ViewGroup.LayoutParams layoutParams7;
	/**
	 * Full-width square backdrop; it and the four numbered layers all show the same blurredBitmap.
	 */
	ImageView cascadeImage;
	ImageView cascadeNum1;
	ImageView cascadeNum2;
	ImageView cascadeNum3;
	ImageView cascadeNum4;
	/**
	 * Centre view showing the sharp photo (or the effect editor's result) above the blurred
	 * layers.
	 */
	PaddedImageView precollageView;
	/**
	 * Shows the shape cut-out with its outline halo, set by applyShape and onColorSelected.
	 */
	ImageView effectImage;

	RelativeLayout cascadeLayout;
	private RelativeLayout casadingLayout;

	private SeekBar cascadeStepSeek;
	private SeekBar blurSeek;

	int alignMode = 1;
	// The cascade-count slider's value, as preset in onCreate.
	int cascadeStep = 4;
	private InterstitialAd interstitialAd;
	private AdView adView;
	BackAwareEditText textEdit;
	Dialog textDialog;
	GridView fontGrid;
	FontGridAdapter fontAdapter;
	GridView labelGrid;
	GridView borderGrid;
	LinearLayout labelLayout;
	LinearLayout borderLayout;
	private SeekBar opacitySeek;

	private SeekBar shadowSeek;

	TextColorGridAdapter textColorAdapter;
	BackgroundColorGridAdapter backgroundColorAdapter;
	ShadowColorGridAdapter shadowColorAdapter;
	GridView colorGrid;
	ImageView dialogImg1;
	ImageView dialogImg2;
	ImageView dialogImg3;
	ImageView dialogImg4;
	ImageView dialogImg5;
	ImageView dialogImg6;
	ImageView dialogImg7;
	/**
	 * Last text background and shadow colors applied; onCreate starts both transparent, and the
	 * "#123123" swatch sets them back to transparent.
	 */
	int textBgColor;
	int shadowColor;
	/**
	 * Text, sticker and style panels; onClick shows at most one, and closeOpenPanel hides them one
	 * per back press.
	 */
	private View txtPanel;
	private View stickerPanel;
	private View stylePanel;

	private ImageView stickerImage1;
	private ImageView stickerImage2;
	private ImageView stickerImage3;
	private ImageView stickerImage4;
	private ImageView stickerImage5;

	// Renders the view into a bitmap, laying it out first if it has not been measured yet
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		// An unmeasured view is measured with UNSPECIFIED specs, taking its wanted size, and laid
		// out at the origin so draw has bounds; a zero measured width or height makes createBitmap
		// throw.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);

		}

		else {
			// Already measured: the bitmap uses the view's current size and the view is laid out
			// again at its current position.
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		// Display.getSize is missing on very old API levels, where the call fails with
		// NoSuchMethodError; the deprecated width and height getters fill the point instead.
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Hides the soft keyboard of the window holding view; the view only supplies the window token.
	 */
	public static void hideKeyboard(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);

	}

	private Point screenSize;
	StickerView stickerView;
	/**
	 * Writing the image is left to CascadeSaveTask, started here with this activity and the
	 * captured bitmap.
	 */
	private void saveBitmap(Bitmap bitmap) {
		new CascadeSaveTask(
				this,
				this, bitmap).execute();
	}

	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	private Dialog stickerDialog;
	/**
	 * Draws the sticker view at its current laid-out size into a new ARGB bitmap; onCreate sets
	 * its layout params to baseSize by baseSize.
	 */
	private Bitmap captureStickerView() {

		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		stickerView.draw(c);
		return bitmap;

	}

	private void closeOpenPanel() {

		// Back hides at most one panel per press, checked in text, sticker, style order; isShown
		// is also false when a parent is hidden. Only with all three hidden does the default back
		// run and finish the activity.
		if (txtPanel.isShown()) {
			txtPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}

	}

	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.pcpe_dslr_file_37);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);

		textDialog.show();

		((RelativeLayout) textDialog
				.findViewById(R.id.pcpe_rel_txt_dialog_color))
				.getLayoutParams().height = (int) (Pcpe_Class_13.screenHeight / 2.2);

		dialogImg1 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img1);
		dialogImg2 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img2);
		dialogImg3 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img3);
		dialogImg4 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img4);
		dialogImg5 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img5);
		dialogImg6 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img6);
		dialogImg7 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img7);

		textEdit = (BackAwareEditText) textDialog
				.findViewById(R.id.pcpe_edit_txt);

		fontGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid1);
		colorGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_color1);
		labelGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_txt_grid);
		borderGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_3333);

		labelLayout = (LinearLayout) textDialog
				.findViewById(R.id.pcpe_lin_label);
		borderLayout = (LinearLayout) textDialog
				.findViewById(R.id.pcpe_lin_border);

		opacitySeek = (SeekBar) textDialog
				.findViewById(R.id.pcpe_sb_txt_opacity);
		shadowSeek = (SeekBar) textDialog.findViewById(R.id.pcpe_sb_share);
		textEdit.setGravity(Gravity.CENTER);
		// Each seek bar and each of the seven tab images gets its own listener constructed with
		// this activity.
		opacitySeek
				.setOnSeekBarChangeListener(new CascadeBackgroundAlphaListener(this));
		shadowSeek
				.setOnSeekBarChangeListener(new CascadeShadowAlphaListener(this));
		this.dialogImg7.setOnClickListener(new CascadeTextDoneListener(this));

		this.dialogImg4.setOnClickListener(new CascadeBackgroundTabListener(this));
		dialogImg5
				.setOnClickListener(new CascadeShadowTabListener(this));
		dialogImg6
				.setOnClickListener(new AlignCycleListener(this));
		dialogImg3
				.setOnClickListener(new CascadeTextColorTabListener(this));
		dialogImg2
				.setOnClickListener(new CascadeFontTabListener(this));
		dialogImg1
				.setOnClickListener(new CascadeKeyboardTabListener(this));

		// Forces the keyboard open so typing can start at once; a SHOW_FORCED keyboard stays up
		// until it is hidden explicitly, as hideKeyboard does.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	private void showStickerDialog() {
		// Also built afresh on each call; the stickerDialog field is what onStickerSelected later
		// dismisses.
		this.stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.pcpe_dslr_file_26);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);

		// Without a network no ad is requested and the banner's height is set to 0 so it takes no
		// space in the dialog. The dialog's banner is a local, so the field keeps the screen's
		// banner for onPause, onResume and onDestroy.
		AdView adView;
		if (MainApplication.isNetworkAvailable(getApplicationContext())) {
			adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true)
					.build();
			adView.loadAd(adRequest);
		}else{
			adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}


		this.stickerGrid = (GridView) this.stickerDialog
				.findViewById(R.id.pcpe_sticker_grid);
		// The grid lists EffectList.effects, with this activity passed as the adapter's callback.
		this.stickerAdapter = new StickerAdapter(this,
				R.layout.pcpe_dslr_file_31, EffectList.effects, this);
		this.stickerGrid.setAdapter(this.stickerAdapter);
		this.stickerImage1 = ((ImageView) this.stickerDialog
				.findViewById(R.id.pcpe_sticker_img1));
		this.stickerImage5 = ((ImageView) this.stickerDialog
				.findViewById(R.id.pcpe_sticker_img5));
		this.stickerImage2 = ((ImageView) this.stickerDialog
				.findViewById(R.id.pcpe_sticker_img2));
		this.stickerImage3 = ((ImageView) this.stickerDialog
				.findViewById(R.id.pcpe_sticker_img3));
		this.stickerImage4 = ((ImageView) this.stickerDialog
				.findViewById(R.id.pcpe_sticker_img4));
		this.stickerImage1.setOnClickListener(new CascadeEffectStickersListener(this));
		this.stickerImage5.setOnClickListener(new CascadeShapeStickersListener(this));
		this.stickerImage2.setOnClickListener(new CascadeShadowStickersListener(this));
		this.stickerImage3.setOnClickListener(new CascadeFilterStickersListener(this));
		this.stickerImage4.setOnClickListener(new CascadeOverlayStickersListener(this));
		// Shown only after the grid and the five category buttons are wired.
		this.stickerDialog.show();
	}

	final void showInterstitialAd() {
		// Shows the interstitial only when one is ready; otherwise it starts a load, so the ad can
		// appear on a later call but not this one.
		if ((this.interstitialAd != null) && (this.interstitialAd.isLoaded())) {

			this.interstitialAd.show();
		} else
			loadInterstitialAd();
	}

	final void loadInterstitialAd() {
		// Requests a new interstitial unless one is already loaded; interstitialAd must already
		// exist, so onCreate creates it before the first call.
		if (!this.interstitialAd.isLoaded()) {

			AdRequest adRequest = new AdRequest.Builder()
			.tagForChildDirectedTreatment(true)
			.build();

			this.interstitialAd.loadAd(adRequest);
		}
	}


	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		// Delegates to RenderScriptBlur with this activity as context; callers pass either 25 or
		// blurRadius, which also starts at 25.
		return RenderScriptBlur.blurBitmap(this, bitmap, radius);
	}

	public Bitmap createOutlineBitmap(Bitmap bitmap, int color) {
		// Returns a new bitmap the size of the input: a blurred halo of the given color traced
		// from the input's alpha, with the input drawn over it unchanged.
		Bitmap result = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(8f);
		paint.setColor(color);
		// The mask filter spreads the extracted alpha by 8 px. extractAlpha writes into offset
		// where the grown mask starts relative to the source, usually negative, so drawing at
		// offset lines the halo up with the source; halo beyond the source's bounds is cut off.
		paint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
		int[] offset = new int[2];
		Bitmap alpha = bitmap.extractAlpha(paint, offset);
		Paint paintDst = new Paint();
		paintDst.setStyle(Paint.Style.STROKE);
		paintDst.setStrokeWidth(8f);
		paintDst.setColor(color);
		canvas.drawBitmap(alpha, offset[0], offset[1], paintDst);
		// The alpha mask serves only the one draw above, so it is recycled right away.
		alpha.recycle();
		// Drawn last so the source sits on top of its halo.
		canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
		return result;
	}

	/**
	 * Halo color around the shape cut-out; onColorSelected changes it and applyShape reuses it for
	 * each new cut-out.
	 */
	private int outlineColor = Color.WHITE;
	/**
	 * Replaced in onCreate by the screen width in pixels; 400 holds only until then.
	 */
	int baseSize = 400;
	int outlineWidth = 5;
	int selectedShape = R.drawable.pcpe_img_131;
	/**
	 * The radius-25 blur of previewBitmap shared by the backdrop and the four nested layers.
	 */
	Bitmap blurredBitmap;

	/**
	 * Blur radius for the shape cut-out, read by onSelect and the picker result.
	 */
	int blurRadius = 25;

	@Override
	public void onSelect(int drawableId) {
		// The mask's drawable resource id, not a list index; selectedShape starts as one of those
		// ids.
		this.selectedShape = drawableId;
		// The cut-out's blur is recomputed from previewBitmap on each pick, so a changed
		// blurRadius shows on the next shape pick.
		applyShape(effectImage, drawableId,
				blurBitmap(MainApplication.previewBitmap, blurRadius));
	}

	// Cuts the bitmap to the shape of the mask drawable and shows it with an outline
	@SuppressLint("NewApi")
	public void applyShape(ImageView target, int maskResId, Bitmap bitmap) {

		Bitmap mask = BitmapFactory.decodeResource(getResources(),
				maskResId);

		// The result takes the mask's size, not the photo's: the photo is stretched to fit, so a
		// 1080x720 photo over a 500x500 mask is squashed to 500x500.
		Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(),
				Bitmap.Config.ARGB_8888);

		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, mask.getWidth(),
				mask.getHeight(), true);

		result.setHasAlpha(true);

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setStrokeWidth(10);

		// With the mask as source and the photo as destination, DST_ATOP keeps photo color where
		// the mask has alpha and takes the result's alpha from the mask, so transparent mask areas
		// come out transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

		canvas.drawBitmap(scaledBitmap, 0, 0, null);
		canvas.drawBitmap(mask, 0, 0, paint);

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

		Canvas outlineCanvas = new Canvas(result);
		outlineCanvas.drawBitmap(result, 0, 0, pathPaint);

		// The view gets the outlined copy, while cutOutBitmap keeps the bare cut-out so
		// onColorSelected can redraw the halo in a new color without redoing the mask.
		target.setImageBitmap(createOutlineBitmap(result, outlineColor));
		MainApplication.cutOutBitmap = result;
	}

	@Override
	public void onColorSelected(int color) {
		// Relies on applyShape having run first, since it is what sets
		// MainApplication.cutOutBitmap.
		this.outlineColor = color;
		effectImage.setImageBitmap(createOutlineBitmap(MainApplication.cutOutBitmap,
				color));
	}

	@Override
	public void onFontSelected(Object object) {
		// The object's string form is used as an asset path, like the entries of fontFiles;
		// createFromAsset throws if no such asset exists.
		Typeface font = Typeface.createFromAsset(this.getAssets(), object.toString());
		this.textEdit.setTypeface(font);

	}

	/**
	 * Asset paths of 39 bundled fonts; extensions differ in case and asset lookup is
	 * case-sensitive, so each entry must match its file exactly.
	 */
	String[] fontFiles = { "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
			"fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
			"fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
			"fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
			"fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
			"fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf",
			"fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
			"fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
			"fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf",
			"fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
			"fonts/fnttxts39.ttf", };

	@Override
	public void onStickerSelected(int drawableId) {

		// The sticker dialog is closed once the sticker has been added.
		Drawable d = ContextCompat.getDrawable(getApplicationContext(), drawableId);
		// Each pick adds a new sticker built from the drawable resource, so picking the same one
		// twice gives two stickers.
		StickerDrawable sticker = new StickerDrawable(d);
		stickerView.addSticker(sticker);

		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColor(int color) {

		// Exactly one swatch value, the color parsed from "#123123", opens the AmbilWarna picker
		// starting at red instead of being applied; any other color goes straight to the text.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this,
					Color.RED, true, new CascadeTextColorListener(this)).show();
		} else {

			textEdit.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColor(int color) {

		// Here "#f2f1f0" opens the picker and "#123123" sets a transparent background; each other
		// color is both applied and stored in textBgColor.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this,
					Color.RED, true, new CascadeBackgroundColorListener(this)).show();

		} else if (Color.parseColor("#123123") == color) {
			textBgColor = Color.TRANSPARENT;
			textEdit.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBgColor = color;
			textEdit.setBackgroundColor(color);
		}
		// Opacity goes back to progress 255 after every pick, the picker case included, so an
		// earlier opacity setting does not carry over.
		opacitySeek.setProgress(255);
	}

	@Override
	public void onShadowColor(int color) {

		// Same split as onBackgroundColor: "#f2f1f0" opens the picker, "#123123" makes the shadow
		// transparent, anything else is applied and stored in shadowColor.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this,
					Color.RED, true, new CascadeShadowColorListener(this)).show();

		} else if (Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			// The shadow is near-sharp, 3 px left and 3 px down; a radius of exactly 0 would
			// remove the layer, so 0.01 is used and transparency hides it.
			textEdit.setShadowLayer(0.01F, -3.0F, 3.0F, Color.TRANSPARENT);

		} else {
			shadowColor = color;
			textEdit.setShadowLayer(0.01F, -3.0F,
					3.0F, color);
		}
		shadowSeek.setProgress(255);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent retIntent) {
		// isEditingMode is true only for the picker launched from onCreate, so cancelling that
		// first pick closes the editor, while cancelling a later screen does not.
		if ((resultCode == RESULT_CANCELED) && (MainApplication.isEditingMode)) {
			MainApplication.isEditingMode = false;
			finish();
		}
		if (resultCode == RESULT_OK) {
			// 101 comes from the effect editor started in onClick, 300 from the album picker
			// started in onCreate or by the gallery button.
			switch (requestCode) {
			case 101:
				try {
					// A result without extras throws here and ends in the toast from the catch
					// below.
					String path = retIntent.getExtras().getString("savepath");
					if (path != null) {
						selectedPath = path;
						// Only effectBitmap and the centre view take the edited image; the blurred
						// layers and the cut-out are left as they are.
						MainApplication.effectBitmap = BitmapUtils.loadScaledBitmap(this,
								this.screenSize.x, this.screenSize.y, true,
								null, selectedPath);

						this.precollageView
								.setImageBitmap(MainApplication.effectBitmap);

					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(this, "Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
				break;

			case 300:
				// resultCode is already OK here; the checks cover a null intent or missing path,
				// in which case nothing changes.
				if (resultCode == RESULT_OK && retIntent != null
						&& retIntent.getStringExtra("path") != null) {
					selectedPath = retIntent.getStringExtra("path");
					MainApplication.previewBitmap = BitmapUtils
							.loadScaledBitmap(this, this.screenSize.x,
									this.screenSize.y, true, null,
									retIntent.getStringExtra("path"));
					this.precollageView
							.setImageBitmap(MainApplication.previewBitmap);
					// Layers use a fixed radius of 25, while the cut-out below uses blurRadius.
					blurredBitmap = blurBitmap(MainApplication.previewBitmap, 25);
					cascadeImage.setImageBitmap(blurredBitmap);
					cascadeNum1.setImageBitmap(blurredBitmap);
					cascadeNum2.setImageBitmap(blurredBitmap);
					cascadeNum3.setImageBitmap(blurredBitmap);
					cascadeNum4.setImageBitmap(blurredBitmap);

					// Reapplies the current shape so the cut-out follows the new photo.
					applyShape(effectImage, selectedShape,
							blurBitmap(MainApplication.previewBitmap, blurRadius));
				}
				break;

			default:
				break;
			}
		} else {
			// Any result other than OK, cancel included, sets this activity's own result to
			// RESULT_CANCELED.
			setResult(RESULT_CANCELED);
		}

	}

	@Override
	public void onBackPressed() {
		closeOpenPanel();
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {

		// Text, style and sticker buttons toggle: a press while the panel is visible hides it,
		// otherwise the other panels are hidden first.
		if (v.getId() == R.id.pcpe_img_blur_effect) {
			if (txtPanel.getVisibility() == View.VISIBLE) {
				txtPanel.setVisibility(View.GONE);
			} else {
				txtPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(),
						R.anim.pcpe_animation3));
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				txtPanel.setVisibility(View.VISIBLE);

			}
		} else if (v.getId() == R.id.pcpe_img_stickers) {
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				// This branch never shows stickerPanel; it hides the other two and opens the
				// sticker dialog.
				txtPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				showStickerDialog();

			}
		} else if (v.getId() == R.id.pcpe_img_text) {

			// Always opens a new text dialog with no toggle, and leaves the style panel as it is.
			txtPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			showTextDialog();

		} else if (v.getId() == R.id.pcpe_img_save1) {
			try {
				// The lock stays on until onRestart clears it.
				stickerView.setLocked(true);
				if (captureStickerView() != null) {
					// The capture is rendered once for the null check and once more for the save.
					saveBitmap(captureStickerView());
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
				Toast.makeText(this, "Something Wrong Please Try Again !!!",
						Toast.LENGTH_LONG).show();
			}
		}
		 else if (v.getId() == R.id.pcpe_img_effect) {

			txtPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			Intent intent = new Intent(Pcpe_Class_51.this, EffectEditorActivity.class);
			intent.putExtra("inputpath", selectedPath);
			// Cleared so cancelling the editor, or the picker below, does not finish this screen.
			MainApplication.isEditingMode = false;
			startActivityForResult(intent, 101);

		} else if (v.getId() == R.id.pcpe_img_shape) {

			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {

				txtPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.VISIBLE);

				stylePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(),
						R.anim.pcpe_animation3));

			}
		} else if (v.getId() == R.id.pcpe_img_gallary) {

			txtPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			MainApplication.isEditingMode = false;

			startActivityForResult(new Intent(this, AlbumPickerActivity.class),
					300);

		}
	}

	/**
	 * Same panel-first back handling as the back key.
	 */
	public void onClickBack(View view) {
		closeOpenPanel();

	}

	@Override
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_dslr_file_49);
		this.textBgColor = Color.TRANSPARENT;
		this.shadowColor = Color.TRANSPARENT;
		// The picker's result can only arrive after onCreate returns, so the views bound below are
		// ready when onActivityResult uses them.
		MainApplication.isEditingMode = true;

		startActivityForResult(new Intent(this, AlbumPickerActivity.class),
				300);
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();

		this.screenSize = getDisplaySize(display);

		// Created before loadInterstitialAd, which dereferences it.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		this.interstitialAd.setAdListener(new CascadeAdListener(this));
		loadInterstitialAd();
		// Any failure while setting up the banner is caught and ignored so the screen still opens;
		// adView then may stay null, which the lifecycle methods check.
		try{
			if (MainApplication.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true)
						.build();
				adView.loadAd(adRequest);
			}else{
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}
		}catch(Exception e){

		}

		stickerView = (StickerView) findViewById(R.id.pcpe_img_stickerview);

		this.stickerView.setBackgroundColor(Color.WHITE);
		this.stickerView.setLocked(false);
		this.stickerView.setConstrained(true);

		txtPanel = findViewById(R.id.pcpe_include_txt);
		stickerPanel = findViewById(R.id.pcpe_include_stickers);
		stylePanel = findViewById(R.id.pcpe_include_style);
		// All panels start hidden.
		txtPanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);

		cascadeImage = (ImageView) findViewById(R.id.pcpe_img_cascading);
		cascadeNum1 = (ImageView) findViewById(R.id.pcpe_cascade_img_num1);
		cascadeNum2 = (ImageView) findViewById(R.id.pcpe_cascade_img_num2);
		cascadeNum3 = (ImageView) findViewById(R.id.pcpe_cascade_img_num3);
		cascadeNum4 = (ImageView) findViewById(R.id.pcpe_cascade_img_num4);
		cascadeLayout = (RelativeLayout) findViewById(R.id.pcpe_cascading1);
		casadingLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_casading);
		precollageView = (PaddedImageView) findViewById(R.id.pcpe_cascading_precollage);

		effectImage = (ImageView) findViewById(R.id.pcpe_casscading_insta);

		// This blurs whatever preview bitmap MainApplication already holds; a picked image replaces it
		// in onActivityResult. On a fresh start it holds none yet.
		if (MainApplication.previewBitmap != null) {
			blurredBitmap = blurBitmap(MainApplication.previewBitmap, 25);
		}

		precollageView.setOnTouchListener(new NoOpTouchListener(
				this));

		precollageView.setOnTouchListener(new CascadeTouchHandler());

		// On a fresh start blurredBitmap is still null, so these views stay empty until the picker
		// returns.
		cascadeImage.setImageBitmap(blurredBitmap);
		cascadeNum1.setImageBitmap(blurredBitmap);
		cascadeNum2.setImageBitmap(blurredBitmap);
		cascadeNum3.setImageBitmap(blurredBitmap);
		cascadeNum4.setImageBitmap(blurredBitmap);

		precollageView.setImageBitmap(MainApplication.previewBitmap);
		Display display1 = getWindowManager().getDefaultDisplay();
		Point size = new Point();

		display1.getSize(size);
		// baseSize becomes the screen width in pixels, and every cascade size below derives from
		// it.
		baseSize = size.x;

		cascadeImage.getLayoutParams().width = baseSize;
		cascadeImage.getLayoutParams().height = baseSize;
		stickerView.getLayoutParams().width = baseSize;
		stickerView.getLayoutParams().height = baseSize;

		// Each layer shrinks by 10 percent of baseSize; multiplying before dividing keeps integer
		// pixels exact, so a 1080 px width gives 972, 864, 756 and 648, and 540 for the centre
		// photo and its containers.
		layoutParams1 = cascadeNum1.getLayoutParams();
		layoutParams1.height = baseSize * 90 / 100;
		layoutParams1.width = baseSize * 90 / 100;

		layoutParams2 = cascadeNum2.getLayoutParams();
		layoutParams2.height = baseSize * 80 / 100;
		layoutParams2.width = baseSize * 80 / 100;

		layoutParams3 = cascadeNum3.getLayoutParams();
		layoutParams3.height = baseSize * 70 / 100;
		layoutParams3.width = baseSize * 70 / 100;

		layoutParams4 = cascadeNum4.getLayoutParams();
		layoutParams4.height = baseSize * 60 / 100;
		layoutParams4.width = baseSize * 60 / 100;

		layoutParams5 = precollageView.getLayoutParams();
		layoutParams5.height = baseSize * 50 / 100;
		layoutParams5.width = baseSize * 50 / 100;

		layoutParams6 = cascadeLayout.getLayoutParams();
		layoutParams6.height = baseSize * 50 / 100;
		layoutParams6.width = baseSize * 50 / 100;

		layoutParams7 = casadingLayout.getLayoutParams();
		layoutParams7.height = baseSize * 50 / 100;
		layoutParams7.width = baseSize * 50 / 100;

		cascadeStepSeek = (SeekBar) findViewById(R.id.pcpe_cascade_sb1);
		blurSeek = (SeekBar) findViewById(R.id.pcpe_cascade_sb2);
		// Progress is set before the listeners are attached, so these starting values, 25 matching
		// blurRadius and 4 matching cascadeStep, trigger no callback.
		blurSeek.setProgress(25);

		blurSeek
				.setOnSeekBarChangeListener(new CascadeBlurSeekListener(this));
		cascadeStepSeek.setProgress(4);
		cascadeStepSeek
				.setOnSeekBarChangeListener(new StepSeekListener(this));

		stickerView.setOnStickerOperationListener(new CascadeStickerListener(this));

		// Fills the two shape strips with thumbnails and color swatches, each with this activity
		// as callback.
		ThumbnailGallery.populateThumbs(
				this,
				(LinearLayout) findViewById(R.id.pcpe_lin_shape2), this, 20);

		ThumbnailGallery.populateColors(
				this,
				(LinearLayout) findViewById(R.id.pcpe_lin_shape1), this, 20);

	}

	@Override
	public void onDestroy() {
		// The null check covers a banner whose setup threw in onCreate.
		if (this.adView != null)
			this.adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Paused before the superclass call here, and resumed after it in onResume.
		if (this.adView != null)
			this.adView.pause();
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Clears the lock set when saving, so stickers can be edited again after returning to this
		// screen.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null)
			this.adView.resume();
	}

}
