/*
 * Binds a queue to an exchange on the given channel with an empty routing key, which a fanout
 * exchange ignores. Checked AMQP exceptions are rethrown unchecked.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.Util;
import com.rabbitmq.client.Channel;

public final class producer$bind_queue_to_exchange extends AFunction {
    public static Object invokeStatic(Object ch, Object queue, Object exchange) {
        try {
            return ((Channel) ch).queueBind((String) queue, (String) exchange, "");
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object ch, Object queue, Object exchange) {
        return invokeStatic(ch, queue, exchange);
    }
}
