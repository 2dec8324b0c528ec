/*
 * Publishes a message to one channel's delay exchange, reading [:rabbit-mq :delay] in config for
 * both the exchange name and the timeout. The name comes from prefixed-channel-name over the
 * payload's :topic-entity, the channel and the configured exchange name.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class producer$publish_to_channel_delay_queue extends AFunction {
    public static final Var const__0 = RT.var("dradevik.config", "config");
    public static final Keyword const__1 = RT.keyword(null, "rabbit-mq");
    public static final Keyword const__2 = RT.keyword(null, "delay");
    public static final Var const__3 = RT.var("dradevik.messaging.producer", "publish");
    public static final Var const__4 = RT.var("dradevik.messaging.util", "prefixed-channel-name");
    public static final Keyword const__5 = RT.keyword(null, "topic-entity");
    public static final Keyword const__6 = RT.keyword(null, "exchange-name");
    public static final Keyword const__7 = RT.keyword(null, "queue-timeout-ms");

    public static Object invokeStatic(Object channel, Object message_payload) {
        Object settings = RT.get(RT.get(((IDeref) const__0.getRawRoot()).deref(), const__1), const__2);
        Object exchange = ((IFn) const__4.getRawRoot()).invoke(RT.get(message_payload, const__5), channel, RT.get(settings, const__6));
        // queue-timeout-ms becomes the message expiration, so 5000 is sent as "5000". A missing
        // value gives nil, and the message then has no expiration.
        return ((IFn) const__3.getRawRoot()).invoke(exchange, message_payload, RT.get(settings, const__7));
    }

    public Object invoke(Object channel, Object message_payload) {
        return invokeStatic(channel, message_payload);
    }
}
