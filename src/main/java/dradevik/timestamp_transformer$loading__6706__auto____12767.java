/*
 * Prepares the timestamp-transformer namespace. It refers clojure.core, then imports the Kafka
 * Streams extractor, context, transformer and key-value types and the shared metrics registry
 * classes.
 */
package dradevik;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class timestamp_transformer$loading__6706__auto____12767 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Binding the loader to this class's loader makes classes resolve through the loader that
        // holds this code while the imports run.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("org.apache.kafka.streams.processor.TimestampExtractor"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("org.apache.kafka.streams.processor.ProcessorContext"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("org.apache.kafka.streams.kstream.Transformer"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("org.apache.kafka.streams.KeyValue"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("com.codahale.metrics.SharedMetricRegistries"));
            // The last import's result is the return value. classForNameNonLoading finds each
            // class without running its static initializer.
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("com.codahale.metrics.MetricRegistry"));
        } finally {
            // Popped in finally, so the binding leaves the thread even if an import fails.
            Var.popThreadBindings();
        }
    }
}
