/*
 * A Kafka Streams transformer that drops records older than the configured age. For each record it
 * keeps, it adds the receive delay to a histogram in a shared metrics registry. Kafka Streams
 * calls init with the processor context before transform. transform reads each record's timestamp
 * from that context and asks message-to-process? whether to keep it. Kept records pass through
 * unchanged as a key-value pair.
 */
package dradevik.timestamp_transformer;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.IType;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.SharedMetricRegistries;
import org.apache.kafka.streams.KeyValue;
import org.apache.kafka.streams.kstream.Transformer;
import org.apache.kafka.streams.processor.ProcessorContext;

public final class TimestampTransformer implements Transformer, IType {
    /**
     * Volatile, so the context set in init is seen by the thread that later calls transform. It is
     * null until init runs.
     */
    volatile Object processor_context;
    public final Object metric_namespace;
    public final Object oldest_processed_message_in_s;
    public final Object additional_tags;
    public static final Var const__0 = RT.var("dradevik.timestamp-transformer", "message-to-process?");
    public static final Var const__1 = RT.var("clojure.core", "into-array");
    public static final Var const__2 = RT.var("clojure.core", "concat");
    public static final AFn const__3 = (AFn) Tuple.create("message-received-delay-histogram");
    public static final Var const__4 = RT.var("clojure.core", "vals");

    public TimestampTransformer(Object processor_context, Object metric_namespace, Object oldest_processed_message_in_s, Object additional_tags) {
        this.processor_context = processor_context;
        this.metric_namespace = metric_namespace;
        this.oldest_processed_message_in_s = oldest_processed_message_in_s;
        this.additional_tags = additional_tags;
    }

    public static IPersistentVector getBasis() {
        return Tuple.create(Symbol.intern(null, "processor-context").withMeta(RT.map(RT.keyword(null, "volatile-mutable"), Boolean.TRUE)),
                Symbol.intern(null, "metric-namespace"), Symbol.intern(null, "oldest-processed-message-in-s"), Symbol.intern(null, "additional-tags"));
    }

    public void init(ProcessorContext context) {
        this.processor_context = context;
    }

    public Object transform(Object key, Object value) {
        long message_time = ((ProcessorContext) processor_context).timestamp();
        Object process = ((IFn) const__0.getRawRoot()).invoke(Numbers.num(message_time), oldest_processed_message_in_s);
        // Returning null forwards nothing downstream, so too-old records vanish without a metric
        // update.
        if (process == null || process == Boolean.FALSE) return null;
        long now = System.currentTimeMillis();
        // Tag values must be strings. With tags {:env "prod"} the array is ["prod",
        // "message-received-delay-histogram"].
        Object tags = ((IFn) const__1.getRawRoot()).invoke(String.class, ((IFn) const__2.getRawRoot()).invoke(((IFn) const__4.getRawRoot()).invoke(additional_tags), const__3));
        // MetricRegistry.name joins the namespace and tags with dots, e.g.
        // "ns.prod.message-received-delay-histogram". A message stamped 1000 ms and seen at 1250
        // ms records 250.
        SharedMetricRegistries.getOrCreate("dradevik").histogram(MetricRegistry.name((String) metric_namespace, (String[]) tags)).update(now - message_time);
        return KeyValue.pair(key, value);
    }

    public void close() {
    }
}
