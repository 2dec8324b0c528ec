/*
 * Builds one Sentry event from an error, a level, message parts and a config map, and sends it
 * when run. sentry-report creates one instance per report and hands it to the reporter's executor,
 * so building and sending happen off the caller's thread.
 */
package obmeren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.protocol.Message;

public final class async$sentry_report$fn__5921 extends AFunction {
    Object config;
    Object level;
    Object error;
    Object msgs;
    public static final Var const__0 = RT.var("clojure.string", "upper-case");
    public static final Var const__1 = RT.var("clojure.core", "name");
    public static final Var const__2 = RT.var("clojure.string", "join");
    public static final Keyword const__3 = RT.keyword(null, "env");
    public static final Keyword const__4 = RT.keyword(null, "app-name");

    public async$sentry_report$fn__5921(Object config, Object level, Object error, Object msgs) {
        this.config = config;
        this.level = level;
        this.error = error;
        this.msgs = msgs;
    }

    public Object invoke() {
        SentryEvent event = new SentryEvent((Throwable) error);
        // The level is first turned into its name and then upper-cased, so :warning becomes
        // "WARNING". SentryLevel.valueOf throws IllegalArgumentException for any name the enum
        // lacks, and the event is then never sent.
        event.setLevel(SentryLevel.valueOf((String) ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(level))));
        Message message = new Message();
        // The message parts are joined with single spaces, so ("db down" 3) gives "db down 3". A
        // nil rest sequence gives an empty message.
        message.setMessage((String) ((IFn) const__2.getRawRoot()).invoke(" ", msgs));
        event.setMessage(message);
        // The environment and the app-name tag come from the config captured when the report was
        // queued; a missing key gives null.
        event.setEnvironment((String) RT.get(config, const__3));
        event.setTag("app-name", (String) RT.get(config, const__4));
        return Sentry.captureEvent(event);
    }
}
