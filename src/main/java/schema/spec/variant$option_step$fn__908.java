/*
 * One link of the option chain: a value that passes the guard goes to this option's checker, and
 * any other value falls through to the next link.
 */
package schema.spec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class variant$option_step$fn__908 extends AFunction {
    public final Object guard;
    public final Object checker;
    public final Object else_;

    public variant$option_step$fn__908(Object guard, Object checker, Object else_) {
        this.guard = guard;
        this.checker = checker;
        this.else_ = else_;
    }

    public Object invoke(Object x) {
        // Only the truthiness of the guard counts, and the guard runs once per value.
        return ((IFn) (RT.booleanCast(((IFn) guard).invoke(x)) ? checker : else_)).invoke(x);
    }
}
