/*
 * Builds message properties with content type application/edn and persistent delivery mode 2. A
 * non-nil expiration is turned into text, so 5000 becomes "5000".
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import com.rabbitmq.client.AMQP;

public final class producer$properties_for_publish extends AFunction {
    public static Object invokeStatic(Object expiration) {
        AMQP.BasicProperties.Builder props = new AMQP.BasicProperties.Builder().contentType("application/edn").deliveryMode(2);
        return (expiration != null ? props.expiration(expiration.toString()) : props).build();
    }

    public Object invoke(Object expiration) {
        return invokeStatic(expiration);
    }
}
