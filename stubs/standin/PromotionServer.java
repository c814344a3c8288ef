/*
 * Stand-in for the promotion server, which this app cannot have: a small HTTP server that serves
 * one JSON file of promoted apps, {privacy_link, ac_link, data: [...]}, at one path.
 * Start it before the app: java stubs/standin/PromotionServer.java [port] [json file] [path]
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PromotionServer {

    /** The path that the exit screen and BaseActivity.loadData ask for. */
    public static final String EXIT_PATH = "/app_link/walletphotoapps_exit1/";

    private PromotionServer() {
    }

    /** Port 0 takes a free port; the started server's getAddress() tells which. */
    public static HttpServer start(int port, String path, final Path json) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(path, exchange -> {
            byte[] body = Files.readAllBytes(json);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path json = Paths.get(args.length > 1 ? args[1] : "stubs/exit_apps.json");
        String path = args.length > 2 ? args[2] : EXIT_PATH;
        start(port, path, json);
        System.out.println("Promotion stand-in serving " + json + " at http://localhost:" + port + path);
    }
}
