/*
 * Tells whether retries are on for one channel of a topic entity by reading the path
 * :stream-router, topic entity, :channels, channel, :retry, :enabled in the config atom.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class producer$channel_retries_enabled extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "get-in");
    public static final Var const__1 = RT.var("dradevik.config", "config");
    public static final Keyword const__2 = RT.keyword(null, "stream-router");
    public static final Keyword const__3 = RT.keyword(null, "channels");
    public static final Keyword const__4 = RT.keyword(null, "retry");
    public static final Keyword const__5 = RT.keyword(null, "enabled");

    public static Object invokeStatic(Object topic_entity, Object channel) {
        // get-in yields nil when any step of the path is missing, and the atom is dereferenced on
        // every call, so later swaps to config take effect.
        return ((IFn) const__0.getRawRoot()).invoke(((IDeref) const__1.getRawRoot()).deref(), Tuple.create(const__2, topic_entity, const__3, channel, const__4, const__5));
    }

    public Object invoke(Object topic_entity, Object channel) {
        return invokeStatic(topic_entity, channel);
    }
}
