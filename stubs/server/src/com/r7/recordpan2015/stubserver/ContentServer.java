package com.r7.recordpan2015.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's content API (articles, videos, galleries, calendar, medals, results,
 * live, sports, TV schedule, social posts, audience log): the real services cannot be reached
 * here, so tests and local runs point Api.setBaseUrl at this server instead. It answers every path
 * of the app's Api services from the JSON files of a data folder, on a free port of the loopback
 * address. ContentServices does the work of each service; this class routes, logs and answers.
 */
public class ContentServer {

    /**
     * How many answered requests requests() keeps, the latest last.
     */
    private static final int REQUEST_LOG_SIZE = 200;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * An article, video or gallery by id.
     */
    private static final Pattern DETAIL_PATH = Pattern.compile("/pan/(articles|videos|galleries)/([^/]+)");

    /**
     * A play the audience log was told of.
     */
    public static class AudienceHit {
        public final String title;
        public final String id;

        AudienceHit(String title, String id) {
            this.title = title;
            this.id = id;
        }

        @Override
        public String toString() {
            return id + " " + title;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final ContentServices services;
    private final File imagesDir;
    private final String url;
    private final List<AudienceHit> audienceHits = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    private ContentServer(File dataDir) throws IOException {
        services = new ContentServices(dataDir);
        imagesDir = new File(dataDir, "images");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Loads the data folder and starts answering on a free local port.
     */
    public static ContentServer start(File dataDir) throws IOException {
        return new ContentServer(dataDir);
    }

    /**
     * The address to give Api.setBaseUrl, ending in "/".
     */
    public String url() {
        return url;
    }

    public synchronized List<AudienceHit> audienceHits() {
        return new ArrayList<>(audienceHits);
    }

    /**
     * The latest requests answered, as "path" or "path?query", oldest first.
     */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, List<String>> params = parseQuery(query);
        synchronized (this) {
            requests.add(query == null ? path : path + "?" + query);
            if (requests.size() > REQUEST_LOG_SIZE) {
                requests.remove(0);
            }
        }
        try {
            route(exchange, path, params);
        } catch (NumberFormatException e) {
            send(exchange, 400, "application/json", error("bad number: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String path, Map<String, List<String>> params) throws IOException {
        JsonElement answer;
        Matcher detail = DETAIL_PATH.matcher(path);
        if (detail.matches()) {
            String id = detail.group(2);
            switch (detail.group(1)) {
                case "articles":
                    answer = services.article(id);
                    break;
                case "videos":
                    answer = services.video(id);
                    break;
                default:
                    answer = services.gallery(id);
                    break;
            }
            if (answer == null) {
                send(exchange, 404, "application/json", error("not found: " + id));
                return;
            }
        } else {
            switch (path) {
                case "/pan/articles":
                    answer = services.articles(params.get("sport"), intParam(params, "page", 1), intParam(params, "size", 10));
                    break;
                case "/pan/videos":
                    answer = services.videos(params.get("section"), intParam(params, "page", 1), intParam(params, "size", 10));
                    break;
                case "/pan/galleries":
                    answer = services.galleries(intParam(params, "page", 1), intParam(params, "size", 10));
                    break;
                case "/pan/schedule":
                    answer = services.schedule();
                    break;
                case "/pan/blockroute":
                    answer = services.blockRoute(param(params, "version"));
                    break;
                case "/pan2015/calendar":
                    answer = services.calendar();
                    break;
                case "/pan2015/medals":
                    // JSONP: the callback named in the query, called on the medals object.
                    String callback = param(params, "callback");
                    send(exchange, 200, "application/javascript",
                            (callback == null ? "medals" : callback) + "(" + GSON.toJson(services.medals()) + ")");
                    return;
                case "/pan2015/results":
                    answer = services.results(param(params, "sport"));
                    break;
                case "/novasmidias/live":
                    answer = services.live();
                    break;
                case "/novasmidias/live/status":
                    answer = services.liveStatus();
                    break;
                case "/novasmidias/modalities":
                    answer = services.modalities();
                    break;
                case "/grade":
                    answer = services.grade();
                    break;
                case "/social/posts":
                    answer = services.socialPosts(intParam(params, "count", 25));
                    break;
                case "/audience/log":
                    synchronized (this) {
                        audienceHits.add(new AudienceHit(param(params, "title"), param(params, "id")));
                    }
                    exchange.sendResponseHeaders(204, -1);
                    return;
                default:
                    if (path.startsWith("/images/")) {
                        sendImage(exchange, path.substring("/images/".length()));
                    } else {
                        send(exchange, 404, "application/json", error("no such path: " + path));
                    }
                    return;
            }
        }
        send(exchange, 200, "application/json", GSON.toJson(absolute(answer)));
    }

    /**
     * Gives the image paths of the data ("images/...") this server's address.
     */
    private JsonElement absolute(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                array.add(absolute(e));
            }
            return array;
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                object.add(e.getKey(), absolute(e.getValue()));
            }
            return object;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("images/")) {
            return new JsonPrimitive(url + element.getAsString());
        }
        return element;
    }

    private void sendImage(HttpExchange exchange, String name) throws IOException {
        File image = new File(imagesDir, name);
        if (name.contains("/") || !image.isFile()) {
            send(exchange, 404, "application/json", error("no such image: " + name));
            return;
        }
        byte[] bytes = Files.readAllBytes(image.toPath());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return GSON.toJson(error);
    }

    /**
     * Query parameters by name; a repeated parameter keeps every value, in order.
     */
    private static Map<String, List<String>> parseQuery(String query) throws UnsupportedEncodingException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
        return params;
    }

    private static String param(Map<String, List<String>> params, String name) {
        List<String> values = params.getOrDefault(name, Collections.emptyList());
        return values.isEmpty() ? null : values.get(0);
    }

    private static int intParam(Map<String, List<String>> params, String name, int byDefault) {
        String value = param(params, name);
        return value == null ? byDefault : Integer.parseInt(value);
    }

    /**
     * Starts the server on the data folder given (stubs/server/data by default), prints its
     * address and answers until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        ContentServer server = start(new File(args.length > 0 ? args[0] : "stubs/server/data"));
        System.out.println("Content stand-in server at " + server.url()
                + " - point the app at it with Api.setBaseUrl(\"" + server.url() + "\"). Stop with Ctrl-C.");
        new CountDownLatch(1).await();
    }
}
