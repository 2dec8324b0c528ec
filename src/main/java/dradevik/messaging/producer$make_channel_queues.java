/*
 * Sets up the queues for each channel of one topic entity. Every channel gets an instant queue.
 * Only channels whose config enables retries also get a dead-letter queue and a delay queue.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class producer$make_channel_queues extends AFunction {
    public static final Var const__0 = RT.var("dradevik.messaging.producer", "make-channel-queue");
    public static final Keyword const__1 = RT.keyword(null, "instant");
    public static final Var const__2 = RT.var("dradevik.messaging.producer", "channel-retries-enabled");
    public static final Keyword const__3 = RT.keyword(null, "dead-letter");
    public static final Var const__4 = RT.var("dradevik.messaging.producer", "make-channel-delay-queue");

    public static Object invokeStatic(Object channels, Object topic_entity) {
        // An empty or nil channels collection makes RT.seq return nil, so nothing is declared.
        for (ISeq s = RT.seq(channels); s != null; s = s.next()) {
            Object channel = s.first();
            ((IFn) const__0.getRawRoot()).invoke(topic_entity, channel, const__1);
            // A missing retry setting reads as nil, which booleanCast treats as false.
            if (RT.booleanCast(((IFn) const__2.getRawRoot()).invoke(topic_entity, channel))) {
                ((IFn) const__0.getRawRoot()).invoke(topic_entity, channel, const__3);
                ((IFn) const__4.getRawRoot()).invoke(topic_entity, channel);
            }
        }
        // Returns nil, so this function is called only for its declarations on the broker.
        return null;
    }

    public Object invoke(Object channels, Object topic_entity) {
        return invokeStatic(channels, topic_entity);
    }
}
