package schema.spec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class variant$option_step$fn__908 extends AFunction {
    public final Object guard;
    public final Object c;
    public final Object else_;

    public variant$option_step$fn__908(Object guard, Object c, Object else_) {
        this.guard = guard;
        this.c = c;
        this.else_ = else_;
    }

    public Object invoke(Object x) {
        return ((IFn) (RT.booleanCast(((IFn) guard).invoke(x)) ? c : else_)).invoke(x);
    }
}
