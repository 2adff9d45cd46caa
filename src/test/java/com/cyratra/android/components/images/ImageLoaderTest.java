/*
 * Runs the image loader against the local test server started in setUp and records each callback's
 * bitmap or failure message in results. The tests cover a download that fills both the view and
 * the cache, a preload, an immediate failure on an empty URL and a retried 404. Each test uses a
 * URL with its own query string.
 */
package com.cyratra.android.components.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.cyratra.android.Taboola;
import com.cyratra.android.components.images.callbacks.ImageCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private static final String BASE = "http://localhost:18090/";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();
    /**
     * onSuccess adds a Bitmap and onFailure adds a String, so each test tells the outcome by the
     * element's type.
     */
    private final ImageCallback callback = new ImageCallback() {
        @Override
        public void onSuccess(Bitmap bitmap) {
            results.add(bitmap);
        }

        @Override
        public void onFailure(String message) {
            results.add(message);
        }
    };

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // The content SDK is initialised before each test, once the server is up.
        Taboola.init(app);
    }

    @Test
    public void loadImageDownloadsSetsTheViewAndCaches() throws Exception {
        ImageView view = new ImageView(app);
        ImageLoader.getInstance().loadImage(BASE + "image.png?load", view, true, callback);
        // Loading runs off the test thread; await polls until a callback has fired.
        TestSupport.await(() -> !results.isEmpty());

        Bitmap bitmap = (Bitmap) results.get(0);
        assertEquals(64, bitmap.getWidth());
        // The view shows the very bitmap that was handed to the callback.
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());

        // a cache hit is set at once, with no download
        ImageView second = new ImageView(app);
        ImageLoader.getInstance().loadImage(BASE + "image.png?load", second, false, null);
        assertSame(bitmap, ((BitmapDrawable) second.getDrawable()).getBitmap());
    }

    @Test
    public void preloadFillsTheCacheAndRecycleFirstClearsTheView() throws Exception {
        ImageLoader.getInstance().preloadImage(BASE + "image.png?preload", callback);
        // Waits for the downsampler's log line that reports its inSampleSize, which shows the
        // bitmap was decoded.
        TestSupport.await(() -> ShadowLog.getLogsForTag("ImageLoader$BitmapDownsampler").stream().anyMatch(l -> l.msg.contains("inSampleSize")));
        // the decoded bitmap is cached on the main thread
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        ImageView view = new ImageView(app);
        ImageLoader.getInstance().loadImage(BASE + "image.png?preload", view, false, null);
        // The preloaded bitmap is set from the cache with no callback, and the preload itself
        // reported nothing to results.
        assertNotNull(view.getDrawable());
        assertTrue(results.isEmpty());

        ImageLoader.getInstance().loadImage(BASE + "image.png?missing-after-recycle", view, true, null);
        // With true, the view is already empty when the call returns.
        assertNull(view.getDrawable());
    }

    @Test
    public void emptyUrlFailsAtOnce() {
        ImageLoader.getInstance().loadImage("", new ImageView(app), false, callback);
        assertEquals(1, results.size());
        // The failure arrives during the call itself, so no waiting is needed.
        assertTrue(((String) results.get(0)).contains("imageUrl is null or empty"));
    }

    @Test
    public void failedDownloadIsTriedOnceMoreThenFails() throws Exception {
        ShadowLog.clear();
        ImageView view = new ImageView(app);
        ImageLoader.getInstance().loadImage(BASE + "no-such-image.png", view, false, callback);
        TestSupport.await(() -> !results.isEmpty());

        assertTrue(((String) results.get(0)).contains("code=404"));
        // One retry: the log shows one Retrying line and two Downloading image lines, the failure
        // message carries the 404 code, and the view stays empty.
        assertEquals(1, ShadowLog.getLogsForTag("ImageDownloader").stream().filter(l -> l.msg.contains("Retrying")).count());
        assertEquals(2, ShadowLog.getLogsForTag("ImageDownloader").stream().filter(l -> l.msg.contains("Downloading image")).count());
        assertNull(view.getDrawable());
    }
}
