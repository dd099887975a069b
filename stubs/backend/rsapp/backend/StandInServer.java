/*
 * Stand-in for the app's server (the radio-app.example / radio.example API): not reachable here.
 * A plain JDK HTTP server over an in-memory Store. It reads the request (query, JSON body, form or
 * multipart with files, the token header), lets the Store work out the answer and writes it as
 * {code, message, data}. It also serves the media that it hands out: solid-colour PNG images,
 * short WAV tones for audio and video, the uploaded files, and plain H5 pages.
 * Run it alone with `java rsapp.backend.StandInServer [port [host]]`, or start it in a test with
 * StandInServer.start(0) and point the app at url() through the system property rsapp.server.
 */
package rsapp.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInServer {

    static final Charset UTF8 = Charset.forName("UTF-8");
    static final Charset ISO = Charset.forName("ISO-8859-1");
    /** Sample rate and length of the generated WAV tones. */
    static final int WAV_RATE = 8000;
    static final int WAV_SECONDS = 2;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;

    private StandInServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.executor = Executors.newFixedThreadPool(4);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    public static StandInServer start(String host, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        return new StandInServer(server, new Store(Store.loadSeed()));
    }

    /** The address to give to the app as rsapp.server, e.g. http://127.0.0.1:8080. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The SMS codes "sent" to a phone number, oldest first. */
    public List<String> outbox(String phone) {
        return store.outbox(phone);
    }

    /** The last SMS code sent to a phone number, or null. */
    public String lastCode(String phone) {
        List<String> codes = outbox(phone);
        return codes.isEmpty() ? null : codes.get(codes.size() - 1);
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String host = args.length > 1 ? args[1] : "0.0.0.0";
        StandInServer server = start(host, port);
        System.out.println("Stand-in server listening on " + host + ":" + server.port());
    }

    /** One upload of a multipart request. */
    static class Upload {
        String fileName;
        String contentType;
        byte[] data;
    }

    /** What the Store reads of a request. */
    static class Req {
        String path;
        String base;
        String token = "";
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<Upload>> files = new LinkedHashMap<>();
        JsonObject json = new JsonObject();

        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** A refusal: the code and message that the answer carries instead of data. */
    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req req = read(exchange);
            if (req.path.startsWith("/media/")) {
                byte[][] media = media(req);
                if (media == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(UTF8));
                } else {
                    send(exchange, 200, new String(media[0], ISO), media[1]);
                }
                return;
            }
            String page = store.page(req);
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(UTF8));
                return;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                Object data = store.call(req);
                answer.put("code", "I00000");
                answer.put("message", "成功");
                answer.put("data", data);
            } catch (Refusal refusal) {
                answer.put("code", refusal.code);
                answer.put("message", refusal.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(UTF8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static Req read(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.path = exchange.getRequestURI().getRawPath();
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            InetSocketAddress local = exchange.getLocalAddress();
            host = local.getHostString() + ":" + local.getPort();
        }
        req.base = "http://" + host;
        String token = exchange.getRequestHeaders().getFirst("token");
        req.token = token == null ? "" : token.trim();
        parseQuery(exchange.getRequestURI().getRawQuery(), req.params);

        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            int at = type.indexOf("boundary=");
            if (at >= 0) {
                parseMultipart(body, type.substring(at + 9).replace("\"", "").split(";")[0].trim(), req);
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, UTF8), req.params);
        } else if (body.length > 0) {
            JsonElement element = new JsonParser().parse(new String(body, UTF8));
            if (element.isJsonObject()) {
                req.json = element.getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : req.json.entrySet()) {
                    JsonElement value = entry.getValue();
                    if (value.isJsonPrimitive()) {
                        req.params.put(entry.getKey(), value.getAsString());
                    }
                }
            }
        }
        return req;
    }

    private static void parseQuery(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body into fields and files. */
    static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(ISO);
        byte[] headerEnd = "\r\n\r\n".getBytes(ISO);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int split = indexOf(body, headerEnd, start);
            if (next < 0 || split < 0 || split > next) {
                break;
            }
            String headers = new String(body, start, split - start, UTF8);
            int dataStart = split + 4;
            int dataEnd = Math.max(dataStart, next - 2);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    Upload upload = new Upload();
                    upload.fileName = fileName;
                    upload.contentType = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            upload.contentType = line.substring(13).trim();
                        }
                    }
                    upload.data = new byte[dataEnd - dataStart];
                    System.arraycopy(body, dataStart, upload.data, 0, upload.data.length);
                    if (!req.files.containsKey(name)) {
                        req.files.put(name, new ArrayList<Upload>());
                    }
                    req.files.get(name).add(upload);
                } else {
                    req.params.put(name, new String(body, dataStart, dataEnd - dataStart, UTF8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        int to = headers.indexOf('"', from);
        return to < 0 ? null : headers.substring(from, to);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * The media under /media/: image/RRGGBB.png (a solid PNG of that colour), audio/..., live/...
     * and video/... (a WAV tone whose pitch follows the path) and upload/NAME (a stored upload).
     * Answers {content type, bytes}, or null when there is no such media.
     */
    private byte[][] media(Req req) {
        String[] parts = req.path.substring("/media/".length()).split("/", 2);
        if (parts.length < 2) {
            return null;
        }
        String kind = parts[0];
        String name = parts[1];
        if (kind.equals("image") && name.matches("[0-9A-Fa-f]{6}\\.png")) {
            int rgb = Integer.parseInt(name.substring(0, 6), 16);
            int width = Math.min(1080, Math.max(1, req.num("w", 96)));
            int height = Math.min(1080, Math.max(1, req.num("h", 96)));
            return new byte[][]{"image/png".getBytes(ISO), png(width, height, rgb)};
        }
        if (kind.equals("audio") || kind.equals("live") || kind.equals("video")) {
            return new byte[][]{"audio/wav".getBytes(ISO), wav(300 + Math.abs(name.hashCode() % 600))};
        }
        if (kind.equals("upload")) {
            Upload upload = store.upload(name);
            return upload == null ? null : new byte[][]{upload.contentType.getBytes(ISO), upload.data};
        }
        return null;
    }

    /** A PNG of one solid colour: 8-bit RGB, no filter. */
    static byte[] png(int width, int height, int rgb) {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        byte[] header = new byte[13];
        putInt(header, 0, width);
        putInt(header, 4, height);
        header[8] = 8;
        header[9] = 2;
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] length = new byte[4];
        putInt(length, 0, data.length);
        out.write(length, 0, 4);
        byte[] typeBytes = type.getBytes(ISO);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.write(sum, 0, 4);
    }

    private static void putInt(byte[] into, int at, int value) {
        into[at] = (byte) (value >>> 24);
        into[at + 1] = (byte) (value >>> 16);
        into[at + 2] = (byte) (value >>> 8);
        into[at + 3] = (byte) value;
    }

    /** A WAV (PCM, 8 bit, mono) of a sine tone at the given pitch, WAV_SECONDS long. */
    static byte[] wav(int hertz) {
        int samples = WAV_RATE * WAV_SECONDS;
        byte[] out = new byte[44 + samples];
        System.arraycopy("RIFF".getBytes(ISO), 0, out, 0, 4);
        putIntLE(out, 4, 36 + samples);
        System.arraycopy("WAVEfmt ".getBytes(ISO), 0, out, 8, 8);
        putIntLE(out, 16, 16);
        out[20] = 1;
        out[22] = 1;
        putIntLE(out, 24, WAV_RATE);
        putIntLE(out, 28, WAV_RATE);
        out[32] = 1;
        out[34] = 8;
        System.arraycopy("data".getBytes(ISO), 0, out, 36, 4);
        putIntLE(out, 40, samples);
        for (int i = 0; i < samples; i++) {
            out[44 + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * hertz * i / WAV_RATE));
        }
        return out;
    }

    private static void putIntLE(byte[] into, int at, int value) {
        into[at] = (byte) value;
        into[at + 1] = (byte) (value >>> 8);
        into[at + 2] = (byte) (value >>> 16);
        into[at + 3] = (byte) (value >>> 24);
    }
}
