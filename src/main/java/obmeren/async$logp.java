/*
 * Expands a logp form into a call to clojure.tools.logging/logp with the same level, error and
 * messages, so callers can log through this namespace.
 */
package obmeren;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class async$logp extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "seq");
    public static final Var const__1 = RT.var("clojure.core", "concat");
    public static final Var const__2 = RT.var("clojure.core", "list");
    public static final AFn const__3 = Symbol.intern("clojure.tools.logging", "logp");

    public static Object invokeStatic(Object _AMPERSAND_form, Object _AMPERSAND_env, Object level, Object error, ISeq msgs) {
        IFn list = (IFn) const__2.getRawRoot();
        // For example, level :warn, error e and messages "a" "b" expand to
        // (clojure.tools.logging/logp :warn e "a" "b").
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(list.invoke(const__3), list.invoke(level), list.invoke(error), msgs));
    }

    public Object doInvoke(Object _AMPERSAND_form, Object _AMPERSAND_env, Object level, Object error, Object msgs) {
        return invokeStatic(_AMPERSAND_form, _AMPERSAND_env, level, error, (ISeq) msgs);
    }

    public int getRequiredArity() {
        // Four fixed arguments: the form and environment, then level and error. The rest are
        // messages.
        return 4;
    }
}
