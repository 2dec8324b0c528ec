/*
 * Loads the dradevik.messaging.producer namespace into the Clojure runtime. The static initializer
 * first fills the static fields with interned vars, symbols and metadata maps. It then switches
 * the current namespace and runs load, which attaches metadata to each var and binds its root to a
 * new function object. The fields are state shared between the two init methods and load, so both
 * init methods must finish before load reads them. The namespace and class-loader bindings pushed
 * before load are popped in a finally block, so they are undone whether load returns or throws.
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

public class producer__init{
/**
 * Var for clojure.core/in-ns, set in __init0 and invoked first in load to make this namespace
 * current.
 */
public static Var const__0;
/**
 * Symbol naming this namespace; it is passed to in-ns and compared with const__2 to decide whether
 * the transaction step in load runs.
 */
public static AFn const__1;
public static AFn const__2;
/**
 * From here on each Var field is paired with the AFn field after it: the Var is a producer var and
 * the AFn is the metadata map load attaches to it, for example const__3 with const__11 and
 * const__97 with const__100.
 */
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static AFn const__32;
public static Var const__33;
public static AFn const__36;
public static Var const__37;
public static AFn const__40;
public static Var const__41;
public static AFn const__44;
public static Var const__45;
public static AFn const__48;
public static Var const__49;
public static AFn const__52;
public static Var const__53;
public static AFn const__56;
public static Var const__57;
public static AFn const__60;
public static Var const__61;
public static AFn const__64;
public static Var const__65;
public static AFn const__68;
public static Var const__69;
public static AFn const__72;
public static Var const__73;
public static AFn const__76;
public static Var const__77;
public static AFn const__80;
public static Var const__81;
public static AFn const__84;
public static Var const__85;
public static AFn const__88;
public static Var const__89;
public static AFn const__92;
public static Var const__93;
public static AFn const__96;
public static Var const__97;
/**
 * Set only by __init1, so if __init1 did not run before load, this field would still be null when
 * load hands it to the make-queues var.
 */
public static AFn const__100;

static{
// Both init methods run before load because load reads every static field; __init0 fills all but
// the last metadata map.
__init0();
__init1();
// Pushes thread bindings for the current namespace and for this class's loader, so the in-ns call
// inside load changes a thread-local binding rather than a global one.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("dradevik.messaging.producer__init").getClassLoader());
try{
 load();
}
finally{
 // Balances the push above and runs even when load throws, so a failed load leaves no extra
 // bindings on the thread.
 Var.popThreadBindings();
}
}

/**
 * Runs the namespace body in a fixed order: switch namespace, run the loading function, run the
 * transaction step when needed, then define each var in ascending order of the :line in its
 * metadata, from 15 for delay-queue-name to 150 for make-queues.
 */
public static void load(){
 ((IFn)const__0.getRawRoot()).invoke(const__1);
 // Runs after in-ns, so the producer namespace is current while it executes.
 new producer$loading__6706__auto____8335().invoke();
 // The step is skipped only when this namespace's symbol equals clojure.core; here the two symbols
 // differ, so the transaction runs on every load.
 if(!const__1.equals(const__2)) {
  // runInTransaction runs the function inside an STM transaction and declares checked Exception;
  // sneakyThrow rethrows that same exception without wrapping it or declaring it.
  try { LockingTransaction.runInTransaction(new producer$fn__8394()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
 }
 // Reused for every definition below; each block sets metadata before binding the root, so a var
 // already carries its arglists and source position when it first holds a function.
 Var v;
//'dradevik.messaging.producer/delay-queue-name
 v = const__3;
 v.setMeta((IPersistentMap) const__11);
 // bindRoot replaces the root value seen by every thread without its own binding, so loading the
 // namespace again swaps in a new function object.
 v.bindRoot(new dradevik.messaging.producer$delay_queue_name());
//'dradevik.messaging.producer/create-queue
 v = const__12;
 // const__16 carries :private true, marking create-queue as private to this namespace.
 v.setMeta((IPersistentMap) const__16);
 v.bindRoot(new dradevik.messaging.producer$create_queue());
//'dradevik.messaging.producer/declare-exchange
 v = const__17;
 v.setMeta((IPersistentMap) const__20);
 v.bindRoot(new dradevik.messaging.producer$declare_exchange());
//'dradevik.messaging.producer/bind-queue-to-exchange
 v = const__21;
 v.setMeta((IPersistentMap) const__24);
 v.bindRoot(new dradevik.messaging.producer$bind_queue_to_exchange());
//'dradevik.messaging.producer/create-and-bind-queue
 v = const__25;
 v.setMeta((IPersistentMap) const__28);
 // The metadata for create-and-bind-queue records two arities, [queue-name exchange] and
 // [queue-name exchange-name dead-letter-exchange].
 v.bindRoot(new dradevik.messaging.producer$create_and_bind_queue());
//'dradevik.messaging.producer/properties-for-publish
 v = const__29;
 v.setMeta((IPersistentMap) const__32);
 v.bindRoot(new dradevik.messaging.producer$properties_for_publish());
//'dradevik.messaging.producer/publish
 v = const__33;
 v.setMeta((IPersistentMap) const__36);
 // Like create-and-bind-queue, publish records two arities: [exchange message-payload] and
 // [exchange message-payload expiration].
 v.bindRoot(new dradevik.messaging.producer$publish());
//'dradevik.messaging.producer/publish-to-delay-queue
 v = const__37;
 v.setMeta((IPersistentMap) const__40);
 // The three publish-to-*-queue vars bound next have no :private key, so they are public, and each
 // records a single message-payload argument.
 v.bindRoot(new dradevik.messaging.producer$publish_to_delay_queue());
//'dradevik.messaging.producer/publish-to-dead-queue
 v = const__41;
 v.setMeta((IPersistentMap) const__44);
 v.bindRoot(new dradevik.messaging.producer$publish_to_dead_queue());
//'dradevik.messaging.producer/publish-to-instant-queue
 v = const__45;
 v.setMeta((IPersistentMap) const__48);
 v.bindRoot(new dradevik.messaging.producer$publish_to_instant_queue());
//'dradevik.messaging.producer/publish-to-channel-delay-queue
 v = const__49;
 v.setMeta((IPersistentMap) const__52);
 // The channel variants record [channel message-payload], with the channel first.
 v.bindRoot(new dradevik.messaging.producer$publish_to_channel_delay_queue());
//'dradevik.messaging.producer/publish-to-channel-dead-queue
 v = const__53;
 v.setMeta((IPersistentMap) const__56);
 v.bindRoot(new dradevik.messaging.producer$publish_to_channel_dead_queue());
//'dradevik.messaging.producer/publish-to-channel-instant-queue
 v = const__57;
 v.setMeta((IPersistentMap) const__60);
 v.bindRoot(new dradevik.messaging.producer$publish_to_channel_instant_queue());
//'dradevik.messaging.producer/channel-retries-enabled
 v = const__61;
 v.setMeta((IPersistentMap) const__64);
 v.bindRoot(new dradevik.messaging.producer$channel_retries_enabled());
//'dradevik.messaging.producer/get-channel-retry-count
 v = const__65;
 v.setMeta((IPersistentMap) const__68);
 v.bindRoot(new dradevik.messaging.producer$get_channel_retry_count());
//'dradevik.messaging.producer/retry
 v = const__69;
 v.setMeta((IPersistentMap) const__72);
 // retry records one map argument that is destructured: it is bound whole as message-payload,
 // while retry-count and topic-entity are taken from it by key.
 v.bindRoot(new dradevik.messaging.producer$retry());
//'dradevik.messaging.producer/retry-for-channel
 v = const__73;
 v.setMeta((IPersistentMap) const__76);
 // retry-for-channel records the same destructured payload map as retry, plus a channel as its
 // second argument.
 v.bindRoot(new dradevik.messaging.producer$retry_for_channel());
//'dradevik.messaging.producer/make-delay-queue
 v = const__77;
 v.setMeta((IPersistentMap) const__80);
 v.bindRoot(new dradevik.messaging.producer$make_delay_queue());
//'dradevik.messaging.producer/make-channel-delay-queue
 v = const__81;
 v.setMeta((IPersistentMap) const__84);
 v.bindRoot(new dradevik.messaging.producer$make_channel_delay_queue());
//'dradevik.messaging.producer/make-queue
 v = const__85;
 v.setMeta((IPersistentMap) const__88);
 v.bindRoot(new dradevik.messaging.producer$make_queue());
//'dradevik.messaging.producer/make-channel-queue
 v = const__89;
 v.setMeta((IPersistentMap) const__92);
 v.bindRoot(new dradevik.messaging.producer$make_channel_queue());
//'dradevik.messaging.producer/make-channel-queues
 v = const__93;
 v.setMeta((IPersistentMap) const__96);
 v.bindRoot(new dradevik.messaging.producer$make_channel_queues());
//'dradevik.messaging.producer/make-queues
 v = const__97;
 v.setMeta((IPersistentMap) const__100);
 // make-queues is the last var defined and the only make-* var without :private; it records a
 // single stream-routes argument.
 v.bindRoot(new dradevik.messaging.producer$make_queues());
}

/**
 * Interns each producer var with RT.var, which creates the var in its namespace if it does not
 * exist, and builds the metadata maps; RT.map takes alternating keys and values.
 */
public static void __init0(){
const__0 = RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "dradevik.messaging.producer");
const__2 = Symbol.intern(null, "clojure.core");
//'dradevik.messaging.producer/delay-queue-name
const__3 = RT.var("dradevik.messaging.producer", "delay-queue-name");
// Each metadata map pairs keywords with values: :arglists is a list holding one argument vector
// per arity, and :line, :column and :file give where the definition sits in the source file.
const__11 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "topic-entity"), Symbol.intern(null, "queue-name")))), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/create-queue
const__12 = RT.var("dradevik.messaging.producer", "create-queue");
const__16 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "queue"), Symbol.intern(null, "props"), Symbol.intern(null, "ch")))), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/declare-exchange
const__17 = RT.var("dradevik.messaging.producer", "declare-exchange");
const__20 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ch"), Symbol.intern(null, "exchange")))), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/bind-queue-to-exchange
const__21 = RT.var("dradevik.messaging.producer", "bind-queue-to-exchange");
const__24 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ch"), Symbol.intern(null, "queue"), Symbol.intern(null, "exchange")))), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/create-and-bind-queue
const__25 = RT.var("dradevik.messaging.producer", "create-and-bind-queue");
// Two Tuple.create calls give two argument vectors, of two and three symbols;
// PersistentList.create keeps them in that order.
const__28 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "queue-name"), Symbol.intern(null, "exchange")), Tuple.create(Symbol.intern(null, "queue-name"), Symbol.intern(null, "exchange-name"), Symbol.intern(null, "dead-letter-exchange")))), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/properties-for-publish
const__29 = RT.var("dradevik.messaging.producer", "properties-for-publish");
const__32 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "expiration")))), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/publish
const__33 = RT.var("dradevik.messaging.producer", "publish");
const__36 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "exchange"), Symbol.intern(null, "message-payload")), Tuple.create(Symbol.intern(null, "exchange"), Symbol.intern(null, "message-payload"), Symbol.intern(null, "expiration")))), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/publish-to-delay-queue
const__37 = RT.var("dradevik.messaging.producer", "publish-to-delay-queue");
const__40 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "message-payload")))), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/publish-to-dead-queue
const__41 = RT.var("dradevik.messaging.producer", "publish-to-dead-queue");
const__44 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "message-payload")))), RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/publish-to-instant-queue
const__45 = RT.var("dradevik.messaging.producer", "publish-to-instant-queue");
const__48 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "message-payload")))), RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/publish-to-channel-delay-queue
const__49 = RT.var("dradevik.messaging.producer", "publish-to-channel-delay-queue");
const__52 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "channel"), Symbol.intern(null, "message-payload")))), RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/publish-to-channel-dead-queue
const__53 = RT.var("dradevik.messaging.producer", "publish-to-channel-dead-queue");
const__56 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "channel"), Symbol.intern(null, "message-payload")))), RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/publish-to-channel-instant-queue
const__57 = RT.var("dradevik.messaging.producer", "publish-to-channel-instant-queue");
const__60 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "channel"), Symbol.intern(null, "message-payload")))), RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/channel-retries-enabled
const__61 = RT.var("dradevik.messaging.producer", "channel-retries-enabled");
const__64 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "topic-entity"), Symbol.intern(null, "channel")))), RT.keyword(null, "line"), 104, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/get-channel-retry-count
const__65 = RT.var("dradevik.messaging.producer", "get-channel-retry-count");
const__68 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "topic-entity"), Symbol.intern(null, "channel")))), RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/retry
const__69 = RT.var("dradevik.messaging.producer", "retry");
// The single argument vector holds a nested map, {:keys [retry-count topic-entity] :as
// message-payload}, which records destructuring in arglists.
const__72 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "retry-count"), Symbol.intern(null, "topic-entity")), RT.keyword(null, "as"), Symbol.intern(null, "message-payload"))))), RT.keyword(null, "line"), 110, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/retry-for-channel
const__73 = RT.var("dradevik.messaging.producer", "retry-for-channel");
const__76 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "retry-count"), Symbol.intern(null, "topic-entity")), RT.keyword(null, "as"), Symbol.intern(null, "message-payload")), Symbol.intern(null, "channel")))), RT.keyword(null, "line"), 117, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/make-delay-queue
const__77 = RT.var("dradevik.messaging.producer", "make-delay-queue");
const__80 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "topic-entity")))), RT.keyword(null, "line"), 124, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/make-channel-delay-queue
const__81 = RT.var("dradevik.messaging.producer", "make-channel-delay-queue");
const__84 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "topic-entity"), Symbol.intern(null, "channel")))), RT.keyword(null, "line"), 131, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/make-queue
const__85 = RT.var("dradevik.messaging.producer", "make-queue");
const__88 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "topic-identifier"), Symbol.intern(null, "queue-type")))), RT.keyword(null, "line"), 134, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/make-channel-queue
const__89 = RT.var("dradevik.messaging.producer", "make-channel-queue");
const__92 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "topic-entity"), Symbol.intern(null, "channel-name"), Symbol.intern(null, "queue-type")))), RT.keyword(null, "line"), 140, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/make-channel-queues
const__93 = RT.var("dradevik.messaging.producer", "make-channel-queues");
const__96 =  (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "channels"), Symbol.intern(null, "topic-entity")))), RT.keyword(null, "line"), 143, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
//'dradevik.messaging.producer/make-queues
const__97 = RT.var("dradevik.messaging.producer", "make-queues");
}

/**
 * Sets only const__100, but like __init0 it must run before load, since load attaches const__100
 * to the make-queues var.
 */
public static void __init1(){
//'dradevik.messaging.producer/make-queues
const__100 =  (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "stream-routes")))), RT.keyword(null, "line"), 150, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dradevik/messaging/producer.clj");
}

}
