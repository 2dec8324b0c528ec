/*
 * Declares a durable fanout exchange on the given channel, so every bound queue gets a copy of
 * each message. Checked exceptions are rethrown unchecked.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.Util;
import com.rabbitmq.client.Channel;

public final class producer$declare_exchange extends AFunction {
    public static Object invokeStatic(Object ch, Object exchange) {
        try {
            return ((Channel) ch).exchangeDeclare((String) exchange, "fanout", true);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object ch, Object exchange) {
        return invokeStatic(ch, exchange);
    }
}
