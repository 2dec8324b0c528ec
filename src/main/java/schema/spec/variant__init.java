/*
 * Loads the schema.spec.variant namespace into the Clojure runtime. The static initializer fills
 * the const__ fields, then, with the namespace loader pushed, load makes the namespace current,
 * runs its loading function and a transaction, and binds option-step and then variant-spec.
 * Between those two bindings load invokes one more function object, so its work sees option-step
 * already bound but not yet variant-spec.
 */
package schema.spec;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class variant__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__12;

    public static Var const__13;

    public static AFn const__17;

    static {
        __init0();

        // Pushes namespace and loader bindings that the finally below pops, whether load returns
        // or throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("schema.spec.variant__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Top-level forms run in source order; reordering the bindings would change what each step can
     * see.
     */
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new variant$loading__6706__auto____895().invoke();
        if(!const__1.equals(const__2))
            try { LockingTransaction.runInTransaction(new variant$fn__897()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        {
            Var v = const__3;
            v.setMeta((IPersistentMap)const__12);
            // option-step is private and takes o, params and else.
            v.bindRoot(new variant$option_step());
        }
        // Runs after option-step is bound and before variant-spec is defined.
        new variant$fn__911().invoke();
        {
            Var v = const__13;
            v.setMeta((IPersistentMap)const__17);
            // variant-spec has three arities, taking pre and options, optionally followed by
            // err-f, then post.
            v.bindRoot(new variant$variant_spec());
        }
    }

    public static void __init0() {
        {
            const__0 = RT.var("clojure.core","in-ns");
            const__1 = Symbol.intern(null,"schema.spec.variant");
            const__2 = Symbol.intern(null,"clojure.core");
            const__3 = RT.var("schema.spec.variant","option-step");
            const__12 = (AFn)RT.map(RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "o"),Symbol.intern(null, "params"),Symbol.intern(null, "else"))})),RT.keyword(null, "line"),12,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"schema/spec/variant.clj");
            const__13 = RT.var("schema.spec.variant","variant-spec");
            // The docstring is stored under the doc key in the var's metadata, next to the three
            // arglists and source position.
            const__17 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pre"),Symbol.intern(null, "options")),Tuple.create(Symbol.intern(null, "pre"),Symbol.intern(null, "options"),Symbol.intern(null, "err-f")),Tuple.create(Symbol.intern(null, "pre"),Symbol.intern(null, "options"),Symbol.intern(null, "err-f"),Symbol.intern(null, "post"))})),RT.keyword(null, "doc"),"A variant spec represents a choice between a set of alternative\n   subschemas, e.g., a tagged union. It has an overall precondition,\n   set of options, and error function.\n\n   The semantics of `options` is that the options are processed in\n   order. During checking, the datum must match the schema for the\n   first option for which `guard` passes. During generation, any datum\n   generated from an option will pass the corresponding `guard`.\n\n   err-f is a function to produce an error message if none\n   of the guards match (and must be passed unless the last option has no\n   guard).",RT.keyword(null, "line"),61,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"schema/spec/variant.clj");
        }
    }
}
