/*
 * Queues a Sentry report on the reporter's executor only when the reporter's config has a truthy
 * :enabled. It returns nil in both cases and never waits for the report to be sent.
 */
package obmeren;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;

import java.util.concurrent.ExecutorService;

public final class async$sentry_report extends RestFn {
    public static final Keyword const__0 = RT.keyword(null, "workers");
    public static final Keyword const__1 = RT.keyword(null, "config");
    public static final Keyword const__2 = RT.keyword(null, "enabled");

    public static Object invokeStatic(Object sentry_reporter, Object level, Object error, ISeq msgs) {
        Object config = RT.get(sentry_reporter, const__1);
        // A nil or false :enabled, or a missing config, skips the report silently. The task
        // captures this config value at call time.
        if (RT.booleanCast(RT.get(config, const__2)))
            ((ExecutorService) RT.get(sentry_reporter, const__0)).execute(new async$sentry_report$fn__5921(config, level, error, msgs));
        return null;
    }

    public Object doInvoke(Object sentry_reporter, Object level, Object error, Object msgs) {
        return invokeStatic(sentry_reporter, level, error, (ISeq) msgs);
    }

    /**
     * The three fixed arguments are the reporter, the level and the error; any further arguments
     * arrive together as msgs.
     */
    public int getRequiredArity() {
        return 3;
    }
}
