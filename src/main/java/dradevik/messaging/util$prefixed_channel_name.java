/*
 * Builds a channel-specific queue name. It first joins topic entity and channel with
 * with-channel-name, then prefixes that result onto the value via prefixed-queue-name.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class util$prefixed_channel_name extends AFunction {
    public static final Var const__0 = RT.var("dradevik.messaging.util", "prefixed-queue-name");
    public static final Var const__1 = RT.var("dradevik.messaging.util", "with-channel-name");

    public static Object invokeStatic(Object topic_entity, Object channel_name, Object value) {
        // For example, :booking, :sms and "delay" give "booking_channel_sms_delay".
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(topic_entity, channel_name), value);
    }

    public Object invoke(Object topic_entity, Object channel_name, Object value) {
        return invokeStatic(topic_entity, channel_name, value);
    }
}
