/*
 * Builds the async reporter. When the enabled option is truthy, it initializes the global Sentry
 * client from the dsn and env options. It then starts the workers and returns them alongside the
 * options.
 */
package obmeren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import io.sentry.Sentry;
import io.sentry.SentryOptions;

public final class async$create_reporter extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "enabled");
    public static final Keyword const__1 = RT.keyword(null, "dsn");
    public static final Keyword const__2 = RT.keyword(null, "env");
    public static final Keyword const__3 = RT.keyword(null, "config");
    public static final Keyword const__4 = RT.keyword(null, "workers");
    public static final Var const__5 = RT.var("obmeren.async", "start-workers");

    public static Object invokeStatic(Object options) {
        // With enabled false or missing, Sentry is left uninitialized, but workers still start.
        if (RT.booleanCast(RT.get(options, const__0))) {
            SentryOptions sentry_options = new SentryOptions();
            // dsn and env must be strings or nil, or these casts throw ClassCastException.
            sentry_options.setDsn((String) RT.get(options, const__1));
            sentry_options.setEnvironment((String) RT.get(options, const__2));
            Sentry.init(sentry_options);
        }
        return RT.mapUniqueKeys(const__3, options, const__4, ((IFn) const__5.getRawRoot()).invoke(options));
    }

    public Object invoke(Object options) {
        return invokeStatic(options);
    }
}
