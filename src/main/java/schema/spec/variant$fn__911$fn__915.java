/*
 * Builds a VariantSpec's checker. It starts from a fallback that reports the spec's err_f error,
 * then wraps it once per option, working from the last option to the first. The finished chain
 * goes, with pre, post and the :return-walked? parameter, into the function that runs each check.
 */
package schema.spec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import schema.spec.variant.VariantSpec;

public final class variant$fn__911$fn__915 extends AFunction {
    public static final Var const__0 = RT.var("schema.spec.core", "precondition");
    public static final Var const__1 = RT.var("clojure.core", "constantly");
    public static final Var const__2 = RT.var("clojure.core", "reverse");
    public static final Var const__3 = RT.var("schema.spec.variant", "option-step");
    public static final Keyword const__4 = RT.keyword(null, "return-walked?");

    public static Object invokeStatic(Object this_, Object params) {
        VariantSpec spec = (VariantSpec) this_;
        // The fallback is a precondition over (constantly false), so every value that reaches it
        // fails with err_f's error; it is what remains when no option takes the value.
        Object checker = ((IFn) const__0.getRawRoot()).invoke(this_, ((IFn) const__1.getRawRoot()).invoke(Boolean.FALSE), spec.err_f);
        // Reversing keeps options in declared order. For options (a b), b wraps the fallback first
        // and a wraps that, giving a, then b, then the fallback.
        for (Object options_left = RT.seq(((IFn) const__2.getRawRoot()).invoke(spec.options)); options_left != null; options_left = RT.next(options_left)) {
            checker = ((IFn) const__3.getRawRoot()).invoke(RT.first(options_left), params, checker);
        }
        return new variant$fn__911$fn__915$fn__917(spec.pre, checker, spec.post, RT.get(params, const__4));
    }

    public Object invoke(Object this_, Object params) {
        return invokeStatic(this_, params);
    }
}
