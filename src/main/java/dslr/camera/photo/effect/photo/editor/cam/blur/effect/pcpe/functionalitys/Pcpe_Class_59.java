/*
 * Builds a photo collage on one Android screen. On creation it asks an album picker for a photo
 * (request 300), shows a blurred copy of it in a square background image view, and collects
 * stickers, framed photos and styled text in a StickerView of the same square size. Toolbar clicks
 * in onClick either toggle three panels, keeping at most one open, or open full-screen sticker and
 * text dialogs. The ItemCallback methods apply choices to the background, the text editor or the
 * sticker layer. State is shared through static fields of MainApplication and through savedPath,
 * which onActivityResult fills, and saving hands a drawing of the sticker view to CollageSaveTask.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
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

/**
 * Implements OnClickListener for the toolbar buttons and ItemCallback so grids and adapters can
 * report choices back. Many listener classes are built with this activity and work on its
 * package-private fields, so renaming or hiding those fields affects them.
 */
public class Pcpe_Class_59 extends Activity implements OnClickListener,
		ItemCallback {
	private ImageView stickerImg1;
	private ImageView stickerImg2;
	private ImageView stickerImg3;
	private ImageView stickerImg4;
	private ImageView stickerImg5;
	/**
	 * The three toolbar panels. onClick hides the other two before it shows one, and hidePanels
	 * closes them one at a time.
	 */
	private View textPanel;
	private View stickerPanel;
	private View stylePanel;
	/**
	 * Display size from getScreenSize. It is the target size when picked photos are loaded and the
	 * size of solid-color backgrounds.
	 */
	private Point screenSize;
	private int canvasColor;
	private SeekBar opacitySeekBar;
	/**
	 * Layer that receives stickers and framed photos. Its drawing, not the whole screen, is what
	 * gets saved.
	 */
	StickerView stickerView;
	private GridView stickerGrid;
	private SeekBar shadowSeekBar;
	private Dialog stickerDialog;
	StickerAdapter stickerAdapter;
	/**
	 * Blurred copy of MainApplication.previewBitmap shown in cascadingView.
	 */
	Bitmap resultBitmap;
	/**
	 * Starts at 400 but onCreate replaces it with the display width, so both preview views become
	 * squares of that side.
	 */
	private int previewSize;
	/**
	 * Last applied text background and shadow colors. onCreate sets both to TRANSPARENT, and the
	 * sentinel pick also resets them to TRANSPARENT.
	 */
	int bgColor;
	int shadowColor;
	private SeekBar cascadeSeekBar;
	private InterstitialAd interstitialAd;
	private AdView adView;
	/**
	 * Background image view under the sticker layer's square. It shows either a blurred photo or
	 * an unblurred pick from the style grids.
	 */
	ImageView cascadingView;
	/**
	 * Static, so the path of the most recently picked image outlives this activity instance.
	 */
	public static String savedPath;
	static final String TAG = Pcpe_Class_59.class.getSimpleName();
	/**
	 * Thirty-nine asset-relative font paths, fnttxts01 to fnttxts39, in the form
	 * Typeface.createFromAsset expects in onFontSelected.
	 */
	String[] fontPaths = new String[] { "fonts/fnttxts01.ttf",
			"fonts/fnttxts02.otf", "fonts/fnttxts03.TTF",
			"fonts/fnttxts04.otf", "fonts/fnttxts05.ttf",
			"fonts/fnttxts06.otf", "fonts/fnttxts07.TTF",
			"fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf",
			"fonts/fnttxts10.ttf", "fonts/fnttxts11.otf",
			"fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf",
			"fonts/fnttxts14.otf", "fonts/fnttxts15.ttf",
			"fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf",
			"fonts/fnttxts18.otf", "fonts/fnttxts19.ttf",
			"fonts/fnttxts20.ttf", "fonts/fnttxts21.ttf",
			"fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
			"fonts/fnttxts24.ttf", "fonts/fnttxts25.otf",
			"fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf",
			"fonts/fnttxts28.ttf", "fonts/fnttxts29.otf",
			"fonts/fnttxts30.otf", "fonts/fnttxts31.ttf",
			"fonts/fnttxts32.ttf", "fonts/fnttxts33.otf",
			"fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
			"fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf",
			"fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf" };
	/**
	 * Blur setting that is reset to 0 whenever a new background comes from the style grids.
	 */
	int blurLevel;
	int alignMode;
	BackAwareEditText textEditor;
	Dialog textDialog;
	ImageView textDialogImg1;
	ImageView textDialogImg2;
	ImageView textDialogImg3;
	ImageView textDialogImg4;
	ImageView textDialogImg5;
	ImageView textDialogImg6;
	ImageView textDialogImg7;
	GridView fontGrid;
	FontGridAdapter fontAdapter;
	GridView colorGrid;
	GridView labelGrid;
	GridView borderGrid;
	LinearLayout labelLayout;
	LinearLayout borderLayout;
	TextColorGridAdapter textColorAdapter;
	BackgroundColorGridAdapter backgroundColorAdapter;
	ShadowColorGridAdapter shadowColorAdapter;

	/**
	 * Defaults set before onCreate runs. canvasColor starts white, and alignMode starts at 1.
	 */
	public Pcpe_Class_59() {
		super();
		// blurLevel 25 matches the initial seek bar progress and the blur radius used in onCreate.
		this.canvasColor = Color.WHITE;
		this.previewSize = 400;
		this.blurLevel = 25;
		this.alignMode = 1;
	}

	/*
	 * Pads the bitmap with a white border of the given margin
	 */
	private Bitmap addBorder(Bitmap resource, int margin) {

		// Need to create a new bitmap which have the same width and height of the
		// resource plus the margin size. The config is the same as the one
		// used by the resource.
		Bitmap bordered = Bitmap.createBitmap(resource.getWidth() + 2 * margin,
				resource.getHeight() + 2 * margin, resource.getConfig());

		// Create new canvas to draw on the new bitmap above
		Canvas canvas = new Canvas(bordered);

		/*
		 * Fill the canvas with the color of the border.
		 */
		canvas.drawColor(Color.WHITE);

		/*
		 * Draw the resource to the canvas. We have added an offset (one for
		 * each direction) to make sure that the the bitmap will be put in the
		 * center of the image (surround by the "margin").
		 */
		canvas.drawBitmap(resource, margin, margin, null);

		// For a 400 x 300 source and a margin of 10, the result is 420 x 320 with the source drawn
		// at (10, 10).
		return bordered;
	}

	/**
	 * Capture a view into a bitmap.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bmp;
		// A view that was never laid out has no height. It is measured with UNSPECIFIED specs to
		// its wanted size and laid out at the origin before drawing. Otherwise its current bounds
		// are kept, because layout is called with its own left, top, right and bottom.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			// If the measured width or height is still 0, Bitmap.createBitmap throws
			// IllegalArgumentException.
			bmp = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}
		return bmp;
	}

	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point point = new Point();
		try {
			// Display.getSize is missing on early platform levels. The resulting NoSuchMethodError
			// is caught, and the deprecated getWidth and getHeight supply the size instead.
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Hides the soft keyboard for the window that holds the given view. Flag 0 applies no extra
	 * conditions.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(
				view.getWindowToken(), 0);
	}

	/**
	 * Saving runs through CollageSaveTask, which is given this activity twice along with the
	 * bitmap.
	 */
	private void saveImage(final Bitmap bitmap) {
		new CollageSaveTask(Pcpe_Class_59.this, Pcpe_Class_59.this, bitmap)
				.execute();
	}

	/**
	 * Draws the sticker view at its current width and height into a new ARGB_8888 bitmap. Unlike
	 * captureView it does no measuring, so the view must already be laid out.
	 */
	private Bitmap captureStickerView() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	/**
	 * Closes only the first visible panel on each call, checking text, then sticker, then style.
	 * When none is shown, the Activity default runs, which finishes the screen. onBackPressed and
	 * onClickBack both come here.
	 */
	private void hidePanels() {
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

	@SuppressLint("NewApi")
	private void showTextDialog() {
		// Each call builds a new full-screen dialog, so the textDialog* and grid fields always
		// point at the views of the latest dialog.
		textDialog = new Dialog(Pcpe_Class_59.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.pcpe_dslr_file_37);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);

		textDialog.show();
		RelativeLayout colorLayout = (RelativeLayout) textDialog
				.findViewById(R.id.pcpe_rel_txt_dialog_color);
		// The color area takes screen height divided by 2.2, truncated. For example, 1920 / 2.2 =
		// 872.7 gives 872 px.
		colorLayout.getLayoutParams().height = (int) (Pcpe_Class_13.screenHeight / 2.2);
		textDialogImg1 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img1);
		textDialogImg2 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img2);
		textDialogImg3 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img3);
		textDialogImg4 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img4);
		textDialogImg5 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img5);
		textDialogImg6 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img6);
		textDialogImg7 = (ImageView) textDialog
				.findViewById(R.id.pcpe_txt_dialog_img7);
		textEditor = (BackAwareEditText) textDialog
				.findViewById(R.id.pcpe_edit_txt);
		fontGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid1);
		colorGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_color1);
		labelGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_txt_grid);
		borderGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_3333);
		labelLayout = (LinearLayout) textDialog.findViewById(R.id.pcpe_lin_label);
		borderLayout = (LinearLayout) textDialog.findViewById(R.id.pcpe_lin_border);
		opacitySeekBar = (SeekBar) textDialog
				.findViewById(R.id.pcpe_sb_txt_opacity);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.pcpe_sb_share);
		textEditor.setGravity(Gravity.CENTER);
		// The opacity and shadow seek bars report to listeners that hold this activity. The color
		// pick handlers below reset both bars to 255.
		opacitySeekBar
				.setOnSeekBarChangeListener(new CollageBackgroundAlphaListener(
						Pcpe_Class_59.this));
		shadowSeekBar
				.setOnSeekBarChangeListener(new CollageShadowAlphaListener(
						Pcpe_Class_59.this));

		// Seven icons act as tabs: done, background, shadow, align, text color, font and keyboard.
		textDialogImg7.setOnClickListener(new CollageTextDoneListener(Pcpe_Class_59.this));
		textDialogImg4.setOnClickListener(new CollageBackgroundTabListener(Pcpe_Class_59.this));
		textDialogImg5.setOnClickListener(new CollageShadowTabListener(Pcpe_Class_59.this));
		textDialogImg6.setOnClickListener(new CollageAlignTabListener(Pcpe_Class_59.this));
		textDialogImg3.setOnClickListener(new CollageTextColorTabListener(Pcpe_Class_59.this));
		textDialogImg2.setOnClickListener(new CollageFontTabListener(Pcpe_Class_59.this));
		textDialogImg1.setOnClickListener(new CollageKeyboardTabListener(Pcpe_Class_59.this));

		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.pcpe_dslr_file_26);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// The dialog's banner is a local, so the field keeps the screen's banner for onPause,
		// onResume and onDestroy.
		AdView adView;
		try {
			// Without a network the banner's height is set to 0, so it takes no space. Any
			// exception during ad setup is ignored and the dialog still opens.
			if (MainApplication.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(
								"YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.pcpe_sticker_grid);
		// The sticker grid lists EffectList.effects and is given this activity as its callback.
		stickerAdapter = new StickerAdapter(this,
				R.layout.pcpe_dslr_file_31, EffectList.effects,
				this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerImg1 = (ImageView) stickerDialog
				.findViewById(R.id.pcpe_sticker_img1);
		stickerImg5 = (ImageView) stickerDialog
				.findViewById(R.id.pcpe_sticker_img5);
		stickerImg2 = (ImageView) stickerDialog
				.findViewById(R.id.pcpe_sticker_img2);
		stickerImg3 = (ImageView) stickerDialog
				.findViewById(R.id.pcpe_sticker_img3);
		stickerImg4 = (ImageView) stickerDialog
				.findViewById(R.id.pcpe_sticker_img4);
		// Five category icons, each with a listener built on this activity.
		stickerImg1.setOnClickListener(new CollageEffectStickersListener(Pcpe_Class_59.this));
		stickerImg5.setOnClickListener(new CollageShapeStickersListener(Pcpe_Class_59.this));
		stickerImg2.setOnClickListener(new CollageShadowStickersListener(Pcpe_Class_59.this));
		stickerImg3.setOnClickListener(new CollageFilterStickersListener(Pcpe_Class_59.this));
		stickerImg4.setOnClickListener(new CollageOverlayStickersListener(Pcpe_Class_59.this));
		// Shown only after every view and listener is set up.
		stickerDialog.show();
	}

	/**
	 * Shows the interstitial only if it is already loaded. Otherwise it starts a load so that a
	 * later call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request while an ad is already loaded. interstitialAd must exist, which onCreate
	 * ensures before its first call.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		// Delegates to RenderScriptBlur with this activity as the context. This activity calls it
		// with radius 25.
		return RenderScriptBlur.blurBitmap(this, bitmap, radius);
	}

	@Override
	public void onSelect(int drawableId) {
		// Replaces the shared preview with the decoded resource and shows it unblurred. Blur level
		// and slider are then both set to 0 so they agree. setProgress notifies the seek listener
		// only when the value changes.
		MainApplication.previewBitmap = BitmapFactory.decodeResource(
				this.getResources(), drawableId);
		this.cascadingView.setImageBitmap(MainApplication.previewBitmap);
		this.blurLevel = 0;
		this.cascadeSeekBar.setProgress(0);
	}

	@Override
	public void onColorSelected(int color) {
		this.canvasColor = color;
		// Fills a full-screen bitmap with the chosen color. At 1080 x 1920 in ARGB_8888, that is
		// 1080 * 1920 * 4 = 8,294,400 bytes.
		MainApplication.previewBitmap = Bitmap.createBitmap(this.screenSize.x,
				this.screenSize.y, Bitmap.Config.ARGB_8888);
		MainApplication.previewBitmap.eraseColor(color);
		this.cascadingView.setImageBitmap(MainApplication.previewBitmap);
		this.blurLevel = 0;
		this.cascadeSeekBar.setProgress(0);
	}

	@Override
	public void onFontSelected(Object object) {
		// The object's toString must be an asset path. Typeface.createFromAsset throws a
		// RuntimeException if no font can be made from it.
		Typeface tf = Typeface.createFromAsset(getAssets(), object.toString());
		textEditor.setTypeface(tf);
	}

	@Override
	public void onStickerSelected(int drawableId) {
		// The resource is wrapped in a StickerDrawable and added to the sticker layer. The sticker
		// dialog is closed only if it is still showing.
		Drawable drawable = ContextCompat.getDrawable(this
				.getApplicationContext(), drawableId);
		this.stickerView.addSticker(new StickerDrawable(drawable));
		if (this.stickerDialog.isShowing()) {
			this.stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColor(int color) {
		// In this handler #123123 opens the color picker, starting at red, instead of clearing the
		// color. Any other value becomes the text color directly.
		if (Color.parseColor("#123123") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(Pcpe_Class_59.this, Color.RED, true,
					new CollageTextColorListener(this)).show();
		} else {
			textEditor.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColor(int color) {
		// Two grid colors are treated as commands rather than colors. #f2f1f0 opens the picker and
		// #123123 clears the background to transparent, so neither value can be applied as a
		// real background.
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(Pcpe_Class_59.this, Color.RED, true,
					new CollageBackgroundColorListener(this)).show();
		} else {
			if (Color.parseColor("#123123") == color) {
				bgColor = Color.TRANSPARENT;
				textEditor.setBackgroundColor(Color.TRANSPARENT);
			} else {
				bgColor = color;
				textEditor.setBackgroundColor(color);
			}

		}
		// The opacity bar returns to 255 after every pick, even when only the picker was opened.
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onShadowColor(int color) {
		// The same sentinels as onBackgroundColor apply here. #f2f1f0 opens the picker and #123123 gives a
		// transparent shadow.
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(Pcpe_Class_59.this, Color.RED, true,
					new CollageShadowColorListener(this)).show();
		} else {
			if (Color.parseColor("#123123") == color) {
				shadowColor = Color.TRANSPARENT;
				// A shadow radius of 0 would remove the shadow layer, so 0.01 keeps a nearly sharp
				// shadow offset 3 px left and 3 px down, here fully transparent.
				textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
			} else {
				shadowColor = color;
				textEditor.setShadowLayer(0.01f, -3, 3, shadowColor);
			}

		}
		// As with the background, the shadow bar returns to 255 after every pick, picker openings
		// included.
		shadowSeekBar.setProgress(255);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Leave the editor when the initial image pick was cancelled
		if (resultCode == RESULT_CANCELED && MainApplication.isEditingMode) {
			MainApplication.isEditingMode = false;
			// finish does not return early. Because the result is RESULT_CANCELED, the else branch
			// below also calls setResult(RESULT_CANCELED).
			finish();
		}
		if (resultCode == RESULT_OK) {
			// Request codes: 300 comes from onCreate and the gallery button and replaces the
			// blurred background. 600 comes from the effect button and adds a bordered photo as a
			// sticker. 500 adds BitmapHolder.previewBitmap as a sticker. 101 loads a picked path
			// into collageEffectBitmap.
			switch (requestCode) {
			case 101:
				try {
					// If data or its extras are null, the exception that follows is caught,
					// printed, and reported with a toast.
					Bundle bundle = data.getExtras();
					final String path = bundle.getString("savepath");
					if (path != null) {
						Pcpe_Class_59.savedPath = path;
						MainApplication.collageEffectBitmap = BitmapUtils
								.loadScaledBitmap(Pcpe_Class_59.this,
										screenSize.x, screenSize.y, true, null,
										Pcpe_Class_59.savedPath);
					}
					break;
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(this, "Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
				break;
			case 300: {
				if (resultCode == RESULT_OK) {
					if (data != null) {
						if (data.getStringExtra("path") != null) {
							Pcpe_Class_59.savedPath = data.getStringExtra("path");
							MainApplication.previewBitmap = BitmapUtils.loadScaledBitmap(
									Pcpe_Class_59.this, screenSize.x, screenSize.y, true,
									null, data.getStringExtra("path"));
							// The new background is blurred at radius 25, the same value used on
							// the first load in onCreate.
							resultBitmap = blurBitmap(MainApplication.previewBitmap, 25.0F);
							cascadingView.setImageBitmap(resultBitmap);
						}
					}

				}
			}
				break;
			case 500: {
				try {
					// Reads BitmapHolder.previewBitmap, not MainApplication.previewBitmap. Any
					// failure is only printed.
					Drawable drawable = new BitmapDrawable(this.getResources(),
							BitmapHolder.previewBitmap);
					stickerView.addSticker(new StickerDrawable(
							drawable));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;

			case 600:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						if (data.getStringExtra("path") != null) {
							Pcpe_Class_59.savedPath = data.getStringExtra("path");
							MainApplication.savedBitmap = BitmapUtils.loadScaledBitmap(this,
									screenSize.x, screenSize.y, true, null,
									data.getStringExtra("path"));
							// The loaded photo gets a 10 px white frame before it becomes a
							// sticker. A 1080 x 1080 photo becomes 1100 x 1100.
							MainApplication.savedBitmap = addBorder(MainApplication.savedBitmap, 10);
							Drawable drawable = new BitmapDrawable(this.getResources(),
									MainApplication.savedBitmap);
							this.stickerView
									.addSticker(new StickerDrawable(drawable));
						}
					}

				}
				break;
			}
		} else {
			// Every result other than RESULT_OK reaches here, including a cancelled first pick.
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open panel, and leaves the screen only when none is open.
		hidePanels();
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view) {
		// The pcpe_img_blur_effect button toggles textPanel and slides it in with pcpe_animation3
		// when it opens.
		if (view.getId() == R.id.pcpe_img_blur_effect) {
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.pcpe_animation3));
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.pcpe_img_stickers) {
			// When the sticker panel is not visible, the other two panels close and the sticker
			// dialog opens. stickerPanel itself is not made visible here.
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (view.getId() == R.id.pcpe_img_text) {
			// Always closes all three panels and builds a new text dialog.
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			showTextDialog();
		} else if (view.getId() == R.id.pcpe_img_save1) {
			try {
				// The sticker layer is locked before the capture. Only onRestart unlocks it, when
				// the user returns to this screen.
				stickerView.setLocked(true);
				if (captureStickerView() != null) {
					saveImage(captureStickerView());
				} else {
					Toast.makeText(this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				Toast.makeText(this, "Something Wrong Please Try Again !!!",
						Toast.LENGTH_LONG).show();
			}
		} else if (view.getId() == R.id.pcpe_img_effect) {
			// isEditingMode is cleared so that cancelling this picker does not finish the collage
			// screen in onActivityResult.
			MainApplication.isEditingMode = false;
			startActivityForResult(new Intent(Pcpe_Class_59.this,
					AlbumPickerActivity.class), 600);
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.pcpe_img_shape) {
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.VISIBLE);
				stylePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.pcpe_animation3));
			}
		} else if (view.getId() == R.id.pcpe_img_gallary) {
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			// Same as the effect button, but with request 300, so the picked photo replaces the
			// blurred background.
			MainApplication.isEditingMode = false;
			startActivityForResult(new Intent(this, AlbumPickerActivity.class),
					300);
		}
	}

	public void onClickBack(View v) {
		// Same behavior as the back key.
		hidePanels();
	}

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_dslr_file_22);
		this.bgColor = Color.TRANSPARENT;
		this.shadowColor = Color.TRANSPARENT;
		// Set before the first picker opens, so cancelling that first pick finishes this screen.
		MainApplication.isEditingMode = true;
		// The picker starts before the views are set up. Its result is delivered only after
		// onCreate returns, so the fields it uses exist by then.
		startActivityForResult(new Intent(Pcpe_Class_59.this,
				AlbumPickerActivity.class), 300);
		Display localDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		this.screenSize = getScreenSize(localDisplay);

		// The interstitial is created and given its unit id and listener before loadInterstitial,
		// which depends on it.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		this.interstitialAd.setAdListener(new CollageAdListener(this));
		loadInterstitial();
		try {
			// The screen banner is kept in the adView field for the lifecycle methods. Without a
			// network it is collapsed to height 0.
			if (MainApplication.isNetworkAvailable(getApplicationContext())) {
				this.adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(
								"YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				this.adView.loadAd(adRequest);
			} else {
				this.adView = (AdView) findViewById(R.id.mainLayout1);
				this.adView.getLayoutParams().height = 0;
			}
		} catch (Exception ignore) {
		}
		this.stickerView = (StickerView) findViewById(R.id.pcpe_img_stickerview);
		this.stickerView.setBackgroundColor(Color.WHITE);
		this.stickerView.setLocked(false);
		this.stickerView.setConstrained(true);
		this.textPanel = findViewById(R.id.pcpe_include_txt);
		this.stickerPanel = findViewById(R.id.pcpe_include_stickers);
		this.stylePanel = findViewById(R.id.pcpe_include_style);
		// All three panels start hidden, which hidePanels and the toggles in onClick rely on.
		this.textPanel.setVisibility(View.GONE);
		this.stickerPanel.setVisibility(View.GONE);
		this.stylePanel.setVisibility(View.GONE);

		this.cascadingView = (ImageView) findViewById(R.id.pcpe_img_cascading);
		// The shared preview is blurred at radius 25, the same value as the seek bar's starting
		// progress. On a fresh start there is none yet: the picked photo fills the view.
		if (MainApplication.previewBitmap != null) {
			this.resultBitmap = blurBitmap(
					MainApplication.previewBitmap, 25.0F);
			this.cascadingView.setImageBitmap(this.resultBitmap);
		}
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Both views become squares with the display width as their side. A 1080 px wide display
		// gives 1080 x 1080.
		previewSize = size.x;
		cascadingView.getLayoutParams().width = previewSize;
		cascadingView.getLayoutParams().height = previewSize;
		stickerView.getLayoutParams().width = previewSize;
		stickerView.getLayoutParams().height = previewSize;
		cascadeSeekBar = (SeekBar) findViewById(R.id.pcpe_cascade_sb2);
	
		cascadeSeekBar.setProgress(25);
		cascadeSeekBar
				.setOnSeekBarChangeListener(new CollageBlurSeekListener(Pcpe_Class_59.this));
		this.stickerView
				.setOnStickerOperationListener(new CollageStickerListener(Pcpe_Class_59.this));
		// Fills the style panel's two rows, passing this activity both as the context and as the
		// listener.
		PaletteGrids.populateImageGrid(
				this,
				(LinearLayout) findViewById(R.id.pcpe_lin_shape2), this,
				20);
		PaletteGrids.populateColorGrid(
				this,
				(LinearLayout) findViewById(R.id.pcpe_lin_shape1), this,
				20);
	}

	@Override
	public void onDestroy() {
		// adView stays null if ad setup threw before it was assigned, so each lifecycle call
		// checks it first.
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Releases the lock set before saving, so stickers can be edited again after returning
		// from another screen.
		if (this.stickerView != null) {
			this.stickerView.setLocked(false);

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resumes the screen banner after the activity itself resumes. onPause pauses it in the
		// opposite order.
		if (this.adView != null) {
			this.adView.resume();
		}
	}
}
