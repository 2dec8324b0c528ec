/*
 * Expands a report-error form into a do block with two calls, both at level :error. It logs the
 * error through logp, then passes the same error and messages to sentry-report with the given
 * reporter.
 */
package obmeren;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class async$report_error extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "seq");
    public static final Var const__1 = RT.var("clojure.core", "concat");
    public static final Var const__2 = RT.var("clojure.core", "list");
    public static final AFn const__3 = Symbol.intern(null, "do");
    public static final AFn const__4 = Symbol.intern("obmeren.async", "logp");
    public static final Keyword const__5 = RT.keyword(null, "error");
    public static final AFn const__6 = Symbol.intern("obmeren.async", "sentry-report");

    public static Object invokeStatic(Object _AMPERSAND_form, Object _AMPERSAND_env, Object sentry_reporter, Object error, ISeq msgs) {
        IFn seq = (IFn) const__0.getRawRoot(), concat = (IFn) const__1.getRawRoot(), list = (IFn) const__2.getRawRoot();
        // For reporter r, error e and message "boom" the expansion is (do (obmeren.async/logp
        // :error e "boom") (obmeren.async/sentry-report r :error e "boom")).
        return seq.invoke(concat.invoke(list.invoke(const__3),
                list.invoke(seq.invoke(concat.invoke(list.invoke(const__4), list.invoke(const__5), list.invoke(error), msgs))),
                list.invoke(seq.invoke(concat.invoke(list.invoke(const__6), list.invoke(sentry_reporter), list.invoke(const__5), list.invoke(error), msgs)))));
    }

    public Object doInvoke(Object _AMPERSAND_form, Object _AMPERSAND_env, Object sentry_reporter, Object error, Object msgs) {
        return invokeStatic(_AMPERSAND_form, _AMPERSAND_env, sentry_reporter, error, (ISeq) msgs);
    }

    public int getRequiredArity() {
        // Required arity 4 covers form, environment, reporter and error; everything after is a
        // message.
        return 4;
    }
}
