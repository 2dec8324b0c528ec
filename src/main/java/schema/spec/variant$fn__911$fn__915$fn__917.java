/*
 * The checker a variant spec produces. It runs the precondition, then the chained option checker,
 * then the optional postcondition, and returns the first error found or else the option checker's
 * result.
 */
package schema.spec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class variant$fn__911$fn__915$fn__917 extends AFunction {
    public static final Var const__0 = RT.var("schema.utils", "error?");
    public final Object pre;
    public final Object checker;
    public final Object post;
    public final Object return_walked_QMARK_;

    public variant$fn__911$fn__915$fn__917(Object pre, Object checker, Object post, Object return_walked_QMARK_) {
        this.pre = pre;
        this.checker = checker;
        this.post = post;
        this.return_walked_QMARK_ = return_walked_QMARK_;
    }

    public Object invoke(Object x) {
        Object pre_error = ((IFn) pre).invoke(x);
        // Any truthy result from the precondition is itself the error and ends the check, so the
        // option checkers never see x.
        if (RT.booleanCast(pre_error)) return pre_error;
        Object result = ((IFn) checker).invoke(x);
        // With no postcondition, or when the option checker has already returned an error, that
        // result passes through unchanged.
        if (post == null || RT.booleanCast(((IFn) const__0.getRawRoot()).invoke(result))) return result;
        // return-walked? decides whether the postcondition sees the walked result or the original
        // input.
        Object post_error = ((IFn) post).invoke(RT.booleanCast(return_walked_QMARK_) ? result : x);
        return RT.booleanCast(post_error) ? post_error : result;
    }
}
