package schema.spec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class variant$fn__911$fn__915$fn__917 extends AFunction {
    public static final Var const__0 = RT.var("schema.utils", "error?");
    public final Object pre;
    public final Object t;
    public final Object post;
    public final Object return_walked_QMARK_;

    public variant$fn__911$fn__915$fn__917(Object pre, Object t, Object post, Object return_walked_QMARK_) {
        this.pre = pre;
        this.t = t;
        this.post = post;
        this.return_walked_QMARK_ = return_walked_QMARK_;
    }

    public Object invoke(Object x) {
        Object e = ((IFn) pre).invoke(x);
        if (RT.booleanCast(e)) return e;
        Object v = ((IFn) t).invoke(x);
        if (post == null || RT.booleanCast(((IFn) const__0.getRawRoot()).invoke(v))) return v;
        Object p = ((IFn) post).invoke(RT.booleanCast(return_walked_QMARK_) ? v : x);
        return RT.booleanCast(p) ? p : v;
    }
}
