/*
 * Returns a VariantSpec's subschemas: the :schema value of each option, in option order, as a lazy
 * sequence.
 */
package schema.spec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import schema.spec.variant.VariantSpec;

public final class variant$fn__911$fn__913 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "map");
    public static final Keyword const__1 = RT.keyword(null, "schema");

    public static Object invokeStatic(Object this_) {
        // The cast throws ClassCastException for anything that is not a VariantSpec. An option
        // without :schema contributes nil to the sequence.
        return ((IFn) const__0.getRawRoot()).invoke(const__1, ((VariantSpec) this_).options);
    }

    public Object invoke(Object this_) {
        return invokeStatic(this_);
    }
}
