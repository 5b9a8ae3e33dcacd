// Stand-in for the app's API server (it can't be had here): a small HTTP server on the loopback
// interface that serves the brand, device and icon lists, the icon images and a privacy page from
// the data in this folder (data.json, img/, privacy.html). Each reply is computed from that data and
// the request:
//   GET  /brands                      {"brands":[{"id","name"}]}
//   POST /devices  brand_id=<id>      {"devices":[{"id","name","brand_id"}]} of that brand only (400 without one)
//   GET  /icons                       {"icons":[{"id","name","brand_id","icon"}]}, icon an absolute URL on this server
//   GET  /img/<file>                  the image file
//   GET  /privacy                     the privacy page
// Start: java -cp target/classes:<org.json> apiserver.ApiServer [port] [data folder]; the app finds it
// through the setting SHOTON_API_BASE (http://localhost:<port>/), read by native-lib.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ApiServer {
    private final HttpServer server;
    private final File dataDir;
    private final JSONObject data;

    private ApiServer(int port, File dataDir) throws IOException, JSONException {
        this.dataDir = dataDir;
        this.data = new JSONObject(new String(Files.readAllBytes(new File(dataDir, "data.json").toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving the data folder on that loopback port. */
    public static ApiServer start(int port, File dataDir) throws IOException, JSONException {
        return new ApiServer(port, dataDir);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765, new File(args.length > 1 ? args[1] : "stubs/apiserver"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (method.equals("GET") && path.equals("/brands")) {
                send(exchange, 200, "application/json", list("brands", data.getJSONArray("brands"), -1, null));
            } else if (method.equals("POST") && path.equals("/devices")) {
                int brandId = brandId(exchange.getRequestBody());
                if (brandId < 0) {
                    send(exchange, 400, "text/plain", "brand_id is missing".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json", list("devices", data.getJSONArray("devices"), brandId, null));
                }
            } else if (method.equals("GET") && path.equals("/icons")) {
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                send(exchange, 200, "application/json", list("icons", data.getJSONArray("icons"), -1, base));
            } else if (method.equals("GET") && path.startsWith("/img/") && !path.contains("..")) {
                sendFile(exchange, new File(dataDir, path.substring(1)), "image/png");
            } else if (method.equals("GET") && path.equals("/privacy")) {
                sendFile(exchange, new File(dataDir, "privacy.html"), "text/html; charset=utf-8");
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /**
     * The named list of items; with a brand id, only that brand's; with a base URL, each icon's
     * image path becomes an absolute URL.
     */
    private static byte[] list(String name, JSONArray items, int brandId, String base) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = new JSONObject(items.getJSONObject(i).toString());
            if (brandId >= 0 && item.getInt("brand_id") != brandId) {
                continue;
            }
            if (base != null) {
                item.put("icon", base + item.remove("image"));
            }
            out.put(item);
        }
        return new JSONObject().put(name, out).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The brand_id field of a form body, or -1. */
    private static int brandId(InputStream body) throws IOException {
        String form = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], "UTF-8").equals("brand_id")) {
                try {
                    return Integer.parseInt(URLDecoder.decode(kv[1], "UTF-8"));
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    private static void sendFile(HttpExchange exchange, File file, String type) throws IOException {
        if (file.isFile()) {
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
