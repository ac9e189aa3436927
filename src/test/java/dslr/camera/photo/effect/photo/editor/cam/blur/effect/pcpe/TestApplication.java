/*
 * Starts a local feed server listing three apps before the base application's onCreate, so the
 * feed URLs are set first. An IOException is rethrown unchecked because onCreate can't declare it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import com.velsavel.adsnetwork.PCPE_PLC6;

import java.io.IOException;
import java.io.UncheckedIOException;

/** The app as the tests and the start command run it: the feed stand-in serves before the app starts. */
public class TestApplication extends PCPE_PLC6 {
    @Override
    public void onCreate() {
        try {
            TestHost.serveFeeds(3);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }
}
