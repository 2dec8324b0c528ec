/*
 * Loads the obmeren.async namespace into the Clojure runtime. The static initializer first fills
 * every const__ field with vars, symbols and metadata maps, then calls load while the namespace
 * loader is pushed. load makes the namespace current, runs its loading function and a transaction,
 * then gives each var its metadata and binds a root function object, marking logp, report-error
 * and report-warn as macros. report-error first gets a declared-only metadata map and only later
 * its real metadata and root, so other definitions in between can refer to the var.
 */
package obmeren;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * The public static fields are null until __init0 assigns them, and load reads them, so __init0
 * must run first.
 */
public class async__init {
    /**
     * Holds clojure.core/in-ns, which load invokes with const__1 to make obmeren.async the current
     * namespace.
     */
    public static Var const__0;

    public static AFn const__1;

    /**
     * Used only for the comparison in load that guards the transaction.
     */
    public static AFn const__2;

    /**
     * The report-error var, which receives metadata twice: const__10 first, then const__48 when
     * its root is bound.
     */
    public static Var const__3;

    /**
     * Declared-only metadata for report-error; it carries source position but no arglists.
     */
    public static AFn const__10;

    public static Var const__11;

    public static AFn const__14;

    public static AFn const__17;

    public static Var const__18;

    public static AFn const__24;

    public static Var const__25;

    public static AFn const__28;

    public static Var const__29;

    public static AFn const__33;

    public static Var const__34;

    public static AFn const__37;

    public static Var const__38;

    public static AFn const__41;

    public static Var const__42;

    public static AFn const__45;

    public static AFn const__48;

    public static Var const__49;

    public static AFn const__52;

    public static Var const__53;

    public static AFn const__56;

    public static Var const__57;

    public static AFn const__60;

    static {
        // Runs before load because load dereferences the const__ fields and would hit null
        // otherwise.
        __init0();

        // Bindings pushed here are popped in the finally even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("obmeren.async__init").getClassLoader());
        // The try ensures the thread bindings pushed just above are released even if load fails.
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the namespace's top-level forms in source order; each var's metadata is set before its
     * root is bound.
     */
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        // Invoked only after in-ns has switched namespaces, so whatever it defines lands in
        // obmeren.async.
        new async$loading__6706__auto____2425().invoke();
        // const__1 is obmeren.async and never equals clojure.core, so the transaction below
        // always runs.
        if(!const__1.equals(const__2))
            try { LockingTransaction.runInTransaction(new async$fn__5905()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        // report-error is declared first, then defined further down
        const__3.setMeta((IPersistentMap)const__10);
        {
            // sentry-exception-handler is private; its root is a reify instance built with null
            // metadata, then given position metadata through withMeta, which returns the object
            // that is bound.
            Var v = const__11;
            v.setMeta((IPersistentMap)const__14);
            v.bindRoot(new async$reify__5907(null).withMeta((IPersistentMap)const__17));
        }
        {
            // create-thread-pool is private, tagged to return ExecutorService, and takes
            // worker-count, queue-size, a ThreadFactory and a RejectedExecutionHandler.
            Var v = const__18;
            v.setMeta((IPersistentMap)const__24);
            v.bindRoot(new async$create_thread_pool());
        }
        {
            // create-sync-executor is private and takes no arguments; its metadata also tags an
            // ExecutorService result.
            Var v = const__25;
            v.setMeta((IPersistentMap)const__28);
            v.bindRoot(new async$create_sync_executor());
        }
        {
            // thread-factory is private, takes a single name-format argument and is tagged to
            // return ThreadFactory.
            Var v = const__29;
            v.setMeta((IPersistentMap)const__33);
            v.bindRoot(new async$thread_factory());
        }
        {
            // start-workers is private and destructures sync?, worker-count and queue-size from
            // one map, the same three keys create-reporter accepts.
            Var v = const__34;
            v.setMeta((IPersistentMap)const__37);
            v.bindRoot(new async$start_workers());
        }
        {
            // sentry-report has no private flag; it takes a map with workers and config, a level,
            // a Throwable and any number of trailing messages.
            Var v = const__38;
            v.setMeta((IPersistentMap)const__41);
            v.bindRoot(new async$sentry_report());
        }
        {
            Var v = const__42;
            v.setMeta((IPersistentMap)const__45);
            v.bindRoot(new async$logp());
        }
        // setMacro comes after bindRoot, so the bound function is treated as a macro and calls to
        // logp are expanded when the calling code is compiled rather than invoked at run time.
        const__42.setMacro();
        {
            // setMeta replaces the whole map, so the declared flag from const__10 is gone and the
            // var now carries the arglists in const__48.
            Var v = const__3;
            v.setMeta((IPersistentMap)const__48);
            v.bindRoot(new async$report_error());
        }
        // Like logp, report-error becomes a macro only once its root is in place.
        const__3.setMacro();
        {
            // report-warn has the same arglist shape as report-error: a sentry-reporter, a
            // Throwable and trailing messages.
            Var v = const__49;
            v.setMeta((IPersistentMap)const__52);
            v.bindRoot(new async$report_warn());
        }
        const__49.setMacro();
        {
            // create-reporter destructures enabled, dsn, env, app-name, sync?, worker-count,
            // queue-size and thread-termination-wait-s from one map.
            Var v = const__53;
            v.setMeta((IPersistentMap)const__56);
            v.bindRoot(new async$create_reporter());
        }
        {
            // shutdown-reporter destructures the same config and workers keys that sentry-report
            // reads.
            Var v = const__57;
            v.setMeta((IPersistentMap)const__60);
            v.bindRoot(new async$shutdown_reporter());
        }
    }

    /**
     * RT.var returns the named var, creating and interning it if the namespace does not have one
     * yet; each metadata map records source file, line and column, and where present arglists,
     * type tags and the private flag.
     */
    public static void __init0() {
        {
            const__0 = RT.var("clojure.core","in-ns");
            const__1 = Symbol.intern(null,"obmeren.async");
            const__2 = Symbol.intern(null,"clojure.core");
            const__3 = RT.var("obmeren.async","report-error");
            const__10 = (AFn)RT.map(RT.keyword(null, "declared"),Boolean.TRUE,RT.keyword(null, "line"),11,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__11 = RT.var("obmeren.async","sentry-exception-handler");
            const__14 = (AFn)RT.map(RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "line"),13,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__17 = (AFn)RT.map(RT.keyword(null, "line"),14,RT.keyword(null, "column"),3);
            const__18 = RT.var("obmeren.async","create-thread-pool");
            // Type hints on arglist symbols are attached as tag metadata through withMeta, so
            // thread-factory is hinted as ThreadFactory and rejection-policy as
            // RejectedExecutionHandler.
            const__24 = (AFn)RT.map(RT.keyword(null, "tag"),RT.classForName("java.util.concurrent.ExecutorService"),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "worker-count"),Symbol.intern(null, "queue-size"),((IObj)Symbol.intern(null, "thread-factory")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"),Symbol.intern(null, "ThreadFactory"))),((IObj)Symbol.intern(null, "rejection-policy")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"),Symbol.intern(null, "RejectedExecutionHandler"))))})),RT.keyword(null, "line"),18,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__25 = RT.var("obmeren.async","create-sync-executor");
            const__28 = (AFn)RT.map(RT.keyword(null, "tag"),RT.classForName("java.util.concurrent.ExecutorService"),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),RT.keyword(null, "line"),28,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__29 = RT.var("obmeren.async","thread-factory");
            const__33 = (AFn)RT.map(RT.keyword(null, "tag"),RT.classForName("java.util.concurrent.ThreadFactory"),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "name-format"))})),RT.keyword(null, "line"),31,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__34 = RT.var("obmeren.async","start-workers");
            // The arglist here is a single map-destructuring form; its keys vector lists the names
            // pulled out of the argument.
            const__37 = (AFn)RT.map(RT.keyword(null, "tag"),RT.classForName("java.util.concurrent.ExecutorService"),RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null, "sync?"),Symbol.intern(null, "worker-count"),Symbol.intern(null, "queue-size"))))})),RT.keyword(null, "line"),38,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__38 = RT.var("obmeren.async","sentry-report");
            const__41 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null, "workers"),Symbol.intern(null, "config"))),Symbol.intern(null, "level"),((IObj)Symbol.intern(null, "error")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"),Symbol.intern(null, "Throwable"))),Symbol.intern(null, "&"),Symbol.intern(null, "msgs"))})),RT.keyword(null, "line"),45,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__42 = RT.var("obmeren.async","logp");
            const__45 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "level"),((IObj)Symbol.intern(null, "error")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"),Symbol.intern(null, "Throwable"))),Symbol.intern(null, "&"),Symbol.intern(null, "msgs"))})),RT.keyword(null, "line"),62,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__48 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "sentry-reporter"),((IObj)Symbol.intern(null, "error")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"),Symbol.intern(null, "Throwable"))),Symbol.intern(null, "&"),Symbol.intern(null, "msgs"))})),RT.keyword(null, "line"),67,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__49 = RT.var("obmeren.async","report-warn");
            const__52 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "sentry-reporter"),((IObj)Symbol.intern(null, "error")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"),Symbol.intern(null, "Throwable"))),Symbol.intern(null, "&"),Symbol.intern(null, "msgs"))})),RT.keyword(null, "line"),72,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__53 = RT.var("obmeren.async","create-reporter");
            // With eight names the keys list is built through RT.vector instead of Tuple.create.
            const__56 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),RT.vector(new Object[]{Symbol.intern(null, "enabled"),Symbol.intern(null, "dsn"),Symbol.intern(null, "env"),Symbol.intern(null, "app-name"),Symbol.intern(null, "sync?"),Symbol.intern(null, "worker-count"),Symbol.intern(null, "queue-size"),Symbol.intern(null, "thread-termination-wait-s")})))})),RT.keyword(null, "line"),77,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
            const__57 = RT.var("obmeren.async","shutdown-reporter");
            const__60 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null, "config"),Symbol.intern(null, "workers"))))})),RT.keyword(null, "line"),91,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"obmeren/async.clj");
        }
    }
}
