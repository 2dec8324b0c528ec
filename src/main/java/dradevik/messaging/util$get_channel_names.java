/*
 * Lists the channel names configured for one topic entity in the stream routes map: every key of
 * that entity's route entry except the handler function.
 */
package dradevik.messaging;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class util$get_channel_names extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "remove");
    public static final AFn const__1 = (AFn) RT.set(RT.keyword(null, "handler-fn"));
    public static final Var const__2 = RT.var("clojure.core", "keys");

    public static Object invokeStatic(Object stream_routes, Object topic_entity) {
        // For {:booking {:handler-fn f :sms g}} and :booking this yields (:sms); an unknown entity
        // gives an empty sequence.
        return ((IFn) const__0.getRawRoot()).invoke(const__1, ((IFn) const__2.getRawRoot()).invoke(RT.get(stream_routes, topic_entity)));
    }

    public Object invoke(Object stream_routes, Object topic_entity) {
        return invokeStatic(stream_routes, topic_entity);
    }
}
