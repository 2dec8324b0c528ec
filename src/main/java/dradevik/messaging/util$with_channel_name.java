/*
 * Joins a topic entity and a channel into one name, with "_channel_" between their names.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class util$with_channel_name extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "str");
    public static final Var const__1 = RT.var("clojure.core", "name");

    public static Object invokeStatic(Object topic_entity, Object channel) {
        IFn name = (IFn) const__1.getRawRoot();
        // name accepts keywords, symbols or strings, so :booking with either :sms or "sms" gives
        // "booking_channel_sms".
        return ((IFn) const__0.getRawRoot()).invoke(name.invoke(topic_entity), "_channel_", name.invoke(channel));
    }

    public Object invoke(Object topic_entity, Object channel) {
        return invokeStatic(topic_entity, channel);
    }
}
