/*
 * Prefixes a queue or exchange name with a topic entity: the entity's name, an underscore, then
 * the value.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class util$prefixed_queue_name extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "str");
    public static final Var const__1 = RT.var("clojure.core", "name");

    public static Object invokeStatic(Object topic_entity, Object value) {
        // name drops a keyword's colon, so :booking and "delay_ex" give "booking_delay_ex".
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(topic_entity), "_", value);
    }

    public Object invoke(Object topic_entity, Object value) {
        return invokeStatic(topic_entity, value);
    }
}
