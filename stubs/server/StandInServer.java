/*
 * Requests are sent to one handler by path in handle: get_data, suggestions/<locale>,
 * media/<name>, a POST to / or /translate, and gifs/api/v1/<key>/<kind>/<action>; any other path
 * gets a 404. Each handler reads its tab-separated data file through rows and answers with JSON
 * built with Gson through json, or with raw bytes through send for archives and images. Failures
 * answer {"error": message} with a status code through error, and a RuntimeException thrown while
 * handling, such as a number that does not parse, becomes a 500. Between requests the server keeps
 * only the data folder and the HttpServer bound to the loopback address.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the servers the app calls, which cannot be had here: the word data API
 * (GET get_data?lang&table&start&end, fixed IP in the Dagger component), the suggestions download
 * URL (AppConfig.others.suggestionsUrl + language: a .tar.gz of the JSON the importer reads), the
 * Klipy GIF/sticker API (trending, search, categories, and the images they point at) and the
 * translation API (a POST to AppConfig.others.apiEndPoint). The app's string resources
 * (values/strings.xml) point all of them at this server on 127.0.0.1, port 8765.
 *
 * Every answer is computed from the request and the small data files in stubs/server/data:
 * rows sliced by start/end, the catalogue filtered by the query, a sentence translated word by
 * word from a table, a language's archive built from its word list. Start it with
 * {@link #start(int)} (the tests' StandInServerRule does) or run {@link #main}; the port is the
 * system property standin.port (default 8765), the data folder standin.data.
 */
public final class StandInServer {
    public static final int DEFAULT_PORT = 8765;
    private static final int PAGE_SIZE = 24;

    private final HttpServer http;
    private final File data;
    private final Gson gson = new Gson();

    private StandInServer(int port, File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static int port() {
        return Integer.getInteger("standin.port", DEFAULT_PORT);
    }

    public static StandInServer start(int port) throws IOException {
        String dir = System.getProperty("standin.data", "stubs/server/data");
        StandInServer server = new StandInServer(port, new File(dir));
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(port());
        System.out.println("stand-in server on http://127.0.0.1:" + port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String[] parts = path.substring(1).split("/");
            if (path.equals("/get_data")) {
                getData(ex, q);
            } else if (parts.length == 2 && parts[0].equals("suggestions")) {
                suggestions(ex, parts[1]);
            } else if (parts.length == 2 && parts[0].equals("media")) {
                send(ex, 200, "image/gif", Files.readAllBytes(new File(data, "media/placeholder.gif").toPath()));
            } else if ((path.equals("/") || path.equals("/translate")) && ex.getRequestMethod().equals("POST")) {
                translate(ex);
            } else if (parts.length == 6 && parts[0].equals("gifs") && parts[1].equals("api") && parts[2].equals("v1")) {
                // gifs/api/v1/{key}/{gifs|stickers}/{trending|search|categories}
                if (parts[3].isEmpty() || parts[3].equals("placeholder_key")) {
                    error(ex, 401, "missing API key");
                } else {
                    media(ex, parts[4], parts[5], q);
                }
            } else {
                error(ex, 404, "no such path: " + path);
            }
        } catch (RuntimeException e) {
            error(ex, 500, String.valueOf(e.getMessage()));
        }
    }

    /** Rows of one table of one language whose id lies in start..end, with the table's size. */
    private void getData(HttpExchange ex, Map<String, String> q) throws IOException {
        String lang = q.getOrDefault("lang", "");
        String table = q.getOrDefault("table", "");
        File file = new File(data, "get_data/" + lang + "/" + table + ".tsv");
        if (lang.isEmpty() || table.contains("/") || lang.contains("/") || !file.isFile()) {
            error(ex, 404, "no table " + table + " for language " + lang);
            return;
        }
        int start = Integer.parseInt(q.getOrDefault("start", "1"));
        int end = Integer.parseInt(q.getOrDefault("end", "1"));
        List<String[]> rows = rows(file);
        String[] header = rows.remove(0);
        JsonArray slice = new JsonArray();
        for (String[] row : rows) {
            int id = Integer.parseInt(row[0]);
            if (id < start || id > end) continue;
            JsonObject item = new JsonObject();
            for (int i = 0; i < header.length; i++) item.add(header[i], value(row[i]));
            slice.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("language", lang);
        body.addProperty("table", table);
        body.addProperty("start", start);
        body.addProperty("end", end);
        body.addProperty("count", slice.size());
        body.addProperty("total_count", rows.size());
        body.add("data", slice);
        json(ex, 200, body);
    }

    /**
     * A language's suggestions archive: its word list (phrase TAB frequency) becomes the JSON the
     * importer reads, {"locale", "unigram": {phrase: frequency}, "bigram", "trigram", "ngram"},
     * packed as &lt;locale&gt;/suggestions.json in a .tar.gz.
     */
    private void suggestions(HttpExchange ex, String locale) throws IOException {
        File file = new File(data, "suggestions/" + locale + ".tsv");
        if (!file.isFile()) {
            error(ex, 404, "no suggestions for " + locale);
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("locale", locale);
        String[] sections = {"unigram", "bigram", "trigram", "ngram"};
        for (String section : sections) json.add(section, new JsonObject());
        for (String[] row : rows(file)) {
            int words = row[0].trim().split("\\s+").length;
            json.getAsJsonObject(sections[Math.min(words, 4) - 1]).addProperty(row[0], Integer.parseInt(row[1]));
        }
        byte[] content = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GzipCompressorOutputStream(bytes))) {
            TarArchiveEntry entry = new TarArchiveEntry(locale + "/suggestions.json");
            entry.setSize(content.length);
            tar.putArchiveEntry(entry);
            tar.write(content);
            tar.closeArchiveEntry();
        }
        send(ex, 200, "application/gzip", bytes.toByteArray());
    }

    /** GIFs or stickers: trending is the catalogue in order, search keeps items matching q. */
    private void media(HttpExchange ex, String kind, String action, Map<String, String> q) throws IOException {
        if (!kind.equals("gifs") && !kind.equals("stickers")) {
            error(ex, 404, "no such kind: " + kind);
            return;
        }
        if (action.equals("categories")) {
            JsonArray categories = new JsonArray();
            for (String[] row : rows(new File(data, "gifs/" + kind + "_categories.tsv"))) {
                JsonObject c = new JsonObject();
                c.addProperty("category", row[0]);
                c.addProperty("query", row[1]);
                c.addProperty("preview_url", base(ex) + "media/" + row[1] + ".gif");
                categories.add(c);
            }
            JsonObject inner = new JsonObject();
            inner.add("categories", categories);
            JsonObject body = new JsonObject();
            body.add("data", inner);
            json(ex, 200, body);
            return;
        }
        String needle;
        if (action.equals("trending")) {
            needle = "";
        } else if (action.equals("search")) {
            needle = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        } else {
            error(ex, 404, "no such action: " + action);
            return;
        }
        List<String[]> matching = new ArrayList<>();
        for (String[] row : rows(new File(data, "gifs/" + kind + ".tsv"))) {
            // row: id, title, tags (space-separated)
            if ((row[1] + " " + row[2]).toLowerCase(Locale.ROOT).contains(needle)) matching.add(row);
        }
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            String[] row = matching.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", Long.parseLong(row[0]));
            item.addProperty("title", row[1]);
            JsonObject file = new JsonObject();
            JsonObject md = new JsonObject();
            for (String format : new String[]{"gif", "webp", "mp4"}) {
                JsonObject info = new JsonObject();
                info.addProperty("url", base(ex) + "media/" + row[0] + "." + format);
                info.addProperty("width", 1);
                info.addProperty("height", 1);
                info.addProperty("size", new File(data, "media/placeholder.gif").length());
                md.add(format, info);
            }
            file.add("md", md);
            item.add("file", file);
            items.add(item);
        }
        JsonObject inner = new JsonObject();
        inner.add("data", items);
        JsonObject body = new JsonObject();
        body.addProperty("result", true);
        body.add("data", inner);
        json(ex, 200, body);
    }

    /**
     * Translates word by word from the table of the language pair (word TAB translation); words
     * not in the table stay as they are, and punctuation and spacing are kept.
     */
    private void translate(HttpExchange ex) throws IOException {
        long started = System.currentTimeMillis();
        JsonObject request;
        try (Reader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            request = gson.fromJson(reader, JsonObject.class);
        }
        if (request == null || !request.has("text") || !request.has("sourceLanguage") || !request.has("targetLanguage")) {
            error(ex, 400, "text, sourceLanguage and targetLanguage are required");
            return;
        }
        String source = request.get("sourceLanguage").getAsString();
        String target = request.get("targetLanguage").getAsString();
        File file = new File(data, "translate/" + source + "-" + target + ".tsv");
        if (source.contains("/") || target.contains("/") || !file.isFile()) {
            error(ex, 400, "unsupported language pair " + source + "-" + target);
            return;
        }
        Map<String, String> table = new HashMap<>();
        for (String[] row : rows(file)) table.put(row[0].toLowerCase(Locale.ROOT), row[1]);
        StringBuilder out = new StringBuilder();
        StringBuilder word = new StringBuilder();
        String text = request.get("text").getAsString();
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ' ';
            if (Character.isLetter(c) || c == '\'') {
                word.append(c);
                continue;
            }
            if (word.length() > 0) {
                String w = word.toString();
                String t = table.getOrDefault(w.toLowerCase(Locale.ROOT), w);
                // keep a capital first letter
                if (Character.isUpperCase(w.charAt(0)) && !t.isEmpty()) {
                    t = Character.toUpperCase(t.charAt(0)) + t.substring(1);
                }
                out.append(t);
                word.setLength(0);
            }
            if (i < text.length()) out.append(c);
        }
        JsonObject body = new JsonObject();
        body.addProperty("translatedText", out.toString());
        body.addProperty("processingTimeMs", System.currentTimeMillis() - started);
        json(ex, 200, body);
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    /** Tab-separated rows of a data file; blank lines and lines starting with # are skipped. */
    private static List<String[]> rows(File file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            rows.add(line.split("\t", -1));
        }
        return rows;
    }

    private static JsonElement value(String cell) {
        try {
            return new JsonPrimitive(Long.parseLong(cell));
        } catch (NumberFormatException e) {
            return new JsonPrimitive(cell);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private void error(HttpExchange ex, int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        json(ex, code, body);
    }

    private void json(HttpExchange ex, int code, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
