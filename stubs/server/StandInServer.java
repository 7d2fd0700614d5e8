// Stand-in for the servers that can't be had here (the app's ad config and guides server, the
// mediation API): answers GET and POST for a path with the file of that path under files/, 404
// otherwise, on localhost. Run by hand: java stubs/server/StandInServer.java [port] (default 8089).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StandInServer {
    public static final int DEFAULT_PORT = 8089;
    /** JVM-wide key: each Robolectric sandbox loads this class anew, the running server is shared. */
    private static final String RUNNING = "stubs.server.StandInServer.running";

    private final HttpServer server;
    private final Path root;

    private StandInServer(int port, Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts the server on the port once per process; later calls leave the one running. */
    public static void start(int port) throws IOException {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(RUNNING) == null) {
                System.getProperties().put(RUNNING, new StandInServer(port, Paths.get("stubs", "server", "files")).server);
            }
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        exchange.getRequestBody().readAllBytes();
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        boolean found = file.startsWith(root) && Files.isRegularFile(file)
                && ("GET".equals(method) || "POST".equals(method));
        byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes();
        String name = file.getFileName() == null ? "" : file.getFileName().toString();
        exchange.getResponseHeaders().set("Content-Type",
                name.endsWith(".html") ? "text/html" : found ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Stand-in server on http://localhost:" + port + "/");
    }
}
