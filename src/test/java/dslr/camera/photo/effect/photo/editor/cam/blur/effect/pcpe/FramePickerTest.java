/*
 * Opens the frame picker Pcpe_Class_11 and inspects its grid and preview. With pipView 1 the tint
 * button is hidden and a picked item previews opaque in its middle. Without extras, each of the 50
 * items previews a distinct picture, told apart by the colour of one pixel near the corner.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

import java.util.HashSet;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramePickerTest {
    /** Plain backgrounds (pipView 1 outside PIP style): no colour button, and the preview is the whole background. */
    @Test
    public void plainBackgroundsOfferNoTint() {
        Pcpe_Class_11 picker = Robolectric.buildActivity(Pcpe_Class_11.class, new Intent().putExtra("pipView", 1)).setup().get();
        assertEquals(View.GONE, picker.findViewById(R.id.pcpe_img_color).getVisibility());
        GridView grid = picker.findViewById(R.id.pcpe_grid);
        // performItemClick calls the grid's item listener with position 2 directly, without a
        // touch.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        ImageView preview = picker.findViewById(R.id.pcpe_img_selection);
        BitmapDrawable shown = (BitmapDrawable) preview.getDrawable();
        // A frame's middle is see-through; a background is opaque there.
        assertEquals(255, shown.getBitmap().getPixel(shown.getBitmap().getWidth() / 2, shown.getBitmap().getHeight() / 2) >>> 24);
    }

    /** Each of the 50 frames shows its own picture. */
    @Test
    public void everyFrameIsADifferentOne() {
        // frameColor is static, so it is set before the activity is built and stays set for later
        // code in the same process.
        Pcpe_Class_11.frameColor = -1;
        Pcpe_Class_11 picker = Robolectric.buildActivity(Pcpe_Class_11.class).setup().get();
        GridView grid = picker.findViewById(R.id.pcpe_grid);
        ImageView preview = picker.findViewById(R.id.pcpe_img_selection);
        HashSet<Integer> shown = new HashSet<>();
        for (int i = 0; i < 50; i++) {
            // A null view is passed so that every position can be clicked without needing a
            // laid-out cell for each.
            grid.performItemClick(null, i, i);
            shown.add(((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(2, 2));
        }
        // 50 distinct corner pixels mean no two frames share a picture; a single repeat would make
        // the set smaller.
        assertEquals(50, shown.size());
    }
}
