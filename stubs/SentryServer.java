// A stand-in for the Sentry server, for tests and the example: it takes the Sentry SDK's envelope POSTs on
// loopback, prints each event item as one line ("event " and its JSON) and answers 200.
// Run: java stubs/SentryServer.java PORT, and point a reporter's DSN at http://key@localhost:PORT/1
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class SentryServer {
    static final Pattern TYPE = Pattern.compile("\"type\"\\s*:\\s*\"([^\"]*)\"");
    static final Pattern LENGTH = Pattern.compile("\"length\"\\s*:\\s*(\\d+)");

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", exchange -> {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding")))
                in = new GZIPInputStream(in);
            printEvents(in.readAllBytes());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Sentry stand-in listening on port " + port);
    }

    // An envelope is a header line, then per item a header line and a payload of "length" bytes
    // (or up to the next newline when the item header names no length).
    static synchronized void printEvents(byte[] body) {
        int pos = lineEnd(body, 0) + 1;
        while (pos < body.length) {
            int end = lineEnd(body, pos);
            String header = new String(body, pos, end - pos, StandardCharsets.UTF_8);
            pos = end + 1;
            if (header.isBlank()) continue;
            Matcher length = LENGTH.matcher(header);
            int size = length.find() ? Integer.parseInt(length.group(1)) : lineEnd(body, pos) - pos;
            String payload = new String(body, pos, Math.min(size, body.length - pos), StandardCharsets.UTF_8);
            pos += size + 1;
            Matcher type = TYPE.matcher(header);
            if (type.find() && type.group(1).equals("event"))
                System.out.println("event " + payload.replace('\n', ' '));
        }
    }

    static int lineEnd(byte[] body, int from) {
        while (from < body.length && body[from] != '\n') from++;
        return from;
    }
}
