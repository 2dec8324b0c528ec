/*
 * Loads the dradevik.messaging.util namespace: __init0 interns four vars and builds their metadata
 * maps, then load switches to the namespace, runs its loading step and transaction step, and gives
 * each var metadata and a new function object. load reads the fields that __init0 fills, so the
 * static block runs __init0 first. The pushed namespace and loader bindings are popped in a
 * finally block whether load returns or throws.
 */
package dradevik.messaging;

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

public class util__init{
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;

static{
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("dradevik.messaging.util__init").getClassLoader());
try{
 load();
}
finally{
 Var.popThreadBindings();
}
}

public static void load(){
 ((IFn)const__0.getRawRoot()).invoke(const__1);
 new util$loading__6706__auto____8374().invoke();
 // The util symbol differs from clojure.core, so the transaction step runs on every load of this
 // namespace.
 if(!const__1.equals(const__2)) {
  try { LockingTransaction.runInTransaction(new util$fn__8376()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
 }
 // None of the four vars below is marked :private; they are bound in ascending source-line order
 // 3, 6, 9 and 13.
 Var v;
//'dradevik.messaging.util/prefixed-queue-name
 v = const__3;
 v.setMeta((IPersistentMap) const__11);
 v.bindRoot(new dradevik.messaging.util$prefixed_queue_name());
//'dradevik.messaging.util/with-channel-name
 v = const__12;
 v.setMeta((IPersistentMap) const__15);
 v.bindRoot(new dradevik.messaging.util$with_channel_name());
//'dradevik.messaging.util/prefixed-channel-name
 v = const__16;
 v.setMeta((IPersistentMap) const__19);
 v.bindRoot(new dradevik.messaging.util$prefixed_channel_name());
//'dradevik.messaging.util/get-channel-names
 v = const__20;
 v.setMeta((IPersistentMap) const__23);
 v.bindRoot(new dradevik.messaging.util$get_channel_names());
}

public static void __init0(){
const__0 = RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "dradevik.messaging.util");
const__2 = Symbol.intern(null, "clojure.core");
//'dradevik.messaging.util/prefixed-queue-name
const__3 = RT.var("dradevik.messaging.util", "prefixed-queue-name");
const__11 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "topic-entity"), Symbol.intern(null, "value")))), RT.keyword(null, "line"), 3, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/util.clj");
//'dradevik.messaging.util/with-channel-name
const__12 = RT.var("dradevik.messaging.util", "with-channel-name");
const__15 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "topic-entity"), Symbol.intern(null, "channel")))), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/util.clj");
//'dradevik.messaging.util/prefixed-channel-name
const__16 = RT.var("dradevik.messaging.util", "prefixed-channel-name");
// prefixed-channel-name records three arguments, topic-entity, channel-name and value.
const__19 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "topic-entity"), Symbol.intern(null, "channel-name"), Symbol.intern(null, "value")))), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/util.clj");
//'dradevik.messaging.util/get-channel-names
const__20 = RT.var("dradevik.messaging.util", "get-channel-names");
const__23 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "stream-routes"), Symbol.intern(null, "topic-entity")))), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/util.clj");
}

}
