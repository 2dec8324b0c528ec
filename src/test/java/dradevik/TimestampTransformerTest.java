/*
 * Tests the timestamp transformer through Kafka Streams' TopologyTestDriver. Each test pipes one
 * record, stamped a given age in the past, from topic in through the transformer to topic out. It
 * then checks whether the record came out and whether a delay histogram appeared in the shared
 * metrics registry. A separate test checks the ingestion-time extractor on a record without a
 * timestamp.
 */
package dradevik;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import com.codahale.metrics.SharedMetricRegistries;
import dradevik.timestamp_transformer.IngestionTimeExtractor;
import java.util.Properties;
import java.util.function.Supplier;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.common.serialization.Serdes;
import org.apache.kafka.streams.*;
import org.apache.kafka.streams.kstream.Consumed;
import org.apache.kafka.streams.kstream.Produced;
import org.apache.kafka.streams.kstream.Transformer;
import org.junit.jupiter.api.Test;

class TimestampTransformerTest {
    static {
        // Loading the namespace in the static block binds create before any test invokes it.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("dradevik.timestamp-transformer"));
    }

    static final IFn create = Clojure.var("dradevik.timestamp-transformer", "create");

    // Pipes one record stamped ageMs ago through a transformer from the supplier; returns whether it came out.
    static boolean passes(Supplier<Object> transformer, long ageMs) {
        StreamsBuilder builder = new StreamsBuilder();
        // The transformer supplier is called whenever Kafka Streams needs a transformer, so the
        // topology gets fresh instances from it.
        builder.stream("in", Consumed.with(Serdes.String(), Serdes.String()).withTimestampExtractor(new IngestionTimeExtractor()))
                .transform(() -> (Transformer) transformer.get())
                .to("out", Produced.with(Serdes.String(), Serdes.String()));
        Properties props = new Properties();
        props.put(StreamsConfig.APPLICATION_ID_CONFIG, "timestamp-transformer-test");
        // The bootstrap address is never contacted, because TopologyTestDriver runs the topology
        // in-process.
        props.put(StreamsConfig.BOOTSTRAP_SERVERS_CONFIG, "dummy:9092");
        try (TopologyTestDriver driver = new TopologyTestDriver(builder.build(), props)) {
            driver.createInputTopic("in", Serdes.String().serializer(), Serdes.String().serializer())
                    .pipeInput("k", "v", System.currentTimeMillis() - ageMs);
            TestOutputTopic<String, String> out = driver.createOutputTopic("out", Serdes.String().deserializer(), Serdes.String().deserializer());
            // The result is true only when the first output record has the unchanged key and
            // value.
            return !out.isEmpty() && out.readKeyValue().equals(KeyValue.pair("k", "v"));
        }
    }

    @Test
    void freshRecordComesOutAndIsCounted() {
        // With name ts-fresh, window 60 and topic booking, a record 1000 ms old passes.
        assertTrue(passes(() -> create.invoke("ts-fresh", 60, Clojure.read("{:topic \"booking\"}")), 1000));
        // The histogram name joins the name, the topic and a fixed suffix, and it records exactly
        // one delay. Each test uses its own name because the shared registry lives on across
        // tests.
        assertEquals(1, SharedMetricRegistries.getOrCreate("dradevik").histogram("ts-fresh.booking.message-received-delay-histogram").getCount());
    }

    @Test
    void recordOlderThanWindowIsDropped() {
        // A record 120000 ms old falls outside a window of 60 and is dropped. No topic is given,
        // so the histogram name has no topic part, and its absence shows the dropped record was
        // never measured.
        assertFalse(passes(() -> create.invoke("ts-old", 60), 120_000));
        assertFalse(SharedMetricRegistries.getOrCreate("dradevik").getHistograms().containsKey("ts-old.message-received-delay-histogram"));
    }

    @Test
    void extractorGivesCurrentTimeForRecordWithoutTimestamp() {
        long before = System.currentTimeMillis();
        // A record built without a timestamp; the extracted value must lie between the two clock
        // readings taken around the call.
        long ts = new IngestionTimeExtractor().extract(new ConsumerRecord<>("in", 0, 0, "k", "v"), 0);
        assertTrue(ts >= before && ts <= System.currentTimeMillis());
    }
}
