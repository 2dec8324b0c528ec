/*
 * Routes a failed message for one channel. A payload with retries left goes to the channel's delay
 * queue with its retry count lowered by one; otherwise it goes to the channel's dead-letter queue.
 * Both publishers take the channel first.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

public final class producer$retry_for_channel extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "retry-count");
    public static final Keyword const__1 = RT.keyword(null, "topic-entity");
    public static final Var const__2 = RT.var("dradevik.messaging.producer", "get-channel-retry-count");
    public static final Var const__3 = RT.var("dradevik.messaging.producer", "publish-to-channel-delay-queue");
    public static final Var const__4 = RT.var("dradevik.messaging.producer", "publish-to-channel-dead-queue");

    public static Object invokeStatic(Object message_payload, Object channel) {
        // A count already on the payload wins; otherwise the limit is looked up for this topic
        // entity and channel.
        Object retry_count = RT.get(message_payload, const__0);
        if (retry_count == null) {
            retry_count = ((IFn) const__2.getRawRoot()).invoke(RT.get(message_payload, const__1), channel);
        }
        // A limit of 2 yields delay publishes with counts 1 and 0, then the dead queue.
        if (Numbers.isPos(retry_count)) {
            return ((IFn) const__3.getRawRoot()).invoke(channel, RT.assoc(message_payload, const__0, Numbers.dec(retry_count)));
        }
        return ((IFn) const__4.getRawRoot()).invoke(channel, message_payload);
    }

    public Object invoke(Object message_payload, Object channel) {
        return invokeStatic(message_payload, channel);
    }
}
