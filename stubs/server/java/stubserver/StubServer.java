// Stand-in for the app's real backend (/app_api/): an in-memory HTTP server seeded from stubs/server/seed.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.*;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the app's /app_api/ endpoints from a local HTTP server on 127.0.0.1. Users, quotes,
 * categories and notices come from seed.json, and every later change is kept only in memory. Each
 * request is parsed from its query string and its form or multipart body, then routed while
 * holding the server's lock, so the maps need no other locking. Seed membership dates become epoch
 * milliseconds, and quote times are set relative to startup. Tests can read sent SMS codes,
 * inspect users and open memberships directly; start(0) takes a free port, which baseUrl reports.
 */
public class StubServer {
    private static final String[] PROFILE = {"id", "name", "phone", "district", "avatarUrl", "role", "publish", "userType",
            "companyName", "companyDetails", "demandInfo", "supplyInfo", "companyPic", "mainBusiness", "enterpriseAlbum",
            "enterpriseAlbumIntroduce", "factoryPic", "adPic", "productPic", "productPicIntroduce", "rawMaterial"};
    private static final Set<String> FIXED = Set.of("id", "phone", "role", "publish");
    private static final Pattern BEARER = Pattern.compile("(?i)^bearer ?(.*)$");
    private static final String[] MEMBER_LISTS = {"members", "fuseMembers"};
    private static final long DAY = 24L * 3600 * 1000;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JSONObject seed;
    private final Map<String, JSONObject> users = new HashMap<>();   // phone -> record
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();       // pending reset codes
    private final Map<String, String> sent = new HashMap<>();        // last code sent per phone
    private final Map<String, Set<Object>> read = new HashMap<>();   // phone -> read notice ids
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new SecureRandom();

    private StubServer(int port) throws IOException {
        Path file = Paths.get(System.getProperty("user.dir"), "stubs", "server", "seed.json");
        seed = JSON.parseObject(new String(Files.readAllBytes(file), UTF_8));
        for (Object o : seed.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            for (String list : MEMBER_LISTS) {
                for (Object m : u.getJSONArray(list)) dated((JSONObject) m);
            }
            users.put(u.getString("phone"), u);
        }
        long now = System.currentTimeMillis();
        JSONArray quotes = seed.getJSONArray("quotes");
        for (int i = 0; i < quotes.size(); i++) {
            JSONObject q = quotes.getJSONObject(i);
            // daysAgo counts back from startup, and the extra i seconds keep same-day quotes in
            // seed order when sorted newest first; for example, two quotes at daysAgo 1 get
            // now-86400000 and now-86401000.
            q.put("createTime", now - q.getIntValue("daysAgo") * DAY - i * 1000L);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/app_api/";
        http.start();
    }

    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public synchronized String smsCode(String phone) {
        return sent.get(phone);
    }

    public synchronized JSONObject user(String phone) {
        return users.get(phone);
    }

    /**
     * Opens a membership for the phone, as a paid order would; fields as in seed.json, a fused one when they
     * name memberFuseName. Only tests call this: the seed holds no open membership.
     */
    public synchronized void openMembership(String phone, Object... fields) {
        JSONObject m = dated(obj(fields));
        m.put("openStatus", "1");
        users.get(phone).getJSONArray(m.containsKey("memberFuseName") ? "fuseMembers" : "members").add(m);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat(date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad seed date " + date, e);
        }
    }

    private static JSONObject dated(JSONObject m) {
        m.put("startTime", millis(m.getString("startTime")));
        m.put("expireTime", millis(m.getString("expireTime")));
        return m;
    }

    private static class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Answer text(int status, String s) {
        return new Answer(status, "text/plain; charset=utf-8", s.getBytes(UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer a;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> parts = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), params);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/form-data")) {
                multipart(body, ct.replaceAll("(?i)^.*boundary=\"?([^\";]+)\"?.*$", "$1"), params, parts);
            } else {
                form(new String(body, UTF_8), params);
            }
            Object out;
            synchronized (this) {
                out = path.startsWith("/app_api/")
                        ? route(path.substring(9), params, parts, ex.getRequestHeaders().getFirst("Authorization")) : null;
            }
            a = out instanceof JSONObject ? new Answer(200, "application/json; charset=utf-8",
                    JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8))
                    : out != null ? (Answer) out : text(404, "Not Found");
        } catch (RuntimeException e) {
            a = text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", a.type);
        // A length of -1 tells HttpServer that no body follows, whereas 0 would mean a chunked
        // body.
        ex.sendResponseHeaders(a.status, a.body.length == 0 ? -1 : a.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(a.body);
        }
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    // Text fields go to params; file parts to parts (keyed by field name) with their file name in params as "<field>.filename".
    private static void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> parts) {
        // ISO-8859-1 maps each byte to one char, so offsets found in the string slice binary file
        // data back to the exact bytes.
        String s = new String(body, ISO_8859_1);
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            int headEnd = s.indexOf("\r\n\r\n", start);
            int next = s.indexOf("\r\n" + delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = utf8(s.substring(start, headEnd));
            byte[] data = s.substring(headEnd + 4, next).getBytes(ISO_8859_1);
            Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (fileName.find()) {
                    parts.put(name.group(1), data);
                    params.put(name.group(1) + ".filename", fileName.group(1));
                } else {
                    params.put(name.group(1), new String(data, UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(ISO_8859_1), UTF_8);
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONObject msg(Object code, String message) {
        return obj("code", code, "message", message);
    }

    private static JSONObject ok(Object data) {
        return obj("code", "000", "message", "成功", "data", data);
    }

    private static int intParam(Map<String, String> p, String key, int dflt) {
        String v = p.get(key);
        return empty(v) ? dflt : Integer.parseInt(v.trim());
    }

    private static JSONObject page(List<?> all, int page, int size) {
        // A page past the end gives an empty slice: page 5 with size 30 over 40 items gives from =
        // to = 40 and last true.
        int from = Math.min(Math.max(page, 0) * size, all.size());
        int to = Math.min(from + size, all.size());
        return obj("content", new JSONArray(new ArrayList<>(all.subList(from, to))), "last", to >= all.size(),
                "totalElements", all.size(), "number", page);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private Object route(String path, Map<String, String> p, Map<String, byte[]> parts, String auth) {
        JSONObject user = null;
        if (auth != null) {
            Matcher m = BEARER.matcher(auth.trim());
            if (m.matches()) user = tokens.get(m.group(1).trim());
        }
        boolean needsAuth = path.startsWith("user/userInfo/") || path.startsWith("mine/") || path.startsWith("systemMessage/")
                || path.equals("price/getDetail") || path.equals("file/upload");
        // An unknown or missing token gets code 401 inside a normal 200 JSON response.
        if (needsAuth && user == null) return msg("401", "请先登录");

        switch (path) {
            case "category/getList/root/all": {
                JSONArray list = new JSONArray();
                for (Object o : seed.getJSONArray("categories")) {
                    if (((JSONObject) o).getString("module").equals(p.get("module"))) list.add(o);
                }
                return ok(obj("content", list));
            }
            case "price/getList": {
                String cat = p.get("category"), status = p.get("status"), title = p.get("title");
                List<JSONObject> list = new ArrayList<>();
                for (Object o : seed.getJSONArray("quotes")) {
                    JSONObject q = (JSONObject) o;
                    if ((empty(cat) || cat.equals(q.getString("category")))
                            && (empty(status) || status.equals(q.getString("status")))
                            && (empty(title) || q.getString("title").contains(title))) list.add(quote(q));
                }
                list.sort((x, y) -> x.getLongValue("createTime") != y.getLongValue("createTime")
                        ? Long.compare(y.getLongValue("createTime"), x.getLongValue("createTime"))
                        : Long.compare(y.getLongValue("id"), x.getLongValue("id")));
                return ok(page(list, intParam(p, "page", 0), intParam(p, "size", 30)));
            }
            case "price/getDetail": {
                JSONObject q = findQuote(p.get("priceId"));
                if (q == null) return msg("404", "报价不存在");
                if (!isMember(user)) return msg("002", "开通会员后即可查看报价详情");
                return ok(base + "price/page/" + q.getLongValue("id"));
            }
            case "express/getList": {
                JSONArray list = new JSONArray();
                for (Object o : seed.getJSONArray("express")) {
                    JSONObject e = (JSONObject) o;
                    if (e.getString("module").equals(p.get("module"))) list.add(obj("id", e.get("id"), "title", e.get("title")));
                }
                return ok(obj("content", list, "last", true));
            }
            case "user/login": {
                JSONObject u = users.get(p.get("phone"));
                if (u == null) return msg("001", "该手机号未注册");
                if (!u.getString("password").equals(p.get("password"))) return msg("002", "账号或密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                return obj("code", "000", "message", "登录成功", "data", obj("access_token", token, "userInfo", profile(u)));
            }
            case "user/sendCode": {
                String phone = p.get("phone");
                if (!users.containsKey(phone)) return msg("001", "该手机号未注册");
                // The code is six zero-padded digits, so 42 becomes 000042; codes holds it until a
                // reset succeeds, while sent keeps it for smsCode.
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                sent.put(phone, code);
                smsGateway(phone, code);
                return msg("000", "验证码已发送");
            }
            case "user/resetPassword": {
                String phone = p.get("phone"), pw = p.get("password");
                JSONObject u = users.get(phone);
                if (u == null) return msg("001", "该手机号未注册");
                String code = codes.get(phone);
                if (code == null || !code.equals(p.get("code"))) return msg("003", "验证码错误");
                if (pw == null || pw.length() < 6 || pw.length() > 14) return msg("004", "密码长度为6-14位");
                u.put("password", pw);
                codes.remove(phone);
                return msg("000", "密码重置成功");
            }
            case "user/userInfo/get":
                return ok(profile(user));
            case "user/userInfo/update":
                for (String k : PROFILE) {
                    if (!FIXED.contains(k) && p.containsKey(k)) user.put(k, p.get(k));
                }
                return msg("000", "修改成功");
            case "user/userType/getList":
                return ok(page(seed.getJSONArray("userTypes"), intParam(p, "page", 0), intParam(p, "size", 30)));
            case "mine/getMemberList":
                return ok(user.getJSONArray("members"));
            case "mine/getMemberFuseList":
                return ok(user.getJSONArray("fuseMembers"));
            case "systemMessage/getUserReadStatus": {
                Set<Object> r = read.getOrDefault(user.getString("phone"), Set.of());
                boolean all = true;
                for (Object o : seed.getJSONArray("notices")) all &= r.contains(((JSONObject) o).get("id"));
                return ok(obj("readStatus", all ? 1 : 0));
            }
            case "systemMessage/getList": {
                JSONObject d = page(seed.getJSONArray("notices"), intParam(p, "page", 0), intParam(p, "size", 30));
                // Listing notices marks the ones on the returned page as read for this user, and
                // getUserReadStatus checks that mark against all notices.
                Set<Object> r = read.computeIfAbsent(user.getString("phone"), k -> new HashSet<>());
                for (Object o : d.getJSONArray("content")) r.add(((JSONObject) o).get("id"));
                return ok(d);
            }
            case "file/upload": {
                byte[] data = parts.get("file");
                if (data == null) return msg(0, "没有文件");
                String dir = p.getOrDefault("dir", "").replaceAll("^/+|/+$", "");
                // The random 32-bit hex prefix makes clashes between uploads with the same file
                // name unlikely.
                String name = Long.toHexString(random.nextLong() & 0xffffffffL) + "_" + p.get("file.filename");
                String key = "files/" + (dir.isEmpty() ? "" : dir + "/") + name;
                files.put(key, data);
                // Only the name is percent-encoded, with spaces as %20; the request path arrives
                // decoded, so it matches the stored key again.
                String url = base + key.substring(0, key.length() - name.length())
                        + URLEncoder.encode(name, UTF_8).replace("+", "%20");
                return obj("code", 1, "message", "上传成功", "url", obj("https", new JSONArray(List.of(url))));
            }
            default:
                if (path.startsWith("price/page/")) {
                    JSONObject q = findQuote(path.substring(11));
                    if (q == null) return null;
                    String t = html(q.getString("title"));
                    return new Answer(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                            + t + "</title></head><body><h1>" + t + "</h1><p>" + html(or(q.getString("content"), ""))
                            + "</p></body></html>").getBytes(UTF_8));
                }
                if (path.startsWith("files/") && files.containsKey(path)) {
                    String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                    return new Answer(200, ext.equals("png") ? "image/png" : ext.equals("gif") ? "image/gif"
                            : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : "application/octet-stream", files.get(path));
                }
                return null;
        }
    }

    private JSONObject quote(JSONObject q) {
        // Seed may omit the share fields; they default to the quote's own text and page.
        return obj("id", q.getLongValue("id"), "title", q.getString("title"), "category", q.getString("category"),
                "status", q.getIntValue("status"), "createTime", q.getLongValue("createTime"),
                "shareTitle", or(q.getString("shareTitle"), q.getString("title")),
                "shareContent", or(q.getString("shareContent"), or(q.getString("content"), q.getString("title"))),
                "shareUrl", or(q.getString("shareUrl"), base + "price/page/" + q.getLongValue("id")));
    }

    private JSONObject findQuote(String id) {
        for (Object o : seed.getJSONArray("quotes")) {
            if (((JSONObject) o).getString("id").equals(String.valueOf(id).trim())) return (JSONObject) o;
        }
        return null;
    }

    private static boolean isMember(JSONObject u) {
        for (String list : MEMBER_LISTS) {
            for (Object m : u.getJSONArray(list)) {
                if ("1".equals(((JSONObject) m).getString("openStatus"))) return true;
            }
        }
        return false;
    }

    private static JSONObject profile(JSONObject u) {
        JSONObject o = new JSONObject(true);
        for (String k : PROFILE) {
            Object v = u.get(k);
            // publish is sent as a boolean, id as stored, and every other field as a string, with
            // missing fields as empty strings.
            if (k.equals("publish")) v = u.getBooleanValue(k);
            else if (!k.equals("id")) v = v == null ? "" : String.valueOf(v);
            o.put(k, v);
        }
        return o;
    }

    private static String or(String s, String dflt) {
        return s != null ? s : dflt;
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void smsGateway(String phone, String code) {
        String line = "[sms-gateway] " + phone + " " + code;
        System.out.println(line);
        try {
            Path log = Paths.get(System.getProperty("user.dir"), "target", "sms-gateway.log");
            Files.createDirectories(log.getParent());
            Files.write(log, (line + "\n").getBytes(UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("[sms-gateway] cannot write log: " + e);
        }
    }
}
