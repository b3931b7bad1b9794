// Stand-in for the app's configuration server: serves the files of a folder (config.json, effect
// GIFs, thumbnails and videos, promo images) over HTTP on 127.0.0.1; see README.
package app.server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ConfigServer {

    /** Serves dir on 127.0.0.1:port (0 picks a free port); the address is getAddress() of the result. */
    public static HttpServer start(File dir, int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(dir, exchange.getRequestURI().getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(dir.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Args: [folder] [port]; defaults stubs/server and 8080. */
    public static void main(String[] args) throws Exception {
        HttpServer server = start(new File(args.length > 0 ? args[0] : "stubs/server"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("config server: http://127.0.0.1:" + server.getAddress().getPort() + "/config.json");
    }
}
