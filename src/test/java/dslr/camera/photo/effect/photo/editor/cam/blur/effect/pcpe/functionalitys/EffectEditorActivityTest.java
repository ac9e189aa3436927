/*
 * Drives the single-effect editor with a 64x48 test photo that is written to storage and passed by
 * path. Native graphics mode gives real pixel data, so thumbnails, the preview and the saved file
 * are compared pixel by pixel. Inversion is the effect used because its result can be computed. A
 * blocking file in the save folder exercises the failure path, and a standalone preview checks how
 * it scales pictures of different shapes.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.TestHost;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.BitmapPreviewView;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.TestPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectEditorActivityTest {

    private static EffectEditorActivity start() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so pixels read back later match TestPhoto's exactly.
            TestPhoto.make(64, 48).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectEditorActivity.class)
                .putExtra("inputpath", photo.getPath());
        return Robolectric.buildActivity(EffectEditorActivity.class, intent).setup().get();
    }

    private static Bitmap shown(View cell) {
        return ((BitmapDrawable) ((ImageView) ((ViewGroup) cell).getChildAt(0)).getDrawable()).getBitmap();
    }

    @Test
    public void stripShowsEveryEffectAndDoneReturnsTheTappedOneSaved() throws Exception {
        EffectEditorActivity screen = start();
        ViewGroup strip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.pcpe_scroll_effect)).getChildAt(0);
        // One cell per effect, the first showing the unfiltered photo.
        assertEquals(68, strip.getChildCount());
        // Thumbnails render in the background, and a cell's spinner is hidden once its picture is
        // in place, so every spinner must be GONE before comparing.
        TestHost.waitFor(() -> {
            for (int i = 0; i < strip.getChildCount(); i++) {
                if (strip.getChildAt(i).findViewById(R.id.pcpe_pb).getVisibility() != View.GONE) {
                    return false;
                }
            }
            return true;
        });
        Bitmap original = shown(strip.getChildAt(0));
        for (int i = 1; i < strip.getChildCount(); i++) {
            // Every effect must change the picture, so no thumbnail may equal cell 0.
            assertFalse("thumbnail " + i, shown(strip.getChildAt(i)).sameAs(original));
        }

        BitmapPreviewView preview = screen.findViewById(R.id.pcpe_effect_list);
        Bitmap photo = TestPhoto.make(64, 48);
        // The ~ also flips alpha, so the OR restores full opacity. For example, 0xff102030 becomes
        // 0x00efdfcf and then 0xffefdfcf.
        int inverted = 0xff000000 | ~photo.getPixel(5, 7);
        ((ViewGroup) strip.getChildAt(8)).getChildAt(0).performClick();
        // Cell 8 is the inverting effect. The preview updates asynchronously, so the test polls
        // for the inverted pixel.
        TestHost.waitFor(() -> preview.getResultBitmap() != null && preview.getResultBitmap().getPixel(5, 7) == inverted);
        // The effect is applied to the full-size photo, not to a thumbnail.
        assertEquals(64, preview.getResultBitmap().getWidth());

        screen.findViewById(R.id.pcpe_effect_done).performClick();
        TestHost.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The saved path comes back in the result intent's savepath extra.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(screen).getResultIntent().getStringExtra("savepath"));
        assertEquals(64, saved.getWidth());
        assertEquals(48, saved.getHeight());
        // This is the same pixel as in the preview, so Done saves the chosen effect at the full
        // 64x48.
        assertEquals(inverted, saved.getPixel(5, 7));
    }

    @Test
    public void failedSaveKeepsThePictureAndDoneCanBeTriedAgain() throws Exception {
        EffectEditorActivity screen = start();
        File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + FilterList.appName);
        File blocker = new File(folder, "temp");
        // A plain file named temp inside the save folder makes the save fail.
        assertTrue(folder.mkdirs() && blocker.createNewFile());
        screen.findViewById(R.id.pcpe_effect_done).performClick();
        TestHost.waitFor(() -> "Saving Failed".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the screen stays open and sets no result, so Done can be pressed again.
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getResultIntent());
        // the screen still draws its picture
        BlurShapeEditorTest.render(screen.getWindow().getDecorView());
        BitmapPreviewView preview = screen.findViewById(R.id.pcpe_effect_list);
        // With no effect chosen, the preview still holds the untouched photo.
        assertEquals(TestPhoto.make(64, 48).getPixel(5, 7), preview.getResultBitmap().getPixel(5, 7));

        // Removing the blocker lets the same Done button succeed.
        assertTrue(blocker.delete());
        screen.findViewById(R.id.pcpe_effect_done).performClick();
        TestHost.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(new File(shadowOf(screen).getResultIntent().getStringExtra("savepath")).isFile());
    }

    @Test
    public void previewFillsTheWidthWithAWidePictureShownAfterATallOne() {
        BitmapPreviewView preview = new BitmapPreviewView(RuntimeEnvironment.getApplication());
        preview.layout(0, 0, 100, 100);
        // The tall picture is drawn first so that any layout kept from it would affect the next
        // picture.
        preview.setBitmap(Bitmap.createBitmap(10, 100, Bitmap.Config.ARGB_8888));
        BlurShapeEditorTest.render(preview);
        Bitmap wide = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        preview.setBitmap(wide);
        // A 100x20 picture scaled to the 100-pixel width stays 20 high, centred on rows 40 to 60,
        // so it covers (0, 50). A layout kept from the 10-wide picture would sit at columns 45 to
        // 55 and leave column 0 empty.
        assertEquals(Color.RED, BlurShapeEditorTest.render(preview).getPixel(0, 50));
    }

    @Test
    public void backCancels() throws Exception {
        EffectEditorActivity screen = start();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Back finishes with RESULT_CANCELED, so the caller gets no saved path.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
