package testsupport;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;

public class TestSupport {
    private static boolean serverStarted;

    /** Starts the stub server, once for all the tests, where the settings point. */
    public static synchronized void startServer() throws IOException {
        if (!serverStarted) {
            StubServer.start(StubServer.PORT, new File("stubs/server/data"));
            serverStarted = true;
        }
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
