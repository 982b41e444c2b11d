/*
 * Stands in for the shop backend the app calls at https://api.shop-app.example/api-boot, which can't be had:
 * a small HTTP server on 127.0.0.1 that serves the same paths under /api-boot with in-memory state over
 * the seed data in seed.json (class-path resource /shopserver/seed.json). Shop holds the state and logic.
 */
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ShopServer {
    private static final Charset UTF8 = Charset.forName("UTF-8"), RAW = Charset.forName("ISO-8859-1");
    private final HttpServer http;
    private volatile Shop shop;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        reset();
        http.createContext("/", this::serve);
        http.start();
    }

    /** Drops all state and loads the seed data afresh. */
    public void reset() throws IOException {
        String seed;
        try (InputStream in = ShopServer.class.getResourceAsStream("/shopserver/seed.json")) {
            if (in == null) throw new FileNotFoundException("class-path resource /shopserver/seed.json");
            seed = new String(readAll(in), UTF8);
        }
        String base = "http://127.0.0.1:" + port() + "/api-boot";
        seed = seed.replace("$BASE", base).replace("$TODAY", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        shop = new Shop(JSON.parseObject(seed), base);
    }

    /** Starts the server on 127.0.0.1 at port (0 = any free port). */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:PORT/api-boot, the value for NetUrlUtils.URL_HOST. */
    public String baseUrl() { return shop.base; }

    public void stop() { http.stop(0); }

    /** The last SMS code sent to phone, as the phone would have received it; null if none. */
    public String lastSms(String phone) { synchronized (shop) { return shop.outbox.get(phone); } }

    /** The shop ships a paid order (status 2 -> 3) with a tracking number. */
    public void shipOrder(String orderNumber) { synchronized (shop) { shop.shipOrder(orderNumber); } }

    /** The shop approves an after-sale request: return+refund waits for the goods, refund-only pays back at once. */
    public void approveRefund(String refundSn) { synchronized (shop) { shop.approveRefund(refundSn); } }

    public void rejectRefund(String refundSn, String reason) { synchronized (shop) { shop.rejectRefund(refundSn, reason); } }

    /** The shop receives the returned goods and pays the refund into the balance. */
    public void receiveReturn(String refundSn) { synchronized (shop) { shop.receiveReturn(refundSn); } }

    public void answerFeedback(int id, String text) { synchronized (shop) { shop.answerFeedback(id, text); } }

    /** The platform pays out (approve) or rejects a withdrawal; a rejected amount goes back to the balance. */
    public void reviewWithdraw(int id, boolean approve) { synchronized (shop) { shop.reviewWithdraw(id, approve); } }

    public void reviewDeletion(String mobile, boolean approve, String reason) { synchronized (shop) { shop.reviewDeletion(mobile, approve, reason); } }

    /** The shop takes a product off sale: it leaves the lists, and its page answers that it is offline. */
    public void withdrawProduct(String prodId) { synchronized (shop) { shop.withdrawProduct(prodId); } }

    /** Starts on the port given (default 8080), prints the base URL and SMS codes, and reads shop steps from stdin. */
    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.shop.echo = true;
        System.out.println(s.baseUrl());
        System.out.println("steps: ship ORDER | approve SN | reject SN WHY | receive SN | answer ID TEXT | withdraw ID yes|no | deletion MOBILE yes|no WHY | off PRODUCT | sms PHONE | quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] a = (line.trim() + "   ").split("\\s+", 4);
            try {
                switch (a[0]) {
                    case "ship": s.shipOrder(a[1]); break;
                    case "approve": s.approveRefund(a[1]); break;
                    case "reject": s.rejectRefund(a[1], a[2]); break;
                    case "receive": s.receiveReturn(a[1]); break;
                    case "answer": s.answerFeedback(Integer.parseInt(a[1]), (a[2] + " " + a[3]).trim()); break;
                    case "withdraw": s.reviewWithdraw(Integer.parseInt(a[1]), "yes".equals(a[2])); break;
                    case "deletion": s.reviewDeletion(a[1], "yes".equals(a[2]), a[3].trim()); break;
                    case "off": s.withdrawProduct(a[1]); break;
                    case "sms": System.out.println(s.lastSms(a[1])); continue;
                    default: System.out.println("unknown step"); continue;
                }
                System.out.println("done");
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
        s.stop();
    }

    private void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            if (path.startsWith("/api-boot")) path = path.substring(9);
            byte[] body = readAll(x.getRequestBody());
            if (path.startsWith("/img/")) { send(x, 200, "image/png", png(path.hashCode())); return; }
            if (path.startsWith("/file/") || path.endsWith(".html")) {
                byte[] b;
                synchronized (shop) {
                    String t = shop.db.getJSONObject("texts").getString(path.substring(1).replace(".html", ""));
                    b = path.startsWith("/file/") ? shop.files.get(path.substring(6)) : t == null ? null
                            : ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + t + "</body></html>").getBytes(UTF8);
                }
                String type = path.endsWith(".html") ? "text/html;charset=utf-8" : URLConnection.guessContentTypeFromName(path);
                send(x, b == null ? 404 : 200, type == null ? "application/octet-stream" : type, b == null ? new byte[0] : b);
                return;
            }
            Shop.Req r = parse(x, body);
            Object out;
            synchronized (shop) {
                out = shop.call(path, r);
            }
            send(x, 200, "application/json;charset=UTF-8",
                    JSON.toJSONString(out, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(UTF8));
        }
    }

    private static Shop.Req parse(HttpExchange x, byte[] body) throws IOException {
        Shop.Req r = new Shop.Req();
        form(r, x.getRequestURI().getRawQuery());
        Headers h = x.getRequestHeaders();
        String ct = String.valueOf(h.getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) multipart(r, body, ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
        else {
            String s = new String(body, UTF8).trim();
            if (s.startsWith("[")) r.body = JSON.parseArray(s);
            else if (s.startsWith("{")) r.p.putAll(JSON.parseObject(s));
            else form(r, s);
        }
        String t = h.getFirst("Authorization");
        if (t == null) t = h.getFirst("token");
        if (t == null) t = h.getFirst("access_token");
        if (t == null || t.isEmpty()) t = r.s("token").isEmpty() ? r.s("access_token") : r.s("token");
        t = t.replaceFirst("^Bearer\\s+", "").trim();
        r.token = t.isEmpty() ? null : t;
        return r;
    }

    private static void form(Shop.Req r, String s) throws UnsupportedEncodingException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            r.add(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    private static void multipart(Shop.Req r, byte[] body, String boundary) {
        for (String part : new String(body, RAW).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            byte[] b = data.getBytes(RAW);
            if (file != null && b.length > 0) { r.files.add(b); r.names.add(file); }
            else if (file == null && name != null) r.add(name, new String(b, UTF8));
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    /** A 64x64 solid PNG in a light colour taken from the seed (the name's hash), so dark text stays readable on it. */
    static byte[] png(int seed) throws IOException {
        int w = 64;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++)
            for (int i = 0; i < w * 3; i++) raw[y * (1 + w * 3) + 1 + i] = (byte) (0xB0 + ((seed >> (i % 3 * 8)) & 0x3F));
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(o, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(o, "IDAT", z.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(o);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(RAW));
        crc.update(data);
        d.writeInt(data.length);
        d.write(type.getBytes(RAW));
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
