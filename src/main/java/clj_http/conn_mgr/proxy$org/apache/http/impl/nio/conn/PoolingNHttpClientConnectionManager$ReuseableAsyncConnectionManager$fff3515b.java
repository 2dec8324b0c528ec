package clj_http.conn_mgr.proxy$org.apache.http.impl.nio.conn;

import clj_http.conn_mgr.ReuseableAsyncConnectionManager;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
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

public class PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b extends PoolingNHttpClientConnectionManager implements IProxy, ReuseableAsyncConnectionManager {
    private volatile IPersistentMap __clojureFnMap;
    
    public PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(final ConnectingIOReactor connectingIOReactor, final Registry sessionStrategyRegistry) {
        super(connectingIOReactor, sessionStrategyRegistry);
    }
    
    public PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(final ConnectingIOReactor connectingIOReactor, final NHttpConnectionFactory connFactory, final Registry sessionStrategyRegistry) {
        super(connectingIOReactor, connFactory, sessionStrategyRegistry);
    }
    
    public PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(final ConnectingIOReactor ioReactor, final NHttpConnectionFactory connFactory, final Registry iOSessionFactoryRegistry, final DnsResolver dnsResolver) {
        super(ioReactor, connFactory, iOSessionFactoryRegistry, dnsResolver);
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
    
    public void __initClojureFnMappings(final IPersistentMap m) {
        this.__clojureFnMap = m;
    }
    
    public void __updateClojureFnMappings(final IPersistentMap m) {
        this.__clojureFnMap = (IPersistentMap)((IPersistentCollection)this.__clojureFnMap).cons((Object)m);
    }
    
    public IPersistentMap __getClojureFnMappings() {
        return this.__clojureFnMap;
    }
    
    public int getDefaultMaxPerRoute() {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"getDefaultMaxPerRoute");
        if (f != null) {
            return ((Number)f.invoke((Object)this)).intValue();
        }
        return super.getDefaultMaxPerRoute();
    }
    
    public void execute(final IOEventDispatch eventDispatch) throws IOException {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"execute");
        if (f != null) {
            f.invoke((Object)this, (Object)eventDispatch);
        }
        else {
            super.execute(eventDispatch);
        }
    }
    
    public void setMaxTotal(final int max) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"setMaxTotal");
        if (f != null) {
            f.invoke((Object)this, (Object)max);
        }
        else {
            super.setMaxTotal(max);
        }
    }
    
    public void closeExpiredConnections() {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"closeExpiredConnections");
        if (f != null) {
            f.invoke((Object)this);
        }
        else {
            super.closeExpiredConnections();
        }
    }
    
    public void routeComplete(final NHttpClientConnection conn, final HttpRoute route, final HttpContext context) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"routeComplete");
        if (f != null) {
            f.invoke((Object)this, (Object)conn, (Object)route, (Object)context);
        }
        else {
            super.routeComplete(conn, route, context);
        }
    }
    
    public ConnectionConfig getDefaultConnectionConfig() {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"getDefaultConnectionConfig");
        if (f != null) {
            return (ConnectionConfig)f.invoke((Object)this);
        }
        return super.getDefaultConnectionConfig();
    }
    
    public String toString() {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"toString");
        if (f != null) {
            return (String)f.invoke((Object)this);
        }
        return super.toString();
    }
    
    public PoolStats getTotalStats() {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"getTotalStats");
        if (f != null) {
            return (PoolStats)f.invoke((Object)this);
        }
        return super.getTotalStats();
    }
    
    public boolean equals(final Object other) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"equals");
        if (f != null) {
            return (boolean)f.invoke((Object)this, other);
        }
        return super.equals(other);
    }
    
    public void setDefaultConnectionConfig(final ConnectionConfig config) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"setDefaultConnectionConfig");
        if (f != null) {
            f.invoke((Object)this, (Object)config);
        }
        else {
            super.setDefaultConnectionConfig(config);
        }
    }
    
    public void shutdown(final long waitMs) throws IOException {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"shutdown");
        if (f != null) {
            f.invoke((Object)this, (Object)Numbers.num(waitMs));
        }
        else {
            super.shutdown(waitMs);
        }
    }
    
    public boolean isRouteComplete(final NHttpClientConnection conn) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"isRouteComplete");
        if (f != null) {
            return (boolean)f.invoke((Object)this, (Object)conn);
        }
        return super.isRouteComplete(conn);
    }
    
    public void validatePendingRequests() {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"validatePendingRequests");
        if (f != null) {
            f.invoke((Object)this);
        }
        else {
            super.validatePendingRequests();
        }
    }
    
    public void shutdown() throws IOException {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"shutdown");
        if (f != null) {
            f.invoke((Object)this);
        }
        else {
            super.shutdown();
        }
    }
    
    public ConnectionConfig getConnectionConfig(final HttpHost host) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"getConnectionConfig");
        if (f != null) {
            return (ConnectionConfig)f.invoke((Object)this, (Object)host);
        }
        return super.getConnectionConfig(host);
    }
    
    public void setMaxPerRoute(final HttpRoute route, final int max) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"setMaxPerRoute");
        if (f != null) {
            f.invoke((Object)this, (Object)route, (Object)max);
        }
        else {
            super.setMaxPerRoute(route, max);
        }
    }
    
    public void startRoute(final NHttpClientConnection conn, final HttpRoute route, final HttpContext context) throws IOException {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"startRoute");
        if (f != null) {
            f.invoke((Object)this, (Object)conn, (Object)route, (Object)context);
        }
        else {
            super.startRoute(conn, route, context);
        }
    }
    
    public void setDefaultMaxPerRoute(final int max) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"setDefaultMaxPerRoute");
        if (f != null) {
            f.invoke((Object)this, (Object)max);
        }
        else {
            super.setDefaultMaxPerRoute(max);
        }
    }
    
    public void upgrade(final NHttpClientConnection conn, final HttpRoute route, final HttpContext context) throws IOException {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"upgrade");
        if (f != null) {
            f.invoke((Object)this, (Object)conn, (Object)route, (Object)context);
        }
        else {
            super.upgrade(conn, route, context);
        }
    }
    
    public void closeIdleConnections(final long idleTime, final TimeUnit tunit) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"closeIdleConnections");
        if (f != null) {
            f.invoke((Object)this, (Object)Numbers.num(idleTime), (Object)tunit);
        }
        else {
            super.closeIdleConnections(idleTime, tunit);
        }
    }
    
    public Object clone() throws CloneNotSupportedException {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"clone");
        if (f != null) {
            return f.invoke((Object)this);
        }
        return super.clone();
    }
    
    public int hashCode() {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"hashCode");
        if (f != null) {
            return ((Number)f.invoke((Object)this)).intValue();
        }
        return super.hashCode();
    }
    
    public void releaseConnection(final NHttpClientConnection conn, final Object state, final long keepalive, final TimeUnit tunit) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"releaseConnection");
        if (f != null) {
            f.invoke((Object)this, (Object)conn, state, (Object)Numbers.num(keepalive), (Object)tunit);
        }
        else {
            super.releaseConnection(conn, state, keepalive, tunit);
        }
    }
    
    public int getMaxTotal() {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"getMaxTotal");
        if (f != null) {
            return ((Number)f.invoke((Object)this)).intValue();
        }
        return super.getMaxTotal();
    }
    
    public PoolStats getStats(final HttpRoute route) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"getStats");
        if (f != null) {
            return (PoolStats)f.invoke((Object)this, (Object)route);
        }
        return super.getStats(route);
    }
    
    public void setConnectionConfig(final HttpHost host, final ConnectionConfig config) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"setConnectionConfig");
        if (f != null) {
            f.invoke((Object)this, (Object)host, (Object)config);
        }
        else {
            super.setConnectionConfig(host, config);
        }
    }
    
    public Set getRoutes() {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"getRoutes");
        if (f != null) {
            return (Set)f.invoke((Object)this);
        }
        return super.getRoutes();
    }
    
    public int getMaxPerRoute(final HttpRoute route) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"getMaxPerRoute");
        if (f != null) {
            return ((Number)f.invoke((Object)this, (Object)route)).intValue();
        }
        return super.getMaxPerRoute(route);
    }
    
    public Future requestConnection(final HttpRoute route, final Object state, final long connectTimeout, final long leaseTimeout, final TimeUnit tunit, final FutureCallback callback) {
        final IFn f = (IFn)RT.get((Object)this.__clojureFnMap, (Object)"requestConnection");
        if (f != null) {
            return (Future)f.invoke((Object)this, (Object)route, state, (Object)Numbers.num(connectTimeout), (Object)Numbers.num(leaseTimeout), (Object)tunit, (Object)callback);
        }
        return super.requestConnection(route, state, connectTimeout, leaseTimeout, tunit, callback);
    }
}
