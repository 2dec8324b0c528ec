/*
 * An uncaught-exception handler for threads that logs the exception at error level through
 * clojure.tools.logging, under the async namespace's logger.
 */
package obmeren;

import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class async$reify__5907 implements Thread.UncaughtExceptionHandler, IObj {
    /**
     * Holds metadata only; withMeta returns a new handler carrying it.
     */
    final IPersistentMap __meta;
    public static final Var const__0 = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__1 = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Object const__2 = Namespace.findOrCreate(Symbol.intern(null, "obmeren.async"));
    public static final Var const__3 = RT.var("clojure.tools.logging.impl", "enabled?");
    public static final Keyword const__4 = RT.keyword(null, "error");
    public static final Var const__5 = RT.var("clojure.tools.logging", "log*");
    public static final Var const__6 = RT.var("clojure.core", "print-str");

    public async$reify__5907(IPersistentMap __meta) {
        this.__meta = __meta;
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new async$reify__5907(meta);
    }

    public void uncaughtException(Thread thread, Throwable ex) {
        // The logger is looked up per exception from the current logger factory, so rebinding the
        // factory takes effect without recreating the handler.
        Object logger = ((IFn) const__0.getRawRoot()).invoke(const__1.get(), const__2);
        // Nothing is built when error logging is off. Otherwise, for a thread named worker-1 the
        // message reads "Uncaught exception in thread worker-1".
        if (RT.booleanCast(((IFn) const__3.getRawRoot()).invoke(logger, const__4)))
            ((IFn) const__5.getRawRoot()).invoke(logger, const__4, ex, ((IFn) const__6.getRawRoot()).invoke("Uncaught exception in thread", thread.getName()));
    }
}
