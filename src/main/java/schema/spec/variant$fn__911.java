/*
 * Imports VariantSpec into the current namespace and extends the CoreSpec protocol to it. The
 * subschemas and checker implementations are supplied as function objects.
 */
package schema.spec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;
import schema.spec.variant.VariantSpec;

public final class variant$fn__911 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "extend");
    public static final Var const__1 = RT.var("schema.spec.core", "CoreSpec");
    public static final Keyword const__2 = RT.keyword(null, "subschemas");
    public static final Keyword const__3 = RT.keyword(null, "checker");

    public static Object invokeStatic() {
        ((Namespace) RT.CURRENT_NS.deref()).importClass(VariantSpec.class);
        // Until this runs at namespace load, CoreSpec functions have no implementation for
        // VariantSpec. A later run replaces the implementation map registered for the type.
        return ((IFn) const__0.getRawRoot()).invoke(VariantSpec.class, const__1.getRawRoot(),
                RT.mapUniqueKeys(const__2, new variant$fn__911$fn__913(), const__3, new variant$fn__911$fn__915()));
    }

    public Object invoke() {
        return invokeStatic();
    }
}
