/*
 * Loads dradevik.messaging.connection on class initialisation. It sets the constants, pushes
 * namespace and loader bindings, switches into the namespace, and runs its requires and import. It
 * then adds the namespace to *loaded-libs* and binds connection to a Delay. No broker connection
 * is opened at load time.
 */
package dradevik.messaging;

import clojure.lang.AFn;
import clojure.lang.Delay;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;


public class connection__init{
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;

static{
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("dradevik.messaging.connection__init").getClassLoader());
try{
 load();
}
finally{
 Var.popThreadBindings();
}
}

public static void load(){
 ((IFn)const__0.getRawRoot()).invoke(const__1);
 new connection$loading__6706__auto____8341().invoke();
 if(!const__1.equals(const__2)) {
  try { LockingTransaction.runInTransaction(new connection$fn__8343()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
 }
 Var v;
//'dradevik.messaging.connection/connection
 v = const__3;
 v.setMeta((IPersistentMap) const__9);
 // The Delay runs connection$fn__8345 on the first deref and caches the Connection, so every later
 // deref returns the same shared connection. If opening fails, the exception surfaces at the
 // deref.
 v.bindRoot(new Delay(new connection$fn__8345()));
}

public static void __init0(){
const__0 = RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "dradevik.messaging.connection");
const__2 = Symbol.intern(null, "clojure.core");
//'dradevik.messaging.connection/connection
const__3 = RT.var("dradevik.messaging.connection", "connection");
const__9 =  (AFn)RT.map(RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/connection.clj");
}

}
