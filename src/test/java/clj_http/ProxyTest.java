/*
 * Tests generated proxy classes against a real Jetty server on localhost. They cover a handler
 * proxy whose behaviour comes from a map of Clojure functions, request proxies with a mapped HTTP
 * method, and a reusable async connection manager. The server and handler are shared by every
 * test, so each test installs its own mappings before sending. send aims a request at the server
 * and returns the status code and body as one string.
 */
package clj_http;

import static org.junit.jupiter.api.Assertions.*;

import clj_http.conn_mgr.ReuseableAsyncConnectionManager;
import clj_http.conn_mgr.proxy$org.apache.http.impl.nio.conn.PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b;
import clj_http.core.proxy$org.apache.http.client.methods.HttpEntityEnclosingRequestBase$ff19274a;
import clj_http.core.proxy$org.apache.http.client.methods.HttpRequestBase$ff19274a;
import clojure.lang.AFn;
import clojure.lang.PersistentHashMap;
import java.net.URI;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.apache.http.impl.nio.reactor.DefaultConnectingIOReactor;
import org.apache.http.pool.ConnPoolControl;
import org.apache.http.util.EntityUtils;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler.AbstractHandler$ff19274a;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The Jetty handler proxy serves the requests that the clj-http request and connection manager proxies make.
class ProxyTest {
    static Server server;
    /**
     * One handler instance serves all tests, and each test replaces its function mappings, so a
     * test must set them before sending.
     */
    static AbstractHandler$ff19274a handler = new AbstractHandler$ff19274a();
    static URI uri;

    /**
     * Maps a proxy method to a constant; the function ignores the proxy instance it receives as
     * self.
     */
    static AFn method(String name) {
        return new AFn() { public Object invoke(Object self) { return name; } };
    }

    static void answerWithMethodAndBody() {
        // The installed handle function writes back the method and the raw body separated by one
        // space, so a GET with no body gives "GET ".
        handler.__initClojureFnMappings(PersistentHashMap.create("handle", new AFn() {
            public Object invoke(Object self, Object target, Object request, Object servletRequest, Object servletResponse) {
                try {
                    HttpServletRequest req = (HttpServletRequest) servletRequest;
                    HttpServletResponse resp = (HttpServletResponse) servletResponse;
                    resp.getWriter().print(req.getMethod() + " " + new String(req.getInputStream().readAllBytes()));
                    ((Request) request).setHandled(true);
                    return null;
                } catch (Exception e) {
                    // Checked IO exceptions are wrapped, because the invoke signature cannot
                    // declare them.
                    throw new RuntimeException(e);
                }
            }
        }));
    }

    @BeforeAll
    static void start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        // With only the host set, the port stays unset and the OS picks a free one, which can be
        // read back after start.
        connector.setHost("localhost");
        server.addConnector(connector);
        server.setHandler(handler);
        server.start();
        // The URI is built after start, because only then is the port known.
        uri = URI.create("http://localhost:" + connector.getLocalPort() + "/");
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    static String send(CloseableHttpClient client, HttpRequestBase request) throws Exception {
        request.setURI(uri);
        // EntityUtils.toString reads the body fully, which lets the client reuse the connection
        // for the next request.
        HttpResponse response = client.execute(request);
        return response.getStatusLine().getStatusCode() + " " + EntityUtils.toString(response.getEntity());
    }

    @Test
    void handlerAndRequestProxiesCarryTheMappedMethodAndBody() throws Exception {
        answerWithMethodAndBody();
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // A plain HttpGet gives the baseline: status 200 and "GET" followed by an empty body.
            assertEquals("200 GET ", send(client, new HttpGet()));
            HttpRequestBase$ff19274a purge = new HttpRequestBase$ff19274a();
            // Mapping getMethod alone is enough for the client to send a custom verb, and the
            // handler echoes PURGE.
            purge.__initClojureFnMappings(PersistentHashMap.create("getMethod", method("PURGE")));
            assertEquals("200 PURGE ", send(client, purge));
            HttpEntityEnclosingRequestBase$ff19274a report = new HttpEntityEnclosingRequestBase$ff19274a();
            report.__initClojureFnMappings(PersistentHashMap.create("getMethod", method("REPORT")));
            // The entity-enclosing proxy carries a body, so the echo becomes "REPORT the body".
            report.setEntity(new StringEntity("the body"));
            assertEquals("200 REPORT the body", send(client, report));
            // A request proxy without a getMethod mapping throws UnsupportedOperationException
            // once the client asks for its method.
            assertThrows(UnsupportedOperationException.class, () -> send(client, new HttpRequestBase$ff19274a()));
        }
    }

    @Test
    void handlerWithoutHandleMappingAnswers500() throws Exception {
        // An empty mapping leaves handle unimplemented, and the exception raised inside Jetty
        // becomes a 500 response.
        handler.__initClojureFnMappings(PersistentHashMap.EMPTY);
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            assertTrue(send(client, new HttpGet()).startsWith("500"));
        }
    }

    @Test
    void asyncClientReusesThePooledConnectionManager() throws Exception {
        answerWithMethodAndBody();
        var manager = new PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(new DefaultConnectingIOReactor());
        // The proxy also implements the ReuseableAsyncConnectionManager interface.
        assertInstanceOf(ReuseableAsyncConnectionManager.class, manager);
        try (CloseableHttpAsyncClient client = HttpAsyncClients.custom().setConnectionManager(manager).build()) {
            client.start();
            for (int i = 0; i < 2; i++) {
                // Two requests in sequence; the second should reuse the first's connection.
                HttpResponse response = client.execute(new HttpGet(uri), null).get();
                assertEquals("GET ", EntityUtils.toString(response.getEntity()));
            }
            // Exactly one pooled connection is left available, showing the two requests shared a
            // single connection.
            assertEquals(1, manager.getTotalStats().getAvailable());
        }
    }

    @Test
    void perRouteLimitsGoThroughTheGenericPoolControl() throws Exception {
        var manager = new PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b(new DefaultConnectingIOReactor());
        // The manager is used through the generic interface to check that calls typed with
        // HttpRoute reach the proxy.
        ConnPoolControl<HttpRoute> control = manager;
        HttpRoute route = new HttpRoute(new HttpHost("localhost"));
        // With no mapping, setMaxPerRoute and getMaxPerRoute fall through to the pool, so both the
        // limit and the route stats report 7.
        control.setMaxPerRoute(route, 7);
        assertEquals(7, control.getMaxPerRoute(route));
        assertEquals(7, control.getStats(route).getMax());
        // Once getMaxPerRoute is mapped, it returns the function's 3 whatever the route.
        manager.__initClojureFnMappings(PersistentHashMap.create("getMaxPerRoute", new AFn() {
            public Object invoke(Object self, Object r) { return 3; }
        }));
        assertEquals(3, control.getMaxPerRoute(route));
    }
}
