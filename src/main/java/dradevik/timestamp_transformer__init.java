/*
 * Loads the Clojure namespace dradevik.timestamp-transformer when the class is initialized.
 * Constants are built first, then namespace and class-loader bindings are pushed, load runs its
 * steps in order, and the bindings are popped even if loading throws. load switches into the
 * namespace, runs setup functions, and defines two vars: a private message-to-process? taking a
 * message timestamp and an age limit in seconds, and create.
 */
package dradevik;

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

public class timestamp_transformer__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;
public static Var const__13;
public static AFn const__16;
static{
	// The constants must be filled before load reads any of them.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("dradevik.timestamp_transformer__init").getClassLoader());
	try{
	load();
	}
	finally
		{
		// Undoes the bindings pushed on entry, so the loading thread returns to its prior
		// namespace and loader.
		Var.popThreadBindings();
		}
}
public static void load(){
	((IFn)const__0.getRawRoot()).invoke(const__1);
	new timestamp_transformer$loading__6706__auto____12767().invoke();
	// The namespace symbol differs from clojure.core, so the transaction always runs here.
	if(!const__1.equals(const__2))
		try { LockingTransaction.runInTransaction(new timestamp_transformer$fn__12780()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
	{Var v = const__3;
	// Metadata is attached before the root binding, marking the var private and recording its
	// argument list and source position.
	v.setMeta((IPersistentMap) const__12);
	v.bindRoot(new timestamp_transformer$message_to_process_QMARK_());
	}
	new timestamp_transformer$fn__12783().invoke();
	new timestamp_transformer$fn__12788().invoke();
	{Var v = const__13;
	v.setMeta((IPersistentMap) const__16);
	v.bindRoot(new timestamp_transformer$create());
	}
}
public static void __init0(){
	const__0 = RT.var("clojure.core","in-ns");
	const__1 = Symbol.intern(null,"dradevik.timestamp-transformer");
	const__2 = Symbol.intern(null,"clojure.core");
	const__3 = RT.var("dradevik.timestamp-transformer","message-to-process?");
	const__12 = (AFn)RT.map(RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"message-timestamp"), Symbol.intern(null,"oldest-processed-message-in-s"))})),RT.keyword(null, "line"),8,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"dradevik/timestamp_transformer.clj");
	const__13 = RT.var("dradevik.timestamp-transformer","create");
	// create has two arities, and the three-argument form adds additional-tags.
	const__16 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"metric-namespace"), Symbol.intern(null,"process-message-since-in-s")),Tuple.create(Symbol.intern(null,"metric-namespace"), Symbol.intern(null,"process-message-since-in-s"), Symbol.intern(null,"additional-tags"))})),RT.keyword(null, "line"),31,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"dradevik/timestamp_transformer.clj");
}
}
