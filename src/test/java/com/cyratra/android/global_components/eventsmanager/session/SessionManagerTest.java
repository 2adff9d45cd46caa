/*
 * Tests that the session manager fetches one session from the test server and hands the same
 * object to every listener waiting on it, and that replies it rejects leave listeners queued until
 * a later successful fetch.
 */
package com.cyratra.android.global_components.eventsmanager.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyratra.android.global_components.eventsmanager.TBLSessionInfo;
import com.cyratra.android.global_components.network.TBLNetworkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import network.http.HttpError;
import network.http.HttpResponse;
import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    /**
     * Listeners may be called on another thread while the test thread polls, so a copy-on-write
     * list lets both use it.
     */
    private final List<TBLSessionInfo> received = new CopyOnWriteArrayList<>();
    private final SessionListener listener = received::add;
    private SessionManager manager;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        manager = new SessionManager(new TBLNetworkManager(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void oneFetchServesEveryWaitingListener() throws Exception {
        manager.getSession(listener);
        manager.getSession(listener);
        // Both calls come before any reply, so the second one waits on the fetch the first one
        // started.
        TestSupport.await(() -> received.size() == 2);

        TBLSessionInfo session = received.get(0);
        assertTrue(session.isValid());
        assertSame(session, received.get(1));
        // held now: handed over at once, without another fetch
        manager.getSession(listener);
        // The held session is delivered synchronously: the count is already 3 when getSession
        // returns.
        assertEquals(3, received.size());
        assertSame(session, received.get(2));
        assertFalse(manager.isFetchingSession);
    }

    @Test
    public void invalidRepliesAndErrorsKeepListenersWaiting() throws Exception {
        // Queues a listener and sets the fetching flag by hand, as if a fetch were in flight, then
        // feeds the fetch callback directly.
        manager.sessionListeners.add(listener);
        manager.isFetchingSession = true;
        SessionFetchCallback callback = new SessionFetchCallback(manager);
        // A 200 reply whose session string is empty is not a valid session, so no listener hears
        // of it.
        callback.onResponse(new HttpResponse(200, "{\"session\":\"\"}".getBytes(StandardCharsets.UTF_8)));
        callback.onError(new HttpError(500, "down"));
        assertTrue(received.isEmpty());
        // The flag is cleared after the failed replies, so the next getSession starts a fetch
        // instead of only queueing.
        assertFalse(manager.isFetchingSession);

        // a later request fetches again, and every waiting listener hears of it
        manager.getSession(listener);
        TestSupport.await(() -> received.size() == 2);
        // The listener queued by hand and the one just added both get the same session, so the
        // queue survived the failures.
        assertSame(received.get(0), received.get(1));
    }
}
