/*
 * Stops a reporter in two phases, each bounded by the configured :thread-termination-wait-s. The
 * executor stops taking tasks and queued reports get that long to finish. The Sentry client then
 * gets the same time to send its buffered events.
 */
package obmeren;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import io.sentry.Sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class async$shutdown_reporter extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "config");
    public static final Keyword const__1 = RT.keyword(null, "workers");
    public static final Keyword const__2 = RT.keyword(null, "thread-termination-wait-s");

    public static Object invokeStatic(Object sentry_reporter) {
        ExecutorService workers = (ExecutorService) RT.get(sentry_reporter, const__1);
        long wait_s = RT.longCast(RT.get(RT.get(sentry_reporter, const__0), const__2));
        // shutdown has to come before awaitTermination; without it the workers stay alive and the
        // wait always runs the full timeout.
        workers.shutdown();
        try {
            // The boolean result is not checked, so a task still running at the timeout is left as
            // it is.
            workers.awaitTermination(wait_s, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked, which skips the flush below.
            throw Util.sneakyThrow(e);
        }
        // A wait of 5 gives 5000 ms here, so the whole shutdown can take up to twice the
        // configured seconds.
        Sentry.flush(TimeUnit.SECONDS.toMillis(wait_s));
        return null;
    }

    public Object invoke(Object sentry_reporter) {
        return invokeStatic(sentry_reporter);
    }
}
