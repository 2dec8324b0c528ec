/*
 * Lets Clojure functions replace the methods of a Jetty AbstractHandler one by one through a map
 * from method-name strings to IFn values. The map is installed by __initClojureFnMappings and
 * merged into by __updateClojureFnMappings. Every override reads the map on each call, so a change
 * takes effect on the next call, with no restart. A mapped function always receives this first,
 * then the original arguments. Its result is cast back to the Java return type, and the overloads
 * of getBeans, dump and addBean share one key, so one function must accept each of their argument
 * counts.
 */
package ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.util.component.Container;
import org.eclipse.jetty.util.component.LifeCycle;

// Each override calls the Clojure function mapped under the method name, falling back to the superclass.
public class AbstractHandler$ff19274a extends AbstractHandler implements IProxy {

    /**
     * Replaces the whole map, dropping any earlier entries. Call this before
     * __updateClojureFnMappings, because that method dereferences the field and throws
     * NullPointerException while it is still null.
     */
    public void __initClojureFnMappings(IPersistentMap map) {
        this.__clojureFnMap = map;
    }

    /**
     * Conjoining one map onto another merges the entries, and later keys win. For example,
     * {"handle" f} updated with {"handle" g, "doStop" h} ends as handle→g, doStop→h. The field is
     * reassigned rather than mutated, so a thread already running an override keeps the map it
     * read.
     */
    public void __updateClojureFnMappings(IPersistentMap map) {
        this.__clojureFnMap = (IPersistentMap) this.__clojureFnMap.cons(map);
    }

    public IPersistentMap __getClojureFnMappings() {
        return this.__clojureFnMap;
    }

    /**
     * Volatile, so a map installed by one thread is seen by Jetty threads that call the overrides.
     * Each method reads the field exactly once per call.
     */
    private volatile IPersistentMap __clojureFnMap;

    /**
     * The key is shared with getBeans(Class), so a single mapped function receives either (this)
     * or (this, clazz).
     */
    public Collection getBeans() {
        Object fn = RT.get(this.__clojureFnMap, "getBeans");
        return (Collection) (fn != null ? ((IFn) fn).invoke(this) : super.getBeans());
    }

    public boolean contains(Object bean) {
        Object fn = RT.get(this.__clojureFnMap, "contains");
        // The result is cast to Boolean before unboxing, so Clojure truthiness does not apply.
        // Returning nil raises NullPointerException at booleanValue, and returning something like
        // a string raises ClassCastException. The same holds for every boolean override below.
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this, bean) : Boolean.valueOf(super.contains(bean)))).booleanValue();
    }

    public void destroy() {
        Object fn = RT.get(this.__clojureFnMap, "destroy");
        if (fn != null) ((IFn) fn).invoke(this);
        else super.destroy();
    }

    /**
     * A mapped function replaces the superclass behaviour entirely; the superclass method is not
     * called afterwards. To keep the default, the function must do that work itself.
     */
    public void start(LifeCycle lifecycle) throws Exception {
        Object fn = RT.get(this.__clojureFnMap, "start");
        if (fn != null) ((IFn) fn).invoke(this, lifecycle);
        else super.start(lifecycle);
    }

    public void addLifeCycleListener(LifeCycle.Listener listener) {
        Object fn = RT.get(this.__clojureFnMap, "addLifeCycleListener");
        if (fn != null) ((IFn) fn).invoke(this, listener);
        else super.addLifeCycleListener(listener);
    }

    public void addEventListener(Container.Listener listener) {
        Object fn = RT.get(this.__clojureFnMap, "addEventListener");
        if (fn != null) ((IFn) fn).invoke(this, listener);
        else super.addEventListener(listener);
    }

    public void unmanage(Object bean) {
        Object fn = RT.get(this.__clojureFnMap, "unmanage");
        if (fn != null) ((IFn) fn).invoke(this, bean);
        else super.unmanage(bean);
    }

    public void dumpStdErr() {
        Object fn = RT.get(this.__clojureFnMap, "dumpStdErr");
        if (fn != null) ((IFn) fn).invoke(this);
        else super.dumpStdErr();
    }

    public boolean isFailed() {
        Object fn = RT.get(this.__clojureFnMap, "isFailed");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this) : Boolean.valueOf(super.isFailed()))).booleanValue();
    }

    public String toString() {
        Object fn = RT.get(this.__clojureFnMap, "toString");
        return (String) (fn != null ? ((IFn) fn).invoke(this) : super.toString());
    }

    /**
     * doStart and doStop are separate keys from start and stop, so mapping one pair does not
     * affect the other.
     */
    public void doStop() throws Exception {
        Object fn = RT.get(this.__clojureFnMap, "doStop");
        if (fn != null) ((IFn) fn).invoke(this);
        else super.doStop();
    }

    public void updateBean(Object oldBean, Object newBean) {
        Object fn = RT.get(this.__clojureFnMap, "updateBean");
        if (fn != null) ((IFn) fn).invoke(this, oldBean, newBean);
        else super.updateBean(oldBean, newBean);
    }

    /**
     * equals and hashCode are looked up under independent keys. Map both together, so that objects
     * that compare equal still hash alike in hash-based collections.
     */
    public boolean equals(Object other) {
        Object fn = RT.get(this.__clojureFnMap, "equals");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this, other) : Boolean.valueOf(super.equals(other)))).booleanValue();
    }

    public boolean removeBean(Object bean) {
        Object fn = RT.get(this.__clojureFnMap, "removeBean");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this, bean) : Boolean.valueOf(super.removeBean(bean)))).booleanValue();
    }

    public Collection getBeans(Class clazz) {
        Object fn = RT.get(this.__clojureFnMap, "getBeans");
        return (Collection) (fn != null ? ((IFn) fn).invoke(this, clazz) : super.getBeans(clazz));
    }

    public void setBeans(Collection collection) {
        Object fn = RT.get(this.__clojureFnMap, "setBeans");
        if (fn != null) ((IFn) fn).invoke(this, collection);
        else super.setBeans(collection);
    }

    public boolean isManaged(Object bean) {
        Object fn = RT.get(this.__clojureFnMap, "isManaged");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this, bean) : Boolean.valueOf(super.isManaged(bean)))).booleanValue();
    }

    public boolean isRunning() {
        Object fn = RT.get(this.__clojureFnMap, "isRunning");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this) : Boolean.valueOf(super.isRunning()))).booleanValue();
    }

    /**
     * All three dump overloads share the key "dump": the mapped function is called with (this,
     * appendable, indent), (this), or (this, appendable). Here and for dump(Appendable) its return
     * value is ignored, while dump() casts it to String.
     */
    public void dump(Appendable appendable, String indent) throws IOException {
        Object fn = RT.get(this.__clojureFnMap, "dump");
        if (fn != null) ((IFn) fn).invoke(this, appendable, indent);
        else super.dump(appendable, indent);
    }

    public void removeBeans() {
        Object fn = RT.get(this.__clojureFnMap, "removeBeans");
        if (fn != null) ((IFn) fn).invoke(this);
        else super.removeBeans();
    }

    public String dump() {
        Object fn = RT.get(this.__clojureFnMap, "dump");
        return (String) (fn != null ? ((IFn) fn).invoke(this) : super.dump());
    }

    public void removeEventListener(Container.Listener listener) {
        Object fn = RT.get(this.__clojureFnMap, "removeEventListener");
        if (fn != null) ((IFn) fn).invoke(this, listener);
        else super.removeEventListener(listener);
    }

    public String getState() {
        Object fn = RT.get(this.__clojureFnMap, "getState");
        return (String) (fn != null ? ((IFn) fn).invoke(this) : super.getState());
    }

    /**
     * Shares its key with addBean(Object, boolean), so one function sees either two or three
     * arguments. The three-argument form passes the flag as Boolean.TRUE or Boolean.FALSE.
     */
    public boolean addBean(Object bean) {
        Object fn = RT.get(this.__clojureFnMap, "addBean");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this, bean) : Boolean.valueOf(super.addBean(bean)))).booleanValue();
    }

    public long getStopTimeout() {
        Object fn = RT.get(this.__clojureFnMap, "getStopTimeout");
        // The result goes through Number, so any numeric type works. For example, an Integer 5000
        // becomes 5000L, and a nil result raises NullPointerException at longValue.
        return ((Number) (fn != null ? ((IFn) fn).invoke(this) : Long.valueOf(super.getStopTimeout()))).longValue();
    }

    public void removeLifeCycleListener(LifeCycle.Listener listener) {
        Object fn = RT.get(this.__clojureFnMap, "removeLifeCycleListener");
        if (fn != null) ((IFn) fn).invoke(this, listener);
        else super.removeLifeCycleListener(listener);
    }

    public void stop(LifeCycle lifecycle) throws Exception {
        Object fn = RT.get(this.__clojureFnMap, "stop");
        if (fn != null) ((IFn) fn).invoke(this, lifecycle);
        else super.stop(lifecycle);
    }

    public void addManaged(LifeCycle lifecycle) {
        Object fn = RT.get(this.__clojureFnMap, "addManaged");
        if (fn != null) ((IFn) fn).invoke(this, lifecycle);
        else super.addManaged(lifecycle);
    }

    /**
     * The function's result is returned as-is, with no cast. The same applies to getBean, which
     * likewise returns Object.
     */
    public Object clone() throws CloneNotSupportedException {
        Object fn = RT.get(this.__clojureFnMap, "clone");
        return fn != null ? ((IFn) fn).invoke(this) : super.clone();
    }

    public void doStart() throws Exception {
        Object fn = RT.get(this.__clojureFnMap, "doStart");
        if (fn != null) ((IFn) fn).invoke(this);
        else super.doStart();
    }

    public void dumpThis(Appendable appendable) throws IOException {
        Object fn = RT.get(this.__clojureFnMap, "dumpThis");
        if (fn != null) ((IFn) fn).invoke(this, appendable);
        else super.dumpThis(appendable);
    }

    public boolean isStopping() {
        Object fn = RT.get(this.__clojureFnMap, "isStopping");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this) : Boolean.valueOf(super.isStopping()))).booleanValue();
    }

    public int hashCode() {
        Object fn = RT.get(this.__clojureFnMap, "hashCode");
        // intValue narrows wider numbers. For example, a Long of 4294967303 (2^32 + 7) becomes the
        // hash 7.
        return ((Number) (fn != null ? ((IFn) fn).invoke(this) : Integer.valueOf(super.hashCode()))).intValue();
    }

    public void setServer(Server server) {
        Object fn = RT.get(this.__clojureFnMap, "setServer");
        if (fn != null) ((IFn) fn).invoke(this, server);
        else super.setServer(server);
    }

    public Object getBean(Class clazz) {
        Object fn = RT.get(this.__clojureFnMap, "getBean");
        return fn != null ? ((IFn) fn).invoke(this, clazz) : super.getBean(clazz);
    }

    public boolean isStarted() {
        Object fn = RT.get(this.__clojureFnMap, "isStarted");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this) : Boolean.valueOf(super.isStarted()))).booleanValue();
    }

    public void setStopTimeout(long stopTimeout) {
        Object fn = RT.get(this.__clojureFnMap, "setStopTimeout");
        // The primitive long is boxed with Numbers.num so the function receives a Clojure number.
        if (fn != null) ((IFn) fn).invoke(this, Numbers.num(stopTimeout));
        else super.setStopTimeout(stopTimeout);
    }

    public void manage(Object bean) {
        Object fn = RT.get(this.__clojureFnMap, "manage");
        if (fn != null) ((IFn) fn).invoke(this, bean);
        else super.manage(bean);
    }

    public void dump(Appendable appendable) throws IOException {
        Object fn = RT.get(this.__clojureFnMap, "dump");
        if (fn != null) ((IFn) fn).invoke(this, appendable);
        else super.dump(appendable);
    }

    public boolean addBean(Object bean, boolean managed) {
        Object fn = RT.get(this.__clojureFnMap, "addBean");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this, bean, managed ? Boolean.TRUE : Boolean.FALSE) : Boolean.valueOf(super.addBean(bean, managed)))).booleanValue();
    }

    /**
     * The arrays are passed to the function as Java arrays, not converted to Clojure sequences.
     * The same holds for the Collection array in dumpBeans.
     */
    public void updateBeans(Object oldBeans[], Object newBeans[]) {
        Object fn = RT.get(this.__clojureFnMap, "updateBeans");
        if (fn != null) ((IFn) fn).invoke(this, oldBeans, newBeans);
        else super.updateBeans(oldBeans, newBeans);
    }

    public boolean isStarting() {
        Object fn = RT.get(this.__clojureFnMap, "isStarting");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this) : Boolean.valueOf(super.isStarting()))).booleanValue();
    }

    public Server getServer() {
        Object fn = RT.get(this.__clojureFnMap, "getServer");
        return (Server) (fn != null ? ((IFn) fn).invoke(this) : super.getServer());
    }

    public boolean isStopped() {
        Object fn = RT.get(this.__clojureFnMap, "isStopped");
        return ((Boolean) (fn != null ? ((IFn) fn).invoke(this) : Boolean.valueOf(super.isStopped()))).booleanValue();
    }

    public void dumpBeans(Appendable appendable, String indent, Collection collections[]) throws IOException {
        Object fn = RT.get(this.__clojureFnMap, "dumpBeans");
        if (fn != null) ((IFn) fn).invoke(this, appendable, indent, collections);
        else super.dumpBeans(appendable, indent, collections);
    }

    /**
     * Jetty's request entry point. Unlike every other override, this has no superclass call to
     * fall back on, so a "handle" entry must be present for the handler to serve anything.
     * Whatever the function returns is discarded.
     */
    public void handle(String target, Request request, HttpServletRequest servletRequest, HttpServletResponse servletResponse) {
        Object fn = RT.get(this.__clojureFnMap, "handle");
        if (fn != null) {
            ((IFn) fn).invoke(this, target, request, servletRequest, servletResponse);
        } else {
            // Thrown whenever no "handle" function is mapped, with the method name as the message,
            // so each request reaching this handler fails with this unchecked exception.
            throw new UnsupportedOperationException("handle");
        }
    }
}
