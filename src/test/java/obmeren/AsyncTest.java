/*
 * Runs end-to-end checks of the obmeren.async reporter against a Sentry-style HTTP server started
 * as a child JVM, which prints one stdout line per event it receives. A daemon thread copies those
 * lines into the shared output list, and lines and await search that list, so each assertion is
 * about what actually reached the server. Setup must run in order: pick a port, start the server,
 * wait for its listening line, then load the namespace. The output list is never cleared between
 * tests, so each test reports with its own message text.
 */
package obmeren;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class AsyncTest {
    static Process server;
    static final List<String> output = new CopyOnWriteArrayList<>();
    static int port;
    static IFn loadString;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 asks the OS for a free port, and the socket is closed at once so the child
        // process can bind that same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Runs the server in source-file mode on the JDK running the tests, and merges stderr into
        // stdout so startup errors also reach output.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/SentryServer.java", String.valueOf(port))
                .redirectErrorStream(true).start();
        // A daemon thread, so the blocking read ends with the JVM and never keeps it alive.
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(server.getInputStream())).lines().forEach(output::add));
        reader.setDaemon(true);
        reader.start();
        // Blocks until the server's startup line appears, so no reporter posts to a port that is
        // not yet listening.
        await("listening");
        Clojure.var("clojure.core", "require").invoke(Clojure.read("obmeren.async"));
        loadString = Clojure.var("clojure.core", "load-string");
    }

    @AfterAll
    static void stopServer() {
        server.destroy();
    }

    /**
     * Matches by substring and keeps arrival order; the copy-on-write list lets this stream while
     * the reader thread appends.
     */
    static List<String> lines(String text) {
        return output.stream().filter(line -> line.contains(text)).collect(Collectors.toList());
    }

    /**
     * Polls every 50 ms for up to 30 seconds and returns the first matching line; fail throws, so
     * its return value is never used.
     */
    static String await(String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(50))
            if (!lines(text).isEmpty()) return lines(text).get(0);
        return fail("no line with " + text);
    }

    static Object eval(String code) {
        // CONFIG is swapped in as text, so every test gets a DSN on the chosen port, two workers
        // and a queue of ten.
        return loadString.invoke(code.replace("CONFIG", "{:dsn \"http://key@localhost:" + port + "/1\" :env \"test\" :app-name \"back-end\""
                + " :worker-count 2 :queue-size 10 :thread-termination-wait-s 5}"));
    }

    @Test
    void reportErrorSendsOneEventAndShutdownEndsWorkers() throws Exception {
        // The value of this form is the result of isTerminated, read after shutdown-reporter
        // returns, so true means shutdown waited for both workers to end.
        Object terminated = eval("(let [r (obmeren.async/create-reporter (assoc CONFIG :enabled true))]"
                + " (obmeren.async/report-error r (ex-info \"boom-pool\" {}) \"pool failed\" 42)"
                + " (obmeren.async/shutdown-reporter r)"
                + " (.isTerminated ^java.util.concurrent.ExecutorService (:workers r)))");
        assertEquals(true, terminated);
        String event = await("pool failed 42");
        assertTrue(event.contains("\"level\":\"error\""));
        assertTrue(event.contains("boom-pool"));
        assertTrue(event.contains("back-end"));
        // Exactly one matching line, so the single report produced one event and no duplicate.
        assertEquals(1, lines("pool failed 42").size());
    }

    @Test
    void reportWarnSendsWarningLevel() throws Exception {
        eval("(let [r (obmeren.async/create-reporter (assoc CONFIG :enabled true :sync? true))]"
                + " (obmeren.async/report-warn r (ex-info \"boom-warn\" {}) \"slow reply\")"
                + " (obmeren.async/shutdown-reporter r))");
        String event = await("slow reply");
        assertTrue(event.contains("\"level\":\"warning\""));
        assertTrue(event.contains("boom-warn"));
    }

    @Test
    void disabledReporterSendsNothing() throws Exception {
        // The enabled reporter sends its marker after the disabled one reports, so the SDK is set up either way.
        eval("(let [on (obmeren.async/create-reporter (assoc CONFIG :enabled true :sync? true))"
                + "      off (obmeren.async/create-reporter (assoc CONFIG :enabled false :sync? true))]"
                + " (obmeren.async/report-error off (ex-info \"quiet\" {}) \"disabled report\")"
                + " (obmeren.async/report-error on (ex-info \"loud\" {}) \"marker report\")"
                + " (obmeren.async/shutdown-reporter off)"
                + " (obmeren.async/shutdown-reporter on))");
        await("marker report");
        // Checked only once the later marker has arrived, so an absent line here is not just a
        // slow delivery.
        assertEquals(0, lines("disabled report").size());
    }
}
