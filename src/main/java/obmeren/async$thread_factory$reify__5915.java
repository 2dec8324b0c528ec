/*
 * A ThreadFactory that names each new thread by formatting a shared counter into a name pattern.
 * It marks every thread as a daemon and attaches the uncaught exception handler held by a var. It
 * also carries Clojure metadata.
 */
package obmeren;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class async$thread_factory$reify__5915 implements ThreadFactory, IObj {
    final IPersistentMap __meta;
    Object name_format;
    Object counter;
    public static final Var const__0 = RT.var("obmeren.async", "sentry-exception-handler");

    public async$thread_factory$reify__5915(IPersistentMap __meta, Object name_format, Object counter) {
        this.__meta = __meta;
        this.name_format = name_format;
        this.counter = counter;
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        // The copy shares the same counter object, so the original and the copy continue one
        // numbering sequence.
        return new async$thread_factory$reify__5915(meta, name_format, counter);
    }

    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        // incrementAndGet makes numbering start at 1 and stay unique across concurrent callers:
        // with "sentry-worker-%d" the first thread is sentry-worker-1.
        thread.setName(String.format((String) name_format, ((AtomicLong) counter).incrementAndGet()));
        // Daemon threads do not keep the JVM alive, so queued work can be lost at exit unless the
        // pool is shut down and awaited first.
        thread.setDaemon(true);
        // The handler is read from the var each time a thread is created, so a redefinition
        // applies to later threads. The cast fails if the var holds something else.
        thread.setUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) const__0.getRawRoot());
        return thread;
    }
}
