/*
 * Returns a new same-thread executor; each call gives an independent shutdown flag.
 */
package obmeren;

import clojure.lang.AFunction;

public final class async$create_sync_executor extends AFunction {
    public static Object invokeStatic() {
        return new async$create_sync_executor$executor__5911();
    }

    public Object invoke() {
        return invokeStatic();
    }
}
