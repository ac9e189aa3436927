/*
 * Builds the color and thumbnail picker rows as square ImageViews inside a given LinearLayout.
 * Each populate method first points a static field at a PaletteResources array. It then creates
 * one view per entry whose id is its index, so the click listeners can look the value back up in
 * these same statics. The arrays stay null until the matching populate method runs.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

import java.util.ArrayList;

public class ThumbnailGallery {
	public static ArrayList entries;
	public static int[] smallThumbs;
	public static int[] thumbs;
	public static String[] colorHexes;
	
	
	static {
		ThumbnailGallery.entries = new ArrayList();
		ThumbnailGallery.thumbs = null;
		ThumbnailGallery.colorHexes = null;
		ThumbnailGallery.smallThumbs = null;
	}
	
	public static void populateColors(final Context context, final LinearLayout layout, final ItemCallback itemCallback, final int n) {
	    // getDimension returns pixels as a float; the cast truncates it, and the same value sets
	    // both width and height.
	    final int cellSize = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
	    if (layout != null) {
	        // Clears earlier cells, so calling this again rebuilds the row instead of appending a
	        // second copy.
	        layout.removeAllViewsInLayout();
	    }
		colorHexes = PaletteResources.colorHexes;
		for (int i = 0; i < colorHexes.length; ++i) {
		    // Each swatch is a square cellSize pixels wide with a 5 px margin.
		    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cellSize, cellSize);
		    layoutParams.setMargins(5, 5, 5, 5);
	        final ImageView imageView = new ImageView(context);
	        imageView.setLayoutParams(layoutParams);
	        imageView.setBackgroundColor(Color.parseColor(ThumbnailGallery.colorHexes[i]));
	        // The id equals the array index that ColorClickListener reads back.
	        imageView.setId(i);
	        imageView.setOnClickListener(new ColorClickListener(itemCallback, imageView));
	        layout.addView(imageView);
		}
	}
	
	public static void populateThumbs(final Context context, final LinearLayout layout, final ItemCallback itemCallback, final int n) {
		final int cellSize = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
	    if (layout != null) {
	        layout.removeAllViewsInLayout();
	    }
	    ThumbnailGallery.thumbs = PaletteResources.bigThumbs;
        ThumbnailGallery.smallThumbs = PaletteResources.smallThumbs;
	    for (int i = 0; i < ThumbnailGallery.thumbs.length; ++i) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cellSize, cellSize);
            layoutParams.setMargins(5, 5, 5, 5);
	        final ImageView imageView = new ImageView(context);
	        imageView.setLayoutParams(layoutParams);
	        // Shows the small drawable, while ThumbClickListener returns thumbs[i], the large one
	        // at the same index.
	        imageView.setImageResource(ThumbnailGallery.smallThumbs[i]);
	        imageView.setId(i);
	        imageView.setOnClickListener(new ThumbClickListener(itemCallback, imageView));
	        layout.addView(imageView);
	    }
	}
}
