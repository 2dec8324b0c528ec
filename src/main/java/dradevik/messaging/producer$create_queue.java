/*
 * Declares a queue that is durable, not exclusive and not auto-deleted, with props as its argument
 * map, which may be null. Redeclaring with different arguments makes the broker reject the call.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.Util;
import com.rabbitmq.client.Channel;

import java.util.Map;

public final class producer$create_queue extends AFunction {
    public static Object invokeStatic(Object queue, Object props, Object ch) {
        try {
            return ((Channel) ch).queueDeclare((String) queue, true, false, false, (Map) props);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object queue, Object props, Object ch) {
        return invokeStatic(queue, props, ch);
    }
}
