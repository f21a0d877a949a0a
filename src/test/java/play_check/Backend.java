package play_check;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/**
 * Starts the backend stand-in on a free local port, points the app at it, and waits for answers
 * that arrive on the network threads while the main looper runs.
 */
final class Backend {
    private static StubServer server;

    private Backend() {
    }

    static synchronized String start() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("app.server.url", server.getBaseUrl());
        return server.getBaseUrl();
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
