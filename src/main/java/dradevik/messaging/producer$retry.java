/*
 * Routes a failed message. While retries remain, it is republished to the delay queue with its
 * retry count lowered by one; otherwise it goes to the dead-letter queue.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

public final class producer$retry extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "retry-count");
    public static final Var const__1 = RT.var("dradevik.config", "config");
    public static final Keyword const__2 = RT.keyword(null, "retry");
    public static final Keyword const__3 = RT.keyword(null, "count");
    public static final Var const__4 = RT.var("dradevik.messaging.producer", "publish-to-delay-queue");
    public static final Var const__5 = RT.var("dradevik.messaging.producer", "publish-to-dead-queue");

    public static Object invokeStatic(Object message_payload) {
        // The payload's own count wins, and config is consulted only when the key is absent. A
        // stored 0 therefore goes straight to the dead queue; the count used must be a number.
        Object retry_count = RT.get(message_payload, const__0);
        if (retry_count == null) {
            retry_count = RT.get(RT.get(((IDeref) const__1.getRawRoot()).deref(), const__2), const__3);
        }
        // With a configured count of 3, failures one to three republish with counts 2, 1 and 0,
        // and the fourth failure goes to the dead queue.
        if (Numbers.isPos(retry_count)) {
            return ((IFn) const__4.getRawRoot()).invoke(RT.assoc(message_payload, const__0, Numbers.dec(retry_count)));
        }
        return ((IFn) const__5.getRawRoot()).invoke(message_payload);
    }

    public Object invoke(Object message_payload) {
        return invokeStatic(message_payload);
    }
}
