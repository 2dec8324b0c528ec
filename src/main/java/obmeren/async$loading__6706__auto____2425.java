/*
 * Prepares the async namespace. It refers clojure.core, requires tools.logging as log and
 * clojure.string as str, and imports the concurrency and Sentry classes listed in one array.
 */
package obmeren;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class async$loading__6706__auto____2425 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = (AFn) Tuple.create(Symbol.intern(null, "clojure.tools.logging"), RT.keyword(null, "as"), Symbol.intern(null, "log"));
    public static final AFn const__4 = (AFn) Tuple.create(Symbol.intern(null, "clojure.string"), RT.keyword(null, "as"), Symbol.intern(null, "str"));
    /**
     * Fully qualified names of every class imported into the namespace; adding one here makes it
     * usable there by its short name.
     */
    public static final String[] const__5 = {"java.util.concurrent.ArrayBlockingQueue", "java.util.concurrent.ExecutorService",
        "java.util.concurrent.RejectedExecutionHandler", "java.util.concurrent.ThreadFactory", "java.util.concurrent.ThreadPoolExecutor",
        "java.util.concurrent.ThreadPoolExecutor$DiscardPolicy", "java.util.concurrent.TimeUnit", "java.util.concurrent.atomic.AtomicLong",
        "io.sentry.Sentry", "io.sentry.SentryEvent", "io.sentry.SentryLevel", "io.sentry.SentryOptions", "io.sentry.protocol.Message"};

    public Object invoke() {
        // Binds the loader to this class's loader, so require and the imports resolve through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) const__2.getRawRoot()).invoke(const__3, const__4);
            for (String name : const__5)
                ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading(name));
            return null;
        } finally {
            // Popped in finally, so a failed require or import does not leave the binding on the
            // thread.
            Var.popThreadBindings();
        }
    }
}
