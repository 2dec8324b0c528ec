/*
 * Tells whether a message timestamp in milliseconds is newer than the allowed age, given in
 * seconds, relative to now.
 */
package dradevik;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

public final class timestamp_transformer$message_to_process_QMARK_ extends AFunction {
    public static Object invokeStatic(Object message_timestamp, Object oldest_processed_message_in_s) {
        long current_time = System.currentTimeMillis();
        Number allowed_time = Numbers.minus(current_time, Numbers.multiply(1000L, oldest_processed_message_in_s));
        // The comparison is strictly greater. At now 100000 with 60 s the cutoff is 40000, so
        // 40001 passes and 40000 is dropped.
        return Numbers.gt(message_timestamp, allowed_time) ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object invoke(Object message_timestamp, Object oldest_processed_message_in_s) {
        return invokeStatic(message_timestamp, oldest_processed_message_in_s);
    }
}
