/*
 * Builds the timestamp-filtering transformer for a metric namespace and a maximum message age in
 * seconds, with optional extra metric tags.
 */
package dradevik;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import dradevik.timestamp_transformer.TimestampTransformer;

public final class timestamp_transformer$create extends AFunction {
    public static final Var const__0 = RT.var("dradevik.timestamp-transformer", "create");

    public static Object invokeStatic(Object metric_namespace, Object process_message_since_in_s, Object additional_tags) {
        // The processor context starts as null; Kafka Streams supplies it later through init.
        return new TimestampTransformer(null, metric_namespace, process_message_since_in_s, additional_tags);
    }

    public Object invoke(Object metric_namespace, Object process_message_since_in_s, Object additional_tags) {
        return invokeStatic(metric_namespace, process_message_since_in_s, additional_tags);
    }

    public static Object invokeStatic(Object metric_namespace, Object process_message_since_in_s) {
        // The two-argument form goes through the create var with nil tags, so the metric name then
        // has no extra parts.
        return ((IFn) const__0.getRawRoot()).invoke(metric_namespace, process_message_since_in_s, null);
    }

    public Object invoke(Object metric_namespace, Object process_message_since_in_s) {
        return invokeStatic(metric_namespace, process_message_since_in_s);
    }
}
