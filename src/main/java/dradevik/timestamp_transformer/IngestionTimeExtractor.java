/*
 * Gives Kafka Streams a record timestamp, falling back to the wall clock when the record's own
 * timestamp is negative.
 */
package dradevik.timestamp_transformer;

import clojure.lang.IPersistentVector;
import clojure.lang.IType;
import clojure.lang.Tuple;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.streams.processor.TimestampExtractor;

public final class IngestionTimeExtractor implements TimestampExtractor, IType {
    public static IPersistentVector getBasis() {
        return Tuple.create();
    }

    public long extract(ConsumerRecord record, long partition_time) {
        long ts = record.timestamp();
        // Any negative timestamp, not just -1, is replaced by the current time; partition_time is
        // ignored.
        return ts < 0 ? System.currentTimeMillis() : ts;
    }
}
