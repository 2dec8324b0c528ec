/*
 * Imports TimestampTransformer into the namespace current at call time, so it can be referred to
 * by its short name there.
 */
package dradevik;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

public final class timestamp_transformer$fn__12788 extends AFunction {
    public static Object invokeStatic() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("dradevik.timestamp_transformer.TimestampTransformer"));
    }

    public Object invoke() {
        return invokeStatic();
    }
}
