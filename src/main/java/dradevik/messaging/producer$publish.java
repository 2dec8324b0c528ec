/*
 * Publishes a value to an exchange over a fresh channel from the shared connection. The payload is
 * printed with pr-str, encoded as UTF-8, and sent with an empty routing key and the properties
 * from properties-for-publish. The two-argument form passes a nil expiration, so the message
 * carries no TTL.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

import java.nio.charset.StandardCharsets;

public final class producer$publish extends AFunction {
    public static final Var const__0 = RT.var("dradevik.messaging.connection", "connection");
    public static final Var const__1 = RT.var("dradevik.messaging.producer", "properties-for-publish");
    public static final Var const__2 = RT.var("clojure.core", "pr-str");

    public static Object invokeStatic(Object exchange, Object message_payload) {
        return invokeStatic(exchange, message_payload, null);
    }

    public static Object invokeStatic(Object exchange, Object message_payload, Object expiration) {
        // Each call opens its own channel, and try-with-resources closes it after publishing or on
        // failure.
        try (Channel ch = ((Connection) ((IDeref) const__0.getRawRoot()).deref()).createChannel()) {
            // pr-str prints readable EDN, so the map {:a 1} is sent as the text {:a 1}, matching
            // the application/edn content type.
            byte[] body = ((String) ((IFn) const__2.getRawRoot()).invoke(message_payload)).getBytes(StandardCharsets.UTF_8);
            ch.basicPublish((String) exchange, "", (AMQP.BasicProperties) ((IFn) const__1.getRawRoot()).invoke(expiration), body);
            return null;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object exchange, Object message_payload) {
        return invokeStatic(exchange, message_payload);
    }

    public Object invoke(Object exchange, Object message_payload, Object expiration) {
        return invokeStatic(exchange, message_payload, expiration);
    }
}
