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
        VariantSpec s = (VariantSpec) this_;
        Object t = ((IFn) const__0.getRawRoot()).invoke(this_, ((IFn) const__1.getRawRoot()).invoke(Boolean.FALSE), s.err_f);
        for (Object os = RT.seq(((IFn) const__2.getRawRoot()).invoke(s.options)); os != null; os = RT.next(os)) {
            t = ((IFn) const__3.getRawRoot()).invoke(RT.first(os), params, t);
        }
        return new variant$fn__911$fn__915$fn__917(s.pre, t, s.post, RT.get(params, const__4));
    }

    public Object invoke(Object this_, Object params) {
        return invokeStatic(this_, params);
    }
}
