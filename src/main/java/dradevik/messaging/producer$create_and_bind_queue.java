/*
 * Declares a durable fanout exchange, a durable queue and the binding between them on a
 * short-lived channel from the shared connection. The two-argument form passes null queue
 * arguments. The three-argument form passes x-dead-letter-exchange, so messages dead-lettered from
 * the queue go to that exchange.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

public final class producer$create_and_bind_queue extends AFunction {
    public static final Var const__0 = RT.var("dradevik.messaging.connection", "connection");
    public static final Var const__1 = RT.var("dradevik.messaging.producer", "declare-exchange");
    public static final Var const__2 = RT.var("dradevik.messaging.producer", "create-queue");
    public static final Var const__3 = RT.var("dradevik.messaging.producer", "bind-queue-to-exchange");

    static Object declare(Object queue_name, Object exchange_name, Object props) {
        // try-with-resources closes the channel after the three declarations even if one fails.
        // The exchange is declared before the bind, because binding to an absent exchange fails.
        try (Channel ch = ((Connection) ((IDeref) const__0.getRawRoot()).deref()).createChannel()) {
            ((IFn) const__1.getRawRoot()).invoke(ch, exchange_name);
            ((IFn) const__2.getRawRoot()).invoke(queue_name, props, ch);
            return ((IFn) const__3.getRawRoot()).invoke(ch, queue_name, exchange_name);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public static Object invokeStatic(Object queue_name, Object exchange) {
        return declare(queue_name, exchange, null);
    }

    public static Object invokeStatic(Object queue_name, Object exchange_name, Object dead_letter_exchange) {
        return declare(queue_name, exchange_name, RT.mapUniqueKeys("x-dead-letter-exchange", dead_letter_exchange));
    }

    public Object invoke(Object queue_name, Object exchange) {
        return invokeStatic(queue_name, exchange);
    }

    public Object invoke(Object queue_name, Object exchange_name, Object dead_letter_exchange) {
        return invokeStatic(queue_name, exchange_name, dead_letter_exchange);
    }
}
