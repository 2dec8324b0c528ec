/*
 * Prepares the schema.spec.variant namespace at load time. It refers clojure.core, then requires
 * schema.spec.core as spec and schema.utils as utils.
 */
package schema.spec;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class variant$loading__6706__auto____895 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = (AFn) Tuple.create(Symbol.intern(null, "schema.spec.core"), RT.keyword(null, "as"), Symbol.intern(null, "spec"));
    public static final AFn const__4 = (AFn) Tuple.create(Symbol.intern(null, "schema.utils"), RT.keyword(null, "as"), Symbol.intern(null, "utils"));

    public Object invoke() {
        // Binding the compiler's loader to this class's loader makes require resolve the
        // dependency namespaces through the loader that loaded this class. The finally pops the
        // binding even when require throws, so the thread's bindings stay balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            return ((IFn) const__2.getRawRoot()).invoke(const__3, const__4);
        } finally {
            Var.popThreadBindings();
        }
    }
}
