/*
 * Loads the dradevik.config namespace when the class is initialised. The static block fills the
 * constants, pushes namespace and loader bindings, and runs load. load switches into the
 * namespace, runs its requires, and records it in *loaded-libs*. It then binds the var config to
 * an atom holding the EDN parsed from the classpath resource config.edn.
 */
package dradevik;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;


public class config__init{
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static Var const__11;
public static Var const__12;
public static Var const__13;

static{
// __init0 must run first, because load reads every constant it sets.
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("dradevik.config__init").getClassLoader());
try{
 load();
}
finally{
 // Pops the bindings pushed by pushNSandLoader even when load throws.
 Var.popThreadBindings();
}
}

public static void load(){
 ((IFn)const__0.getRawRoot()).invoke(const__1);
 new config$loading__6706__auto____8337().invoke();
 // Skips the *loaded-libs* update only when the namespace symbol is clojure.core.
 if(!const__1.equals(const__2)) {
  try { LockingTransaction.runInTransaction(new config$fn__8339()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
 }
 Var v;
//'dradevik.config/config
 v = const__3;
 v.setMeta((IPersistentMap) const__9);
 // Finds config.edn on the classpath, slurps it into a string, parses it with edn/read-string and
 // wraps the map in an atom, so every reader must deref config.
 v.bindRoot(((IFn)const__10.getRawRoot()).invoke(((IFn)const__11.getRawRoot()).invoke(((IFn)const__12.getRawRoot()).invoke(((IFn)const__13.getRawRoot()).invoke("config.edn")))));
}

public static void __init0(){
const__0 = RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "dradevik.config");
const__2 = Symbol.intern(null, "clojure.core");
//'dradevik.config/config
const__3 = RT.var("dradevik.config", "config");
const__9 =  (AFn)RT.map(RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/config.clj");
const__10 = RT.var("clojure.core", "atom");
const__11 = RT.var("clojure.edn", "read-string");
const__12 = RT.var("clojure.core", "slurp");
const__13 = RT.var("clojure.java.io", "resource");
}

}
