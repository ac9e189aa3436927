/*
 * Stand-in for the ad feeds' server (MainApplication.moreAppsUrl, horizontalAdsUrl, extraAdsUrl):
 * a small HTTP server on 127.0.0.1 that serves the files of one folder, and writes the
 * {"Applications":[{"ap_link":..,"ap_icon":..}]} feed that the app reads.
 */
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unlike the remote feed server, it answers from a local folder on a port the system picks (port
 * 0), gives any missing file an empty 404 and counts only found files in hits.
 */
public class FeedServer {
    /** Requests answered, by file name. */
    public final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private final File root;
    private final HttpServer server;

    public FeedServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            if (file.isFile()) {
                hits.merge(file.getName(), 1, Integer::sum);
            }
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    /** Writes feed `name` with one app per link, app i with icon file i of `icons`; returns its URL. */
    public String feed(String name, String[] icons, String... links) throws IOException {
        StringBuilder json = new StringBuilder("{\"Applications\":[");
        for (int i = 0; i < links.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"ap_link\":\"").append(links[i])
                    .append("\",\"ap_icon\":\"").append(url(icons[i])).append("\"}");
        }
        Files.write(new File(root, name).toPath(), json.append("]}").toString().getBytes("UTF-8"));
        return url(name);
    }

    public void stop() {
        server.stop(0);
    }
}
