/*
 * Tests the handler that becomes the default uncaught-exception handler: it offers each exception
 * to its own handlers and passes it on to whichever default handler was installed before it. Each
 * test installs a recording prior handler, and the handler that was in place when the test object
 * was built is restored afterwards, so later tests inherit neither handler.
 */
package com.cyratra.android.global_components.gueh.handlers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.gueh.TBLExceptionHandler;
import com.cyratra.android.global_components.network.TBLNetworkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PriorChainingExceptionHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is created, before any test body changes the default
     * handler.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
    private final List<Throwable> prior = new ArrayList<>();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void initStartsItAsDefaultHandlerChainingToThePriorOne() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> prior.add(e));
        // init installs the chaining handler over the recording one.
        Taboola.init(app);
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();

        RuntimeException crash = new IllegalStateException("app crash");
        // Called directly instead of crashing a thread, so the test keeps running to check prior.
        installed.uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), prior);
    }

    @Test
    public void offersEachExceptionOnlyToTheHandlersThatAcceptIt() {
        List<Throwable> handled = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> prior.add(e));
        new PriorChainingExceptionHandler(new TBLNetworkManager(app), app) {
            {
                // The anonymous subclass's instance initializer runs after the superclass
                // constructor, so this clears the handlers that constructor set up and leaves one
                // that accepts only IllegalStateException.
                exceptionHandlers.clear();
                exceptionHandlers.add(new TBLExceptionHandler() {
                    @Override
                    public boolean isHandling(Throwable exception) {
                        return exception instanceof IllegalStateException;
                    }

                    @Override
                    public void handle(Throwable exception) {
                        handled.add(exception);
                    }
                });
            }

            @Override
            protected boolean shouldChainToPrior() {
                return true;
            }
        }.start();
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();

        Throwable accepted = new IllegalStateException("accepted");
        Throwable refused = new IllegalArgumentException("refused");
        installed.uncaughtException(Thread.currentThread(), accepted);
        installed.uncaughtException(Thread.currentThread(), refused);
        // A null exception is passed on as well: prior ends with three entries, of which only the
        // first two are checked by value.
        installed.uncaughtException(Thread.currentThread(), null);

        // Only the accepted exception reached the custom handler; the refused one went only to
        // prior.
        assertEquals(List.of(accepted), handled);
        assertEquals(3, prior.size());
        assertEquals(List.of(accepted, refused), prior.subList(0, 2));
    }
}
