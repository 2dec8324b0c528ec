/*
 * Integration tests of the RabbitMQ producer and its naming utilities against a live broker,
 * driven from Java by evaluating Clojure strings. A random topic name keeps the queues apart from
 * other runs. Setup saves the config, shortens the delay timeout, gives the topic's bulk channel
 * two retries, declares the queues and borrows the shared connection. Teardown deletes the queues
 * and exchanges and restores the saved config.
 */
package dradevik.messaging;

import clojure.java.api.Clojure;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.GetResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProducerTest {
    /**
     * Eight characters of a random UUID; the text TOPIC in evaluated code is replaced by this
     * value.
     */
    static final String TOPIC = "producer-test-" + UUID.randomUUID().toString().substring(0, 8);
    static Object settings;
    static Connection conn;

    /**
     * The TOPIC, P/ and U/ shorthands are substituted as plain text before loading, so any match
     * inside string literals is rewritten too.
     */
    static Object eval(String code) {
        return Clojure.var("clojure.core", "load-string").invoke(code.replace("TOPIC", TOPIC)
                .replace("P/", "dradevik.messaging.producer/").replace("U/", "dradevik.messaging.util/"));
    }

    @BeforeAll
    static void setUp() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("dradevik.messaging.producer"));
        // The current config value is saved so teardown can reset it.
        settings = eval("@dradevik.config/config");
        // Sets a delay-queue timeout of 1000 ms, and an enabled retry with count 2 for the test
        // topic's bulk channel only. The plain channel gets no retry setting.
        eval("(swap! dradevik.config/config #(-> % (assoc-in [:rabbit-mq :delay :queue-timeout-ms] 1000)"
                + " (assoc-in [:stream-router :TOPIC :channels :bulk :retry] {:count 2 :enabled true})))");
        // The topic has a handler plus a bulk channel and a plain channel.
        eval("(P/make-queues {:TOPIC {:handler-fn identity :bulk identity :plain identity}})");
        conn = (Connection) eval("@dradevik.messaging.connection/connection");
    }

    @AfterAll
    static void tearDown() throws Exception {
        try (Channel ch = conn.createChannel()) {
            for (String id : new String[]{TOPIC, TOPIC + "_channel_bulk", TOPIC + "_channel_plain"}) {
                for (String type : new String[]{"instant", "delay", "dead_letter"}) {
                    ch.queueDelete(id + "_" + type + "_queue");
                    ch.exchangeDelete(id + "_" + type + "_exchange");
                }
            }
        }
        // Resets the config atom to the map saved in setUp.
        Clojure.var("clojure.core", "reset!").invoke(eval("dradevik.config/config"), settings);
    }

    /**
     * A passive declare throws IOException for an absent queue and closes the channel, so each
     * check opens its own channel.
     */
    static boolean exists(String queue) throws Exception {
        try (Channel ch = conn.createChannel()) {
            ch.queueDeclarePassive(queue);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static Object take(String queue) throws Exception {
        try (Channel ch = conn.createChannel()) {
            // Polls every 50 ms for up to five seconds. basicGet auto-acknowledges, so a taken
            // message is removed from the queue, and a timeout returns null.
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                GetResponse r = ch.basicGet(TOPIC + queue, true);
                if (r != null) {
                    // Bodies are parsed as EDN so they compare equal to the maps built by eval.
                    return Clojure.var("clojure.edn", "read-string").invoke(new String(r.getBody(), StandardCharsets.UTF_8));
                }
            }
            return null;
        }
    }

    @Test
    void utilNamesQueuesAndChannels() {
        // Prefixing joins with an underscore and a channel name adds _channel_. get-channel-names
        // lists every key except :handler-fn, which is empty for a topic that has only a handler.
        assertEquals(Clojure.read("[\"booking_x\" \"booking_channel_bulk\" \"booking_channel_bulk_x\" (:bulk) ()]"),
                eval("[(U/prefixed-queue-name :booking \"x\") (U/with-channel-name :booking :bulk)"
                        + " (U/prefixed-channel-name :booking :bulk \"x\")"
                        + " (U/get-channel-names {:booking {:handler-fn inc :bulk inc}} :booking)"
                        + " (U/get-channel-names {:other {:handler-fn inc}} :other)]"));
    }

    @Test
    void makeQueuesDeclaresTopicQueuesAndChannelQueuesByRetrySettings() throws Exception {
        // The topic itself and its bulk channel, which has retry enabled, each get all three queue
        // types.
        for (String id : new String[]{"", "_channel_bulk"}) {
            for (String type : new String[]{"instant", "delay", "dead_letter"}) {
                assertTrue(exists(TOPIC + id + "_" + type + "_queue"), id + type);
            }
        }
        // The plain channel has no retry settings, so only its instant queue is declared.
        assertTrue(exists(TOPIC + "_channel_plain_instant_queue"));
        assertFalse(exists(TOPIC + "_channel_plain_delay_queue"));
        assertFalse(exists(TOPIC + "_channel_plain_dead_letter_queue"));
    }

    @Test
    void eachPublishFunctionPutsThePayloadOnItsQueue() throws Exception {
        // Each pair holds a publish-function suffix and a queue type; the dead functions publish
        // to dead_letter queues.
        String[][] cases = {{"instant", "instant"}, {"delay", "delay"}, {"dead", "dead_letter"}};
        for (String[] c : cases) {
            Object payload = eval("{:topic-entity :TOPIC :fn \"" + c[0] + "\"}");
            eval("(P/publish-to-" + c[0] + "-queue {:topic-entity :TOPIC :fn \"" + c[0] + "\"})");
            // take consumes the message, so the next case starts with an empty queue.
            assertEquals(payload, take("_" + c[1] + "_queue"));
            eval("(P/publish-to-channel-" + c[0] + "-queue :bulk {:topic-entity :TOPIC :fn \"" + c[0] + "\"})");
            assertEquals(payload, take("_channel_bulk_" + c[1] + "_queue"));
        }
    }

    @Test
    void retryDelaysWhileRetriesRemainThenDeadLetters() throws Exception {
        // A message without :retry-count lands on the delay queue with :retry-count 4.
        eval("(P/retry {:topic-entity :TOPIC :id 1})");
        assertEquals(eval("{:topic-entity :TOPIC :id 1 :retry-count 4}"), take("_delay_queue"));
        // A count of 0 means no retries remain, so the message is dead-lettered unchanged.
        eval("(P/retry {:topic-entity :TOPIC :id 2 :retry-count 0})");
        assertEquals(eval("{:topic-entity :TOPIC :id 2 :retry-count 0}"), take("_dead_letter_queue"));
        // A count of 2 lands on the instant queue, decremented to 1.
        eval("(P/retry {:topic-entity :TOPIC :id 3 :retry-count 2})");
        assertEquals(eval("{:topic-entity :TOPIC :id 3 :retry-count 1}"), take("_instant_queue"));
    }

    @Test
    void retryForChannelUsesTheChannelCountAndQueues() throws Exception {
        // The bulk channel's retry count of 2 sets the start, so a message without a count lands
        // on the channel's delay queue with count 1.
        eval("(P/retry-for-channel {:topic-entity :TOPIC :id 1} :bulk)");
        assertEquals(eval("{:topic-entity :TOPIC :id 1 :retry-count 1}"), take("_channel_bulk_delay_queue"));
        // A count of 0 sends the message unchanged to the channel's dead-letter queue.
        eval("(P/retry-for-channel {:topic-entity :TOPIC :id 2 :retry-count 0} :bulk)");
        assertEquals(eval("{:topic-entity :TOPIC :id 2 :retry-count 0}"), take("_channel_bulk_dead_letter_queue"));
    }
}
