/*
 * Prepares the dradevik.messaging.connection namespace by referring clojure.core and requiring
 * dradevik.config with only its config var referred. It also imports ConnectionFactory, so the
 * short class name resolves in this namespace.
 */
package dradevik.messaging;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class connection$loading__6706__auto____8341 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = (AFn) Tuple.create(Symbol.intern(null, "dradevik.config"), RT.keyword(null, "refer"), Tuple.create(Symbol.intern(null, "config")));

    public Object invoke() {
        // The LOADER binding lasts only while requiring, and the finally pops it so a failing
        // require leaves no stale binding.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) const__2.getRawRoot()).invoke(const__3);
            // classForNameNonLoading finds the class without running its static initialisers.
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("com.rabbitmq.client.ConnectionFactory"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
