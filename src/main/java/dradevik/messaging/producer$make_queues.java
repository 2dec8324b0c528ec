/*
 * Sets up queues for every topic entity that is a key of stream_routes. For each key it first
 * creates the per-channel queues for the names util's get-channel-names returns. Then, when
 * config's top-level :retry :enabled is true, it creates the topic-level instant, dead-letter and
 * delay queues. It returns nil after declaring everything through the shared connection.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class producer$make_queues extends AFunction {
    public static final Var const__0 = RT.var("dradevik.messaging.producer", "make-channel-queues");
    public static final Var const__1 = RT.var("dradevik.messaging.util", "get-channel-names");
    public static final Var const__2 = RT.var("dradevik.config", "config");
    public static final Keyword const__3 = RT.keyword(null, "retry");
    public static final Keyword const__4 = RT.keyword(null, "enabled");
    public static final Var const__5 = RT.var("dradevik.messaging.producer", "make-queue");
    public static final Keyword const__6 = RT.keyword(null, "instant");
    public static final Keyword const__7 = RT.keyword(null, "dead-letter");
    public static final Var const__8 = RT.var("dradevik.messaging.producer", "make-delay-queue");

    public static Object invokeStatic(Object stream_routes) {
        // RT.keys on an empty or nil map yields nil, so the loop body never runs.
        for (ISeq s = RT.seq(RT.keys(stream_routes)); s != null; s = s.next()) {
            Object topic_entity = s.first();
            ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(stream_routes, topic_entity), topic_entity);
            // This reads the global [:retry :enabled] flag, not the per-channel path that
            // channel-retries-enabled checks.
            if (RT.booleanCast(RT.get(RT.get(((IDeref) const__2.getRawRoot()).deref(), const__3), const__4))) {
                ((IFn) const__5.getRawRoot()).invoke(topic_entity, const__6);
                ((IFn) const__5.getRawRoot()).invoke(topic_entity, const__7);
                ((IFn) const__8.getRawRoot()).invoke(topic_entity);
            }
        }
        return null;
    }

    public Object invoke(Object stream_routes) {
        return invokeStatic(stream_routes);
    }
}
