// Stand-in for the app's feed server (not reachable here): serves the files of stubs/feed on 127.0.0.1.
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FeedServer {
    public static HttpServer start(int port, Path root) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> serve(exchange, base));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, Path base) throws IOException {
        Path file = base.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        boolean found = file.startsWith(base) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes();
        String name = file.getFileName() == null ? "" : file.getFileName().toString();
        exchange.getResponseHeaders().set("Content-Type", !found ? "text/plain"
                : name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8321;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/feed");
        start(port, root);
        System.out.println("Feed server on http://127.0.0.1:" + port + "/ serving " + root.toAbsolutePath());
    }
}
