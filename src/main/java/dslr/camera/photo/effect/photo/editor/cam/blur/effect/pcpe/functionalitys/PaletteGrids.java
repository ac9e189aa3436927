/*
 * Fills linear layouts with square, tappable swatches, one for each texture resource and one for
 * each hex color. Each populate method clears the layout, stores its source array in a static
 * field, then adds one ImageView per entry, using the entry's array index as the view id.
 * ImageClickListener later reads textureIds by that id, so the arrays must match the views that
 * were built last.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.ArrayList;

public class PaletteGrids {
    public static ArrayList items = new ArrayList();
    public static int[] textureIds = null;
    public static String[] colorHexStrings = null;
    public static int[] imageResIds = null;

    public static void populateImageGrid(Context context, LinearLayout itemGrid, ItemCallback itemCallback, int dialogWidth) {
        // The swatch side comes from one dimension resource and is used for both width and height.
        int width = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
        if (itemGrid != null) {
            itemGrid.removeAllViewsInLayout();
        }
        // Both fields point to the same array, so the swatch showing image i reports texture i
        // when tapped.
        textureIds = MainApplication.textureResourceIds;
        imageResIds = MainApplication.textureResourceIds;
        int i = 0;
        while (i < textureIds.length) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(imageResIds[i]);
            // The view id is the index ImageClickListener uses into textureIds, so ids run from 0
            // to length minus 1.
            imageView.setId(i);
            imageView.setOnClickListener(new ImageClickListener(itemCallback, imageView));
            itemGrid.addView(imageView);
            i++;
        }
    }

    public static void populateColorGrid(Context context, LinearLayout colorGrid, ItemCallback callback, int dialogWidth) {
        int width = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
        if (colorGrid != null) {
            colorGrid.removeAllViewsInLayout();
        }
        // Replaces the static array on each call, so later lookups see this palette.
        colorHexStrings = PaletteResources.colorHexes;
        int i = 0;
        while (i < colorHexStrings.length) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            // Color.parseColor throws IllegalArgumentException for any string it cannot parse.
            imageView.setBackgroundColor(Color.parseColor(colorHexStrings[i]));
            imageView.setId(i);
            imageView.setOnClickListener(new PaletteColorClickListener(callback, imageView));
            colorGrid.addView(imageView);
            i++;
        }
    }
}
