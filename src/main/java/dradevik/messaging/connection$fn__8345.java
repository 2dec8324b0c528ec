/*
 * Opens a RabbitMQ connection from the :host and :port entries of the :rabbit-mq-connection map in
 * the config atom. connection__init wraps this function in a Delay, so it runs on the first deref
 * rather than at load.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.rabbitmq.client.ConnectionFactory;

public final class connection$fn__8345 extends AFunction {
    public static final Var const__0 = RT.var("dradevik.config", "config");
    public static final Keyword const__1 = RT.keyword(null, "rabbit-mq-connection");
    public static final Keyword const__2 = RT.keyword(null, "host");
    public static final Keyword const__3 = RT.keyword(null, "port");

    public static Object invokeStatic() {
        Object settings = RT.get(((IDeref) const__0.getRawRoot()).deref(), const__1);
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost((String) RT.get(settings, const__2));
        // RT.intCast turns the numeric port read from EDN, such as the long 5672, into the int
        // that setPort takes.
        factory.setPort(RT.intCast(RT.get(settings, const__3)));
        try {
            return factory.newConnection();
        } catch (Exception e) {
            // Util.sneakyThrow rethrows the checked IOException or TimeoutException from
            // newConnection without declaring it.
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
