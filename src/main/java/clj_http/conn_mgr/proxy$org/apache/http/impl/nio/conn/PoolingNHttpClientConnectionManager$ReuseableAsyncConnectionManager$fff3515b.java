/*
 * Adapts an asynchronous pooling connection manager from Apache HttpClient so that Clojure
 * functions can replace any of its overridable methods one at a time, while still counting as a
 * ReuseableAsyncConnectionManager. Every override does the same thing: it looks up a function in a
 * shared map under the method's plain name, calls it with the instance first and the original
 * arguments after, and falls back to the inherited implementation when no function is found. The
 * map is installed after construction through the IProxy methods, so behaviour can change while
 * the manager is in use.
 */
package clj_http.conn_mgr.proxy$org.apache.http.impl.nio.conn;

import clj_http.conn_mgr.ReuseableAsyncConnectionManager;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpHost;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.config.ConnectionConfig;
import org.apache.http.config.Registry;
import org.apache.http.conn.DnsResolver;
import org.apache.http.conn.SchemePortResolver;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.nio.conn.PoolingNHttpClientConnectionManager;
import org.apache.http.nio.NHttpClientConnection;
import org.apache.http.nio.conn.NHttpConnectionFactory;
import org.apache.http.nio.reactor.ConnectingIOReactor;
import org.apache.http.nio.reactor.IOEventDispatch;
import org.apache.http.pool.PoolStats;
import org.apache.http.protocol.HttpContext;

/**
 * Implementing IProxy lets Clojure install and read the function map;
 * ReuseableAsyncConnectionManager has no methods of its own here, so it only marks the type.
 */
public class PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b extends PoolingNHttpClientConnectionManager implements IProxy, ReuseableAsyncConnectionManager {
    /**
     * Maps method-name strings to IFn values; it is null until __initClojureFnMappings runs, and
     * RT.get on a null map returns null, so every override uses the superclass until then. Being
     * volatile, a map swapped in on one thread is seen by connection-pool threads on their next
     * call.
     */
    private volatile IPersistentMap __clojureFnMap;
    
    /**
     * Each constructor only passes its arguments to the matching superclass constructor; the
     * function map stays unset, so any overridable method the superclass constructor calls uses
     * the inherited code.
     */
    public PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(final ConnectingIOReactor connectingIOReactor, final Registry sessionStrategyRegistry) {
        super(connectingIOReactor, sessionStrategyRegistry);
    }
    
    public PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(final ConnectingIOReactor connectingIOReactor, final NHttpConnectionFactory connFactory, final Registry sessionStrategyRegistry) {
        super(connectingIOReactor, connFactory, sessionStrategyRegistry);
    }
    
    public PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(final ConnectingIOReactor ioReactor, final NHttpConnectionFactory connFactory, final Registry sessionStrategyRegistry, final DnsResolver dnsResolver) {
        super(ioReactor, connFactory, sessionStrategyRegistry, dnsResolver);
    }
    
    public PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(final ConnectingIOReactor connectingIOReactor, final NHttpConnectionFactory connFactory, final Registry sessionStrategyRegistry, final SchemePortResolver schemePortResolver, final DnsResolver dnsResolver, final long timeToLive, final TimeUnit tunit) {
        super(connectingIOReactor, connFactory, sessionStrategyRegistry, schemePortResolver, dnsResolver, timeToLive, tunit);
    }
    
    public PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(final ConnectingIOReactor connectingIOReactor) {
        super(connectingIOReactor);
    }
    
    public PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(final ConnectingIOReactor ioReactor, final NHttpConnectionFactory connFactory, final DnsResolver dnsResolver) {
        super(ioReactor, connFactory, dnsResolver);
    }
    
    public PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(final ConnectingIOReactor ioReactor, final NHttpConnectionFactory connFactory) {
        super(ioReactor, connFactory);
    }
    
    /**
     * Replaces the whole map, dropping any functions installed earlier.
     */
    public void __initClojureFnMappings(final IPersistentMap m) {
        this.__clojureFnMap = m;
    }
    
    /**
     * Merges the given entries into the current map, and a new function replaces an old one under
     * the same name; it calls cons on the current map, so __initClojureFnMappings must have run
     * first.
     */
    public void __updateClojureFnMappings(final IPersistentMap m) {
        this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(m);
    }
    
    public IPersistentMap __getClojureFnMappings() {
        return this.__clojureFnMap;
    }
    
    /**
     * A Clojure function usually returns a Long, so the result is read as a Number and narrowed
     * with intValue; for example, a returned 20 gives 20.
     */
    public int getDefaultMaxPerRoute() {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "getDefaultMaxPerRoute");
        if (f != null) {
            return ((Number)f.invoke(this)).intValue();
        }
        return super.getDefaultMaxPerRoute();
    }
    
    /**
     * For void methods the function's return value is ignored, and an IOException thrown by the
     * function passes through unchanged.
     */
    public void execute(final IOEventDispatch eventDispatch) throws IOException {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "execute");
        if (f != null) {
            f.invoke(this, eventDispatch);
        }
        else {
            super.execute(eventDispatch);
        }
    }
    
    /**
     * The int argument is autoboxed to an Integer before it reaches the function.
     */
    public void setMaxTotal(final int max) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "setMaxTotal");
        if (f != null) {
            f.invoke(this, max);
        }
        else {
            super.setMaxTotal(max);
        }
    }
    
    public void closeExpiredConnections() {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "closeExpiredConnections");
        if (f != null) {
            f.invoke(this);
        }
        else {
            super.closeExpiredConnections();
        }
    }
    
    /**
     * The function gets four arguments, the instance followed by the connection, route and
     * context, in the same order as the Java parameters.
     */
    public void routeComplete(final NHttpClientConnection conn, final HttpRoute route, final HttpContext context) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "routeComplete");
        if (f != null) {
            f.invoke(this, conn, route, context);
        }
        else {
            super.routeComplete(conn, route, context);
        }
    }
    
    public ConnectionConfig getDefaultConnectionConfig() {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "getDefaultConnectionConfig");
        if (f != null) {
            return (ConnectionConfig)f.invoke(this);
        }
        return super.getDefaultConnectionConfig();
    }
    
    /**
     * A function installed here must return a String, otherwise the cast throws
     * ClassCastException.
     */
    public String toString() {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "toString");
        if (f != null) {
            return (String)f.invoke(this);
        }
        return super.toString();
    }
    
    public PoolStats getTotalStats() {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "getTotalStats");
        if (f != null) {
            return (PoolStats)f.invoke(this);
        }
        return super.getTotalStats();
    }
    
    /**
     * The result is unboxed from Boolean, so a function returning nil throws NullPointerException
     * and one returning a non-Boolean throws ClassCastException.
     */
    public boolean equals(final Object other) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "equals");
        if (f != null) {
            return (boolean)f.invoke(this, other);
        }
        return super.equals(other);
    }
    
    public void setDefaultConnectionConfig(final ConnectionConfig config) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "setDefaultConnectionConfig");
        if (f != null) {
            f.invoke(this, config);
        }
        else {
            super.setDefaultConnectionConfig(config);
        }
    }
    
    /**
     * This overload and shutdown() both look up the key "shutdown", so one installed function
     * serves both: it is called with two arguments here and with one in the no-argument version.
     */
    public void shutdown(final long waitMs) throws IOException {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "shutdown");
        if (f != null) {
            // Numbers.num boxes the long so that the function receives a Clojure number rather
            // than a primitive.
            f.invoke(this, Numbers.num(waitMs));
        }
        else {
            super.shutdown(waitMs);
        }
    }
    
    public boolean isRouteComplete(final NHttpClientConnection conn) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "isRouteComplete");
        if (f != null) {
            return (boolean)f.invoke(this, conn);
        }
        return super.isRouteComplete(conn);
    }
    
    public void validatePendingRequests() {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "validatePendingRequests");
        if (f != null) {
            f.invoke(this);
        }
        else {
            super.validatePendingRequests();
        }
    }
    
    /**
     * Uses the same "shutdown" entry as shutdown(long), so the function must also accept being
     * called with the instance alone.
     */
    public void shutdown() throws IOException {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "shutdown");
        if (f != null) {
            f.invoke(this);
        }
        else {
            super.shutdown();
        }
    }
    
    public ConnectionConfig getConnectionConfig(final HttpHost host) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "getConnectionConfig");
        if (f != null) {
            return (ConnectionConfig)f.invoke(this, host);
        }
        return super.getConnectionConfig(host);
    }
    
    /**
     * The function is called as (f this route max), with max boxed to an Integer.
     */
    public void setMaxPerRoute(final HttpRoute route, final int max) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "setMaxPerRoute");
        if (f != null) {
            f.invoke(this, route, max);
        }
        else {
            super.setMaxPerRoute(route, max);
        }
    }
    
    public void startRoute(final NHttpClientConnection conn, final HttpRoute route, final HttpContext context) throws IOException {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "startRoute");
        if (f != null) {
            f.invoke(this, conn, route, context);
        }
        else {
            super.startRoute(conn, route, context);
        }
    }
    
    public void setDefaultMaxPerRoute(final int max) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "setDefaultMaxPerRoute");
        if (f != null) {
            f.invoke(this, max);
        }
        else {
            super.setDefaultMaxPerRoute(max);
        }
    }
    
    public void upgrade(final NHttpClientConnection conn, final HttpRoute route, final HttpContext context) throws IOException {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "upgrade");
        if (f != null) {
            f.invoke(this, conn, route, context);
        }
        else {
            super.upgrade(conn, route, context);
        }
    }
    
    /**
     * Only idleTime is boxed through Numbers.num; the TimeUnit is passed as it is, so the function
     * must read both to work out the idle limit.
     */
    public void closeIdleConnections(final long idleTime, final TimeUnit tunit) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "closeIdleConnections");
        if (f != null) {
            f.invoke(this, Numbers.num(idleTime), tunit);
        }
        else {
            super.closeIdleConnections(idleTime, tunit);
        }
    }
    
    /**
     * A function here may return any object, since clone's result is not cast, while the inherited
     * path may throw CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "clone");
        if (f != null) {
            return f.invoke(this);
        }
        return super.clone();
    }
    
    /**
     * Like getDefaultMaxPerRoute, a Long result is narrowed to int, so overriding hashCode without
     * equals, or the reverse, can make the two disagree.
     */
    public int hashCode() {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "hashCode");
        if (f != null) {
            return ((Number)f.invoke(this)).intValue();
        }
        return super.hashCode();
    }
    
    /**
     * keepalive is boxed with Numbers.num and the TimeUnit is passed unchanged, so the function is
     * called with five arguments: the instance, connection, state, keepalive and unit.
     */
    public void releaseConnection(final NHttpClientConnection conn, final Object state, final long keepalive, final TimeUnit tunit) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "releaseConnection");
        if (f != null) {
            f.invoke(this, conn, state, Numbers.num(keepalive), tunit);
        }
        else {
            super.releaseConnection(conn, state, keepalive, tunit);
        }
    }
    
    /**
     * Narrowed to int the same way as getDefaultMaxPerRoute; a function returning 200 gives 200.
     */
    public int getMaxTotal() {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "getMaxTotal");
        if (f != null) {
            return ((Number)f.invoke(this)).intValue();
        }
        return super.getMaxTotal();
    }
    
    public PoolStats getStats(final HttpRoute route) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "getStats");
        if (f != null) {
            return (PoolStats)f.invoke(this, route);
        }
        return super.getStats(route);
    }
    
    public void setConnectionConfig(final HttpHost host, final ConnectionConfig config) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "setConnectionConfig");
        if (f != null) {
            f.invoke(this, host, config);
        }
        else {
            super.setConnectionConfig(host, config);
        }
    }
    
    /**
     * The function's result is cast to a raw Set, so any Clojure set, which implements
     * java.util.Set, passes the cast.
     */
    public Set getRoutes() {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "getRoutes");
        if (f != null) {
            return (Set)f.invoke(this);
        }
        return super.getRoutes();
    }
    
    /**
     * The route is passed on as it is and the numeric result is narrowed with intValue.
     */
    public int getMaxPerRoute(final HttpRoute route) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "getMaxPerRoute");
        if (f != null) {
            return ((Number)f.invoke(this, route)).intValue();
        }
        return super.getMaxPerRoute(route);
    }
    
    /**
     * The function is called with seven arguments, the instance, route, state, boxed connect
     * timeout, boxed lease timeout, unit and callback, and must return a Future, or the cast
     * throws ClassCastException.
     */
    public Future requestConnection(final HttpRoute route, final Object state, final long connectTimeout, final long leaseTimeout, final TimeUnit tunit, final FutureCallback callback) {
        final IFn f = (IFn)RT.get(this.__clojureFnMap, "requestConnection");
        if (f != null) {
            return (Future)f.invoke(this, route, state, Numbers.num(connectTimeout), Numbers.num(leaseTimeout), tunit, callback);
        }
        return super.requestConnection(route, state, connectTimeout, leaseTimeout, tunit, callback);
    }
}
