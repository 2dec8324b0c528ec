/*
 * Creates the delay queue for a topic identifier from the :delay map under :rabbit-mq in config.
 * The queue is named by delay-queue-name and bound to the prefixed exchange-name. It is given the
 * prefixed dead-letter-exchange as its x-dead-letter-exchange, so messages that expire there move
 * to that exchange.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class producer$make_delay_queue extends AFunction {
    public static final Var const__0 = RT.var("dradevik.config", "config");
    public static final Keyword const__1 = RT.keyword(null, "rabbit-mq");
    public static final Keyword const__2 = RT.keyword(null, "delay");
    public static final Var const__3 = RT.var("dradevik.messaging.producer", "create-and-bind-queue");
    public static final Var const__4 = RT.var("dradevik.messaging.producer", "delay-queue-name");
    public static final Var const__5 = RT.var("dradevik.messaging.util", "prefixed-queue-name");
    public static final Keyword const__6 = RT.keyword(null, "queue-name");
    public static final Keyword const__7 = RT.keyword(null, "exchange-name");
    public static final Keyword const__8 = RT.keyword(null, "dead-letter-exchange");

    public static Object invokeStatic(Object topic_entity) {
        // The settings map is read once, and a missing key passes nil into the naming functions.
        Object settings = RT.get(RT.get(((IDeref) const__0.getRawRoot()).deref(), const__1), const__2);
        IFn prefixed_queue_name = (IFn) const__5.getRawRoot();
        // Unlike make-queue, this calls the three-argument create-and-bind-queue, which attaches
        // the dead-letter exchange argument.
        return ((IFn) const__3.getRawRoot()).invoke(
                ((IFn) const__4.getRawRoot()).invoke(topic_entity, RT.get(settings, const__6)),
                prefixed_queue_name.invoke(topic_entity, RT.get(settings, const__7)),
                prefixed_queue_name.invoke(topic_entity, RT.get(settings, const__8)));
    }

    public Object invoke(Object topic_entity) {
        return invokeStatic(topic_entity);
    }
}
