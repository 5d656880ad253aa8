/*
 * Stand-in for the app's server, which cannot be reached here. Plain JDK (com.sun.net.httpserver).
 * It answers every endpoint the app calls, in the form the app sends and reads, keeps what it is
 * sent in memory (farmers, sites, repeat pictures, reports, uploaded files) and answers from that.
 * It starts from data.json beside it: the agents and the region, zone, woreda and kebele lists.
 *
 * Run: java stubs/server/stubserver/StubServer.java [port] [data.json]   (listens on 127.0.0.1)
 * Own request, the expert's approval of a site's initial picture:
 *   POST /stub/approve?SiteId=N&IsApproved=1   (1 approved, -1 refused, 0 waiting)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    public final List<Map<String, Object>> agents, regions, zones, woredas, kebeles;
    public final List<Map<String, Object>> farmers = new ArrayList<>();
    public final List<Map<String, Object>> sites = new ArrayList<>();
    public final List<Map<String, Object>> repeats = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final AtomicInteger farmerIds = new AtomicInteger(7100);
    private final AtomicInteger siteIds = new AtomicInteger(500);
    private final AtomicInteger repeatIds = new AtomicInteger(900);
    private final AtomicInteger reportIds = new AtomicInteger(3000);
    private final HttpServer http;

    @SuppressWarnings("unchecked")
    public StubServer(int port, Path data) throws IOException {
        Map<String, Object> start = (Map<String, Object>) new Json(Files.readString(data)).value();
        agents = (List<Map<String, Object>>) start.get("agents");
        regions = (List<Map<String, Object>>) start.get("regions");
        zones = (List<Map<String, Object>>) start.get("zones");
        woredas = (List<Map<String, Object>>) start.get("woredas");
        kebeles = (List<Map<String, Object>>) start.get("kebeles");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        StubServer server = new StubServer(port, data);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Object reply;
        synchronized (this) {
            if (path.startsWith("/portal/Pictures/")) {
                byte[] file = files.get(name);
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
                return;
            }
            reply = answer(name, q, body, ex.getRequestHeaders().getFirst("Content-Type"));
        }
        if (reply == null) {
            send(ex, 404, "Not found".getBytes(StandardCharsets.UTF_8), "text/plain");
        } else {
            String text = reply instanceof String ? (String) reply : Json.write(reply);
            send(ex, 200, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    @SuppressWarnings("unchecked")
    private Object answer(String name, Map<String, String> q, byte[] body, String type) {
        switch (name) {
            case "AppLogin.ashx": {
                Map<String, String> form = query(new String(body, StandardCharsets.UTF_8));
                for (Map<String, Object> a : agents) {
                    if (a.get("UserName").equals(form.get("UserName")) && a.get("Password").equals(form.get("Password"))) {
                        Map<String, Object> r = new LinkedHashMap<>(a);
                        r.remove("Password");
                        r.put("Status", "1");
                        return r;
                    }
                }
                return map("Status", "0", "Message", "Wrong user name or password");
            }
            case "GetAllRegionMaster":
                return regions;
            case "GetZoneDetailsByID":
                return pick(zones, "RegionID", q.get("RegionID"));
            case "GetWoredaDetailsByID":
                return pick(woredas, "ZoneID", q.get("ZoneID"));
            case "GetKebeleDetailsByID":
                return pick(kebeles, "WoredaID", q.get("WoredaID"));
            case "InsertFarmerDetails": {
                Map<String, Object> f = (Map<String, Object>) new Json(text(body)).value();
                for (Map<String, Object> o : farmers) {
                    if (same(o.get("Username"), f.get("Username")) && same(o.get("AgentID"), f.get("AgentID"))) {
                        return map("FarmerID", "0", "Error", "This user name is already registered");
                    }
                }
                f.put("FarmerID", farmerIds.incrementAndGet());
                farmers.add(f);
                return f;
            }
            case "GetFarmerDetailsByAgentID":
                return pick(farmers, "AgentID", q.get("AgentId"));
            case "CheckSiteExist":
                for (Map<String, Object> s : sites) {
                    if (same(s.get("FarmerId"), q.get("FarmerID")) && same(s.get("SiteName"), q.get("SiteName"))) {
                        return map("ResultStatus", "1");
                    }
                }
                return map("ResultStatus", "0");
            case "InsertCropSites": {
                Map<String, Object> s = (Map<String, Object>) new Json(text(body)).value();
                if (find(farmers, "FarmerID", s.get("FarmerId")) == null) {
                    return map("SiteId", "0", "Error", "No such farmer");
                }
                s.putIfAbsent("InitialImagePath", s.remove("InitialImagepath"));
                s.put("SiteId", siteIds.incrementAndGet());
                s.put("IsApproved", "0");
                sites.add(s);
                return site(s);
            }
            case "GetAllCropSitesByFarmerID": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> s : pick(sites, "FarmerId", q.get("FarmerId"))) {
                    list.add(site(s));
                }
                // A farmer without sites comes back as one row whose site fields are null.
                return list.isEmpty() ? List.of(map("SiteId", 0, "SiteName", null)) : list;
            }
            case "GetAllCropSitesBySiteID": {
                Map<String, Object> s = find(sites, "SiteId", q.get("SiteId"));
                return s == null ? map("SiteId", 0, "SiteName", null) : site(s);
            }
            case "GetSiteCountByFarmerId":
                return String.valueOf(pick(sites, "FarmerId", q.get("FarmerId")).size());
            case "GetSiteListByAgentId": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> s : pick(sites, "AgentId", q.get("AgentId"))) {
                    list.add(site(s));
                }
                return list;
            }
            case "InsertRepeatPicture": {
                Map<String, Object> r = (Map<String, Object>) new Json(text(body)).value();
                r.put("RepeatId", repeatIds.incrementAndGet());
                repeats.add(r);
                return map("RepeatId", r.get("RepeatId"));
            }
            case "InsertReports": {
                Map<String, Object> r = (Map<String, Object>) new Json(text(body)).value();
                r.put("UniqueId", reportIds.incrementAndGet());
                reports.add(r);
                return map("UniqueId", r.get("UniqueId"));
            }
            case "GetMissingRepeatPictures": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> r : pick(reports, "FarmerId", q.get("FarmerId"))) {
                    if (uploaded(r) == null) {
                        Map<String, Object> s = find(sites, "SiteId", r.get("SiteId"));
                        list.add(map("SiteId", r.get("SiteId"), "FarmerId", r.get("FarmerId"), "RepeatId", r.get("RepeatId"),
                                "UniqueId", r.get("UniqueId"), "SiteName", s == null ? null : s.get("SiteName"),
                                "ImagePath", r.get("Image"), "CropId", s == null ? null : s.get("CropId"),
                                "CropName", s == null ? null : s.get("CropName"), "CreatedOn", date(r.get("CreatedOn"))));
                    }
                }
                return list;
            }
            case "UploadImageFiles": {
                String file = Multipart.store(body, type, files);
                if (file == null) {
                    return map("Status", "0", "Message", "No file");
                }
                // <farmer>_<crop>_<site>_initial.JPG is a site's initial picture, <farmer>_profile.JPG
                // a farmer's photo.
                String[] part = file.split("_");
                Map<String, Object> owner = file.endsWith("_initial.JPG") && part.length == 4 ? find(sites, "SiteId", part[2])
                        : file.endsWith("_profile.JPG") && part.length == 2 ? find(farmers, "FarmerID", part[0]) : null;
                if (owner != null) {
                    owner.put(owner.containsKey("SiteId") ? "InitialImagePath" : "Farmer_photographPath", file);
                }
                return map("Status", "1", "FileName", file);
            }
            case "approve": {
                Map<String, Object> s = find(sites, "SiteId", q.get("SiteId"));
                if (s == null) {
                    return null;
                }
                s.put("IsApproved", q.get("IsApproved"));
                return site(s);
            }
            default:
                return null;
        }
    }

    /** The uploaded file of a report: <farmer>_<crop>_<site>_<report>_<repeat|damage>.JPG. */
    private String uploaded(Map<String, Object> report) {
        for (String f : files.keySet()) {
            String[] part = f.split("_");
            if (part.length == 5 && same(part[3], report.get("UniqueId"))) {
                return f;
            }
        }
        return null;
    }

    private Map<String, Object> site(Map<String, Object> s) {
        Map<String, Object> r = new LinkedHashMap<>(s);
        r.put("CreatedOn", date(s.get("CreatedOn"), "yyyy-MM-dd'T'HH:mm:ss"));
        r.put("ModifiedOn", date(s.get("ModifiedOn"), "yyyy-MM-dd'T'HH:mm:ss"));
        r.put("DueDate", date(s.get("DueDate")));
        return r;
    }

    /** Dates come back as the server's own format, month first: 12/15/2026 10:30:00 AM. */
    static String date(Object value) {
        return date(value, "MM/dd/yyyy hh:mm:ss a");
    }

    /** A site's CreatedOn and ModifiedOn come back as 2026-12-15T10:30:00, Repeat_Advice's form. */
    static String date(Object value, String form) {
        if (value == null) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                Date d = new SimpleDateFormat(pattern, Locale.US).parse(value.toString());
                return new SimpleDateFormat(form, Locale.US).format(d);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return value.toString();
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && a.toString().trim().equals(b.toString().trim());
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        for (Map<String, Object> row : rows) {
            if (same(row.get(key), value)) {
                return row;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> pick(List<Map<String, Object>> rows, String key, Object value) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (same(row.get(key), value)) {
                list.add(row);
            }
        }
        return list;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A multipart/form-data body: stores the first file part under its file name. */
    static final class Multipart {
        static String store(byte[] body, String type, Map<String, byte[]> files) {
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) {
                return null;
            }
            String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                int fn = part.indexOf("filename=\"");
                if (head < 0 || fn < 0 || fn > head) {
                    continue;
                }
                String name = part.substring(fn + 10, part.indexOf('"', fn + 10));
                name = name.substring(name.lastIndexOf('/') + 1);
                String content = part.substring(head + 4, part.length() - 2);
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                return name;
            }
            return null;
        }
    }

    /** Just enough JSON: objects, arrays, strings, numbers, true, false and null. */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    skip();
                    String k = (String) value();
                    skip();
                    i++; // ':'
                    m.put(k, value());
                    skip();
                    if (s.charAt(i++) == '}') {
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    skip();
                    if (s.charAt(i++) == ']') {
                        return l;
                    }
                }
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                while (s.charAt(i) != '"') {
                    char ch = s.charAt(i++);
                    if (ch == '\\') {
                        char e = s.charAt(i++);
                        switch (e) {
                            case 'n': b.append('\n'); break;
                            case 't': b.append('\t'); break;
                            case 'r': b.append('\r'); break;
                            case 'b': b.append('\b'); break;
                            case 'f': b.append('\f'); break;
                            case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                            default: b.append(e);
                        }
                    } else {
                        b.append(ch);
                    }
                }
                i++;
                return b.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String word = s.substring(start, i);
            switch (word) {
                case "null": return null;
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                default: return new BigDecimal(word);
            }
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        static String write(Object v) {
            if (v == null) {
                return "null";
            }
            if (v instanceof Map) {
                StringBuilder b = new StringBuilder("{");
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(b.length() > 1 ? "," : "").append(write(e.getKey())).append(':').append(write(e.getValue()));
                }
                return b.append('}').toString();
            }
            if (v instanceof List) {
                StringBuilder b = new StringBuilder("[");
                for (Object o : (List<?>) v) {
                    b.append(b.length() > 1 ? "," : "").append(write(o));
                }
                return b.append(']').toString();
            }
            if (v instanceof Number || v instanceof Boolean) {
                return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
            }
            StringBuilder b = new StringBuilder("\"");
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') {
                    b.append('\\').append(c);
                } else if (c < 0x20) {
                    b.append(String.format("\\u%04x", (int) c));
                } else {
                    b.append(c);
                }
            }
            return b.append('"').toString();
        }
    }
}
