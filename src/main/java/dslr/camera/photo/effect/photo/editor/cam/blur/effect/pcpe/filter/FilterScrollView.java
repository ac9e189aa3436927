/*
 * Builds and hosts a row of effect thumbnails. populate clears the scroll view and adds one
 * horizontal LinearLayout. It then inflates a frame for each entry, holding an ImageButton and a
 * ProgressBar, and asks the ThumbnailLoader to fill each one. Clicks go through
 * FilterClickListener, which writes selectedIndex and calls selectionListener; populate calls that
 * same listener with 0 when it finishes.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.effects.EffectType;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.FilterList;

import java.util.ArrayList;

/**
 * Horizontal strip of square thumbnail buttons, one per FilterList.effects entry. Selection is
 * reported through OnEffectSelectedListener.
 */
public class FilterScrollView extends HorizontalScrollView {
	private Context context;
	private ArrayList items	= null;
	private ThumbnailLoader loader;
	private Bitmap placeholder;
	private Bitmap preview;
	private Point size;
	private long createdTime = System.currentTimeMillis();
	/**
	 * Package-private so FilterClickListener can write it; it holds the id of the last tapped
	 * button.
	 */
	int selectedIndex		= 0;
	OnEffectSelectedListener selectionListener;
	public FilterScrollView(Context context) {
		super(context);
	}

	public FilterScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FilterScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Rebuilds the strip from scratch. The loop runs over FilterList.effects but indexes the
	 * effects argument, so that argument must be at least as long. The selection listener must be set
	 * first, because index 0 is reported at the end.
	 */
	public void populate(Context context, ThumbnailLoader loader, Bitmap placeholder, Bitmap preview, ArrayList items, Point size, EffectType[] effects) { 
		this.context = context;
		this.loader	 = loader;
		this.placeholder = placeholder;
		this.items	 = items;
		this.preview = preview;
		this.size	 = size;
		
		selectedIndex = 0;
        // A HorizontalScrollView accepts only one direct child, so the old layout must be removed
        // before the new one is added.
        removeAllViews();
        
        LinearLayout mainLayout  = new LinearLayout(getContext());
        
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        
        addView(mainLayout);
        
        // Thumbnails are squares one sixth of size.x wide; for a size.x of 1080, each is 180 px.
        int imageSize = size.x / 6;

        for (int i = 0; i <= FilterList.effects.length - 1; i++) {
            RelativeLayout frame = (RelativeLayout) View.inflate(getContext(), R.layout.pcpe_dslr_file_25, null);
			frame.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));

			ImageButton button = (ImageButton) frame.findViewById(R.id.pcpe_img_btn_pb);
			
			ProgressBar pb	   = (ProgressBar) frame.findViewById(R.id.pcpe_pb);

			// The id is the loop index, which FilterClickListener reads back as the selected
			// index.
			button.setId(i);
			button.setOnClickListener(new FilterClickListener(this));
			button.setImageBitmap(placeholder);
			button.setTag(effects[i]);

			// The placeholder image is set before this call; the loader receives the effect, this
			// button and the progress bar from the same frame.
			loader.displayThumbnail(effects[i], "", context, button, pb);
			
			mainLayout.addView(frame);
        }
        
        selectedIndex = 0;
        selectionListener.onEffectSelected(selectedIndex);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setOnEffectSelectedListener(OnEffectSelectedListener listener) {
		selectionListener	= listener;
	}
}
