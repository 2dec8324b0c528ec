/*
 * Creates and binds one queue for a topic identifier, using the map found under :rabbit-mq and
 * then queue_type in config. Both the queue name and the exchange name pass through
 * prefixed-queue-name with the identifier. The two-argument create-and-bind-queue then declares
 * them with no extra queue arguments.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class producer$make_queue extends AFunction {
    public static final Var const__0 = RT.var("dradevik.config", "config");
    public static final Keyword const__1 = RT.keyword(null, "rabbit-mq");
    public static final Var const__2 = RT.var("dradevik.messaging.producer", "create-and-bind-queue");
    public static final Var const__3 = RT.var("dradevik.messaging.util", "prefixed-queue-name");
    public static final Keyword const__4 = RT.keyword(null, "queue-name");
    public static final Keyword const__5 = RT.keyword(null, "exchange-name");

    public static Object invokeStatic(Object topic_identifier, Object queue_type) {
        // queue_type selects the settings, so :instant reads the [:rabbit-mq :instant] map. A type
        // with no entry gives nil settings and nil base names.
        Object settings = RT.get(RT.get(((IDeref) const__0.getRawRoot()).deref(), const__1), queue_type);
        IFn prefixed_queue_name = (IFn) const__3.getRawRoot();
        return ((IFn) const__2.getRawRoot()).invoke(
                prefixed_queue_name.invoke(topic_identifier, RT.get(settings, const__4)),
                prefixed_queue_name.invoke(topic_identifier, RT.get(settings, const__5)));
    }

    public Object invoke(Object topic_identifier, Object queue_type) {
        return invokeStatic(topic_identifier, queue_type);
    }
}
