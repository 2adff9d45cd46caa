/*
 * Stand-in for the app's servers, which can't be had here: one small HTTP server on this machine's
 * loopback. GET /session answers a new session each time, POST /kusto takes an event and prints it,
 * and any other GET is served from the files of the folder that it is given.
 *
 * Run: java stubs/server/StubServer.java [port] [folder]   (defaults: 18090 stubs/server/data)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class StubServer {

    public static final int PORT = 18090;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        File folder = new File(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, folder);
        System.out.println("Stub server on http://localhost:" + port + "/, files from " + folder);
    }

    public static HttpServer start(int port, final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String method = exchange.getRequestMethod();
                if (method.equals("GET") && path.equals("/session")) {
                    reply(exchange, 200, ("{\"session\":\"" + UUID.randomUUID() + "\"}").getBytes(StandardCharsets.UTF_8));
                } else if (method.equals("POST") && path.equals("/kusto")) {
                    System.out.println("kusto event: " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    reply(exchange, 200, new byte[0]);
                } else {
                    File file = new File(folder, path.substring(1));
                    boolean found = method.equals("GET") && !path.contains("..") && file.isFile();
                    reply(exchange, found ? 200 : 404, found ? Files.readAllBytes(file.toPath()) : new byte[0]);
                }
            }
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
