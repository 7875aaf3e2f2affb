/*
 * Stand-in for the app's remote servers, which can't be had here: apps.example (the app-list JSON of the
 * ad settings, sticker packs) and images.example (sticker and status images). stubs/hosts points both
 * names at 127.0.0.1; this server answers GET and POST on port 80 of that address with the file at the request's path
 * under the folder it is given, or 404 when there is none.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;

public final class StandInServer implements AutoCloseable {
    private final HttpServer server;

    public StandInServer(File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("apps.example"), 80), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
