/*
 * Exercises the saved-pictures flow end to end under Robolectric. Pictures are written with the
 * same saver the editors use, then the home screen, the creations grid, the viewer and the share
 * screen are started in turn. Each screen is built from the intent the previous one started, so
 * extras such as the picture path travel exactly as they would on a device. The save helper sets
 * each file's modification time, which is what orders the grid and what its captions print.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.Pcpe_Class_13;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.TestHost;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.ImageFilterSaver;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    /**
     * The folder every save lands in. The second test turns this path into a plain file so that
     * both saving and listing fail.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + FilterList.appName);

    /** Saves a 40x30 picture as the editors do, modified at the given time. */
    private static File save(String name, long modified) {
        assertTrue(ImageFilterSaver.saveBitmap(RuntimeEnvironment.getApplication(), Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), 40, 30, name));
        File file = new File(Environment.getExternalStorageDirectory(), "dcim/" + FilterList.appName + "/" + name + ".png");
        // The time is set after saving, so the order and the caption depend only on the given
        // milliseconds, not on when the test ran.
        file.setLastModified(modified);
        return file;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent off the started-activity queue, so a second call sees the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from that very intent keeps its extras, as launching it on a device would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int shownWidth(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Returns -1 instead of throwing when nothing, or no bitmap, is shown yet, so polling
        // callers simply keep waiting.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    private static String caption(File file) {
        // Must match the grid's caption text exactly, so it uses the same pattern with the default
        // locale and time zone.
        return new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(file.lastModified()));
    }

    @Test
    public void homeButtonOpensCreationsNewestFirstAndATapOpensTheViewer() {
        // newer is 3,600,000 ms after older, so only the order of the two times matters, never the
        // current clock.
        File older = save("older", 1000000000000L);
        File newer = save("newer", 1000003600000L);
        Pcpe_Class_13 home = Robolectric.buildActivity(Pcpe_Class_13.class).setup().get();
        TestHost.click(home, "Creations");
        SavedPhotosActivity creations = next(home, SavedPhotosActivity.class);
        GridView grid = creations.findViewById(R.id.pcpe_grid_gift);
        assertEquals(2, grid.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            // Cell 0 must carry newer's caption and cell 1 older's, which proves the grid sorts by
            // modification time, newest first.
            assertEquals(caption(i == 0 ? newer : older), ((TextView) cell.findViewById(R.id.pcpe_txt_asd)).getText().toString());
        }
        // A tap at position 0 with no view and id 0 is enough: the path comes from the sorted
        // list, so it must be the newer file's.
        grid.performItemClick(null, 0, 0);
        Intent viewer = shadowOf(creations).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), viewer.getStringExtra("imgPath"));
    }

    @Test
    public void aSavedPictureJoinsTheCreationsAndAFailedSaveReportsFalse() throws Exception {
        folder.getParentFile().mkdirs();
        // A plain file now sits at the folder's path, so the saver cannot write into it and must
        // report false rather than throw.
        assertTrue(folder.createNewFile());
        assertFalse(ImageFilterSaver.saveBitmap(RuntimeEnvironment.getApplication(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 4, 4, "blocked"));
        // a folder that can't be listed shows no grid
        assertEquals(View.GONE, Robolectric.setupActivity(SavedPhotosActivity.class).findViewById(R.id.pcpe_grid_gift).getVisibility());
        assertTrue(folder.delete());
        // With the folder removed the screen is built again, and an absent folder also hides the
        // grid.
        ActivityController<SavedPhotosActivity> creations = Robolectric.buildActivity(SavedPhotosActivity.class).setup();
        GridView grid = creations.get().findViewById(R.id.pcpe_grid_gift);
        assertEquals(View.GONE, grid.getVisibility());
        save("first", 1000000000000L);
        // Pausing and resuming is what makes the open screen read the folder again and show the
        // new save.
        creations.pause().resume();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void viewerShowsThePictureAndDeletesItOnlyOnAgree() {
        File picture = save("shown", 1000000000000L);
        // The viewer gets its picture only from the imgPath extra.
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoViewerActivity.class, new Intent().putExtra("imgPath", picture.getAbsolutePath())).setup().get();
        // 40 is the width save gives every picture, so this proves the file itself was decoded and
        // shown.
        assertEquals(40, shownWidth(viewer.findViewById(R.id.pcpe_show)));
        TestHost.click(viewer, "Delete");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog and leave both the file and the viewer untouched.
        dialog.findViewById(R.id.pcpe_txt_alert_dialog_cancle).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(picture.exists());
        assertFalse(viewer.isFinishing());
        TestHost.click(viewer, "Delete");
        // The latest dialog is the second one opened. Agreeing deletes the file, shows a toast and
        // closes the viewer.
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_txt_alert_dialog_agree).performClick();
        assertFalse(picture.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerShareOpensTheShareScreenWhichSendsThatPicture() throws Exception {
        File picture = save("shared", 1000000000000L);
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoViewerActivity.class, new Intent().putExtra("imgPath", picture.getAbsolutePath())).setup().get();
        TestHost.click(viewer, "Share");
        ShareActivity share = next(viewer, ShareActivity.class);
        // The share screen loads the picture in the background, so the test polls until the
        // 40-pixel bitmap appears.
        TestHost.waitFor(() -> shownWidth(share.findViewById(R.id.pcpe_img_share_final)) == 40);
        share.findViewById(R.id.pcpe_share_final_whatsapp).performClick();
        Intent whatsapp = shadowOf(share).getNextStartedActivity();
        // The single-app button targets one package directly. Share-all, below, leaves the package
        // empty and wraps the intent in a system chooser.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        share.findViewById(R.id.pcpe_share_all).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(any.getPackage());
        // Both intents must send the same content: the file's Uri, an image type and the fixed
        // promotional text prefix.
        for (Intent send : new Intent[] {whatsapp, any}) {
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Edited By Acme Dslr Camera\nhttps://play.google.com/store/apps/details?id="));
        }
    }

    @Test
    public void afterASaveTheShareScreenShowsItAndItsGridTheFeedIconsWhichOpenTheirLinks() throws Exception {
        // Two feed entries are served, so the share grid has two icons to show.
        TestHost.serveFeeds(2);
        // Mode 2 together with currentFilterName "saved" is how the share screen, started without
        // extras, finds saved.png.
        MainApplication.selectedMode = 2;
        MainApplication.currentFilterName = "saved";
        save("saved", 1000000000000L);
        Robolectric.setupActivity(Pcpe_Class_13.class); // where the app starts: it takes the screen width the icons are sized by
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        GridView grid = share.findViewById(R.id.pcpe_slash_grid);
        // Waits for both the picture and both icons, since each of them loads asynchronously.
        TestHost.waitFor(() -> shownWidth(share.findViewById(R.id.pcpe_img_share_final)) == 40 && TestHost.showsIcons(grid, 2));
        // The second icon belongs to the second feed entry, so its store link carries id app.1.
        grid.getChildAt(1).performClick();
        Intent store = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=app.1", store.getDataString());
    }
}
