// Stand-in for the school's server (test/run host only): a small HTTP server on 127.0.0.1 that
// answers the app's endpoints with {code, msg, data} from the in-memory Store.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class Backend {

    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static Backend instance;

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> publicRoutes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();   // token -> user id
    private final File uploadDir;
    private HttpServer server;

    private Backend() {
        try {
            uploadDir = Files.createTempDirectory("school-upload").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server once per JVM (class loader) on a free port and points the app's Api at it. */
    public static synchronized Backend start() {
        if (instance == null) instance = start(0);
        return instance;
    }

    private static Backend start(int port) {
        Backend b = new Backend();
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        b.server.createContext("/", b::serve);
        b.server.start();       // one dispatcher thread: requests are handled one at a time
        String base = "http://127.0.0.1:" + b.server.getAddress().getPort();
        System.setProperty("school.domain.url", base + "/");
        System.setProperty("school.image.url", base);
        System.setProperty("school.video.url", base + "/train/");
        CommonApi.register(b);
        UpdateApi.register(b);
        StudentApi.register(b);
        TeacherApi.register(b);
        SjyApi.register(b);
        ZdjApi.register(b);
        return b;
    }

    /** Runs the stand-in alone: java backend.Backend [port]. */
    public static void main(String[] args) throws Exception {
        instance = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("school backend stand-in at " + instance.url());
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A route that needs a valid token (else code 501). */
    public void route(String path, Handler h) {
        routes.put(strip(path), h);
    }

    /** A route open without a token. */
    public void publicRoute(String path, Handler h) {
        publicRoutes.put(strip(path), h);
    }

    /** Issues a token for the user (login). */
    public String issueToken(JSONObject user) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        synchronized (store) {
            tokens.put(token, user.getString("id"));
            user.put("token", token);
        }
        return token;
    }

    /** Ends a token (logout), or every token of a user when token is null. */
    public void dropToken(String token, String userId) {
        synchronized (store) {
            if (token != null) tokens.remove(token);
            if (userId != null) tokens.values().removeIf(userId::equals);
        }
    }

    private static String strip(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = strip(ex.getRequestURI().getPath());
            if (path.startsWith("upload/") && !path.startsWith("upload/api/")) {
                File f = new File(uploadDir, path.substring("upload/".length()));
                // files the seed names lie on the class path under backend/files/
                InputStream seeded = f.getName().equals(path.substring("upload/".length()))
                        ? Backend.class.getClassLoader().getResourceAsStream("backend/files/" + f.getName()) : null;
                if (f.isFile() && f.getParentFile().equals(uploadDir)) {
                    send(ex, 200, Files.readAllBytes(f.toPath()), type(f.getName()));
                } else if (seeded != null) {
                    try (InputStream in = seeded) {
                        send(ex, 200, in.readAllBytes(), type(f.getName()));
                    }
                } else {
                    send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
                }
                return;
            }
            Handler h = routes.get(path);
            boolean open = h == null;
            if (open) h = publicRoutes.get(path);
            if (h == null) {
                answer(ex, 404, result(404, "接口不存在", null));
                return;
            }
            Call c = parse(ex, path);
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token == null || token.isEmpty()) token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) token = c.param("Authorization");
            c.token = token;
            JSONObject out;
            synchronized (store) {
                String uid = token == null ? null : tokens.get(token);
                c.user = uid == null ? null : store.find("users", "id", uid);
                if (!open && c.user == null) {
                    out = result(501, "登录已失效，请重新登录", null);
                } else {
                    try {
                        out = result(200, "操作成功", h.handle(c));
                    } catch (Fail f) {
                        out = result(f.code, f.getMessage(), null);
                    }
                }
            }
            answer(ex, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            answer(ex, 500, result(500, "服务器内部错误：" + e, null));
        } finally {
            ex.close();
        }
    }

    private static JSONObject result(int code, String msg, Object data) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("msg", msg);
        if (data != null) r.put("data", data);
        return r;
    }

    private static void answer(HttpExchange ex, int status, JSONObject body) throws IOException {
        send(ex, status, JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    // ---- request parsing: query, x-www-form-urlencoded, multipart/form-data, JSON ----

    private Call parse(HttpExchange ex, String path) throws IOException {
        Call c = new Call(ex.getRequestMethod(), path);
        form(c, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            multipart(c, body, type);
        } else if (body.length > 0) {
            c.bodyText = new String(body, StandardCharsets.UTF_8);
            String t = c.bodyText.trim();
            if (type.contains("json") || t.startsWith("{") || t.startsWith("[")) {
                if (t.startsWith("{")) c.body = JSON.parseObject(t);
            } else {
                form(c, c.bodyText);
            }
        }
        return c;
    }

    private static void form(Call c, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            c.params.putIfAbsent(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void multipart(Call c, byte[] body, String type) throws IOException {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;                                           // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = next - 2;      // CRLF before the next boundary
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                String safe = filename.replaceAll("[^A-Za-z0-9._-]", "_");
                File f = new File(uploadDir, store.newId() + "_" + safe);
                Files.write(f.toPath(), java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd)));
                c.uploads.add("/upload/" + f.getName());
            } else if (name != null) {
                c.params.putIfAbsent(name, new String(body, dataStart, Math.max(0, dataEnd - dataStart), StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
