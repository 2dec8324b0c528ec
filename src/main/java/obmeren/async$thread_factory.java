/*
 * Makes a thread factory for a name pattern, with no metadata and its own AtomicLong counter
 * starting at zero.
 */
package obmeren;

import clojure.lang.AFunction;

import java.util.concurrent.atomic.AtomicLong;

public final class async$thread_factory extends AFunction {
    public static Object invokeStatic(Object name_format) {
        return new async$thread_factory$reify__5915(null, name_format, new AtomicLong());
    }

    public Object invoke(Object name_format) {
        return invokeStatic(name_format);
    }
}
