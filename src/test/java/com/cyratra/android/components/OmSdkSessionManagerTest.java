/*
 * Checks the session manager through the messages it logs under its own tag, read back with
 * Robolectric's ShadowLog.
 */
package com.cyratra.android.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class OmSdkSessionManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> sessionLog() {
        // Only the message text of each entry under that tag is kept, in logging order.
        return ShadowLog.getLogsForTag("OmSdkSessionManager").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void keepsOneSessionAtATime() {
        ShadowLog.clear();
        OmSdkSessionManager manager = new OmSdkSessionManager();
        manager.startSession(new WebView(app));
        // Before activate, startSession logs the inactive message and creates nothing.
        assertEquals(List.of("OmSDK is not active"), sessionLog());

        manager.activate(app);
        manager.startSession(new WebView(app));
        manager.startSession(new WebView(app));
        manager.finishSession();

        List<String> log = sessionLog();
        // Expected log: the inactive message, create first, finish first, create second, finish
        // second. The second startSession finishes the first session before creating its own, so
        // at most one session is open.
        assertEquals(5, log.size());
        String first = log.get(1).replace("create AdSession: ", "");
        String second = log.get(3).replace("create AdSession: ", "");
        assertNotEquals(first, second);
        assertEquals("finish AdSession: " + first, log.get(2));
        assertEquals("finish AdSession: " + second, log.get(4));
    }

    @Test
    public void activatesWithTheSharedContextAndAMissingViewLeavesNoSession() {
        ContextProvider.getInstance().setContext(app);
        OmSdkSessionManager manager = new OmSdkSessionManager();
        // With a null argument the manager falls back on the context set in ContextProvider just
        // above, as the test name states.
        manager.activate(null);
        // Clearing after activate leaves only the session calls in the log; finishSession adds
        // nothing because no session was created.
        ShadowLog.clear();
        manager.startSession(null);
        manager.finishSession();
        List<String> log = sessionLog();
        assertEquals(List.of("WebView is null"), log);
    }
}
