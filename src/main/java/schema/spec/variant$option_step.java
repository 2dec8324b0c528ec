/*
 * Turns one option map into a link of the checker chain. It builds a sub-checker for the option's
 * :schema, wrapping errors with the option's :wrap-error when present. When :guard is set, it puts
 * a guard test in front of that sub-checker.
 */
package schema.spec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class variant$option_step extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "guard");
    public static final Var const__1 = RT.var("schema.spec.core", "sub-checker");
    public static final Keyword const__2 = RT.keyword(null, "schema");
    public static final Keyword const__3 = RT.keyword(null, "error-wrap");
    public static final Keyword const__4 = RT.keyword(null, "wrap-error");
    public static final Var const__5 = RT.var("clojure.core", "comp");
    public static final Var const__6 = RT.var("schema.utils", "error-val");

    public static Object invokeStatic(Object o, Object params, Object else_) {
        Object guard = RT.get(o, const__0);
        Object wrap_error = RT.get(o, const__4);
        // comp applies error-val first and wrap-error second, so the wrapper receives the bare
        // error value. Without :wrap-error, :error-wrap is nil.
        Object error_wrap = RT.booleanCast(wrap_error) ? ((IFn) const__5.getRawRoot()).invoke(wrap_error, const__6.getRawRoot()) : null;
        Object checker = ((IFn) const__1.getRawRoot()).invoke(RT.mapUniqueKeys(const__2, RT.get(o, const__2), const__3, error_wrap), params);
        // An option without a guard accepts every value, so the else link and every option after
        // it are never reached.
        return RT.booleanCast(guard) ? new variant$option_step$fn__908(guard, checker, else_) : checker;
    }

    public Object invoke(Object o, Object params, Object else_) {
        return invokeStatic(o, params, else_);
    }
}
