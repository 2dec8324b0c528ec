/*
 * Creates the delay queue for one channel. util's with-channel-name combines the topic entity and
 * channel into one identifier, which make-delay-queue uses to prefix every name it builds.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class producer$make_channel_delay_queue extends AFunction {
    public static final Var const__0 = RT.var("dradevik.messaging.producer", "make-delay-queue");
    public static final Var const__1 = RT.var("dradevik.messaging.util", "with-channel-name");

    public static Object invokeStatic(Object topic_entity, Object channel) {
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(topic_entity, channel));
    }

    public Object invoke(Object topic_entity, Object channel) {
        return invokeStatic(topic_entity, channel);
    }
}
