/*
 * Chooses the executor for Sentry reporting. When :sync? is truthy it returns the synchronous
 * executor. Otherwise it returns a thread pool sized by :worker-count and :queue-size, with
 * threads from the thread factory and a discard policy for rejected tasks.
 */
package obmeren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.ThreadPoolExecutor;

public final class async$start_workers extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "sync?");
    public static final Keyword const__1 = RT.keyword(null, "worker-count");
    public static final Keyword const__2 = RT.keyword(null, "queue-size");
    public static final Var const__3 = RT.var("obmeren.async", "create-sync-executor");
    public static final Var const__4 = RT.var("obmeren.async", "create-thread-pool");
    public static final Var const__5 = RT.var("obmeren.async", "thread-factory");

    public static Object invokeStatic(Object options) {
        if (RT.booleanCast(RT.get(options, const__0)))
            return ((IFn) const__3.getRawRoot()).invoke();
        // Threads come out named sentry-worker-1, sentry-worker-2 and so on. DiscardPolicy, passed
        // as the rejection handler, drops a task the pool rejects without throwing, so callers
        // submitting reports are not interrupted on overload.
        return ((IFn) const__4.getRawRoot()).invoke(RT.get(options, const__1), RT.get(options, const__2),
                ((IFn) const__5.getRawRoot()).invoke("sentry-worker-%d"), new ThreadPoolExecutor.DiscardPolicy());
    }

    public Object invoke(Object options) {
        return invokeStatic(options);
    }
}
