/*
 * Names a delay queue by handing the topic entity and base queue name straight to util's
 * prefixed-queue-name, so delay queues follow the same prefixing as other queues.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class producer$delay_queue_name extends AFunction {
    public static final Var const__0 = RT.var("dradevik.messaging.util", "prefixed-queue-name");

    public static Object invokeStatic(Object topic_entity, Object queue_name) {
        return ((IFn) const__0.getRawRoot()).invoke(topic_entity, queue_name);
    }

    public Object invoke(Object topic_entity, Object queue_name) {
        return invokeStatic(topic_entity, queue_name);
    }
}
