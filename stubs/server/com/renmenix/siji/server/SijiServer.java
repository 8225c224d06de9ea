// Replacement for the app's SOAP backend, which can't be had: a small working server on the JDK's
// HttpServer, bound to 127.0.0.1. It answers POST ...?op=NAME for the operations the app's mappers call
// (any path: /service.asmx and /sztsjservice.asmx both arrive), decrypts the fields the mapper
// encrypted with the app's own JiaMi, computes the answer from its state (seeded from
// stubs/server/data.xml) and replies in the envelope OkGoStringCallBack parses. It also serves the
// apk, images and pages at the addresses it hands out. The app reaches it through -Dsiji.server.
package com.renmenix.siji.server;

import com.renmenix.siji.server.SijiData.Line;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class SijiServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final SijiData data;
    private final Ops ops;
    private final File dataFile;
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();
    private volatile boolean verbose;

    private SijiServer(int port, File dataFile, PrintStream log) throws Exception {
        this.dataFile = dataFile;
        this.data = SijiData.load(dataFile);
        this.ops = new Ops(data, this, log);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "siji-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the default data file. */
    public static SijiServer start(int port) throws IOException {
        return start(port, defaultDataFile());
    }

    public static SijiServer start(int port, File dataFile) throws IOException {
        try {
            return new SijiServer(port, dataFile, System.out);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot start stubs/server with " + dataFile + ": " + e, e);
        }
    }

    /** -Dsiji.server.data, else stubs/server/data.xml from the working directory or one above it. */
    static File defaultDataFile() {
        String p = System.getProperty("siji.server.data");
        if (p != null && !p.isEmpty()) {
            return new File(p);
        }
        File dir = new File("").getAbsoluteFile();
        for (int i = 0; i < 3 && dir != null; i++, dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/data.xml");
            if (f.isFile()) {
                return f;
            }
            f = new File(dir, "main/stubs/server/data.xml");
            if (f.isFile()) {
                return f;
            }
        }
        return new File("stubs/server/data.xml");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT": the value for -Dsiji.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Seed data and live state (users, cargo, codes, marks, channels, orders ...). */
    public SijiData data() {
        return data;
    }

    public File dataFile() {
        return dataFile;
    }

    /** Print one line per request to stdout (the start command turns it on). */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    // ---- what the server received ------------------------------------------------------------

    /** The requests received for an op, oldest first: field name -> value, decrypted as the op's mapper encrypted them. */
    public List<Map<String, String>> received(String op) {
        synchronized (received) {
            List<Map<String, String>> l = received.get(op);
            List<Map<String, String>> out = new ArrayList<>();
            if (l != null) {
                for (Map<String, String> m : l) {
                    out.add(Collections.unmodifiableMap(new LinkedHashMap<>(m)));
                }
            }
            return out;
        }
    }

    /** The last request received for an op, or null. */
    public Map<String, String> lastReceived(String op) {
        List<Map<String, String>> l = received(op);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    public void clearReceived() {
        synchronized (received) {
            received.clear();
        }
    }

    private void record(String op, Map<String, String> fields) {
        synchronized (received) {
            received.computeIfAbsent(op, k -> new ArrayList<>()).add(new LinkedHashMap<>(fields));
        }
    }

    // ---- shortcuts for tests -------------------------------------------------------------------

    /** The login code last issued (GetMobLoginCode) for the number, or null. */
    public String issuedCode(String mob) {
        return data.code("login", mob);
    }

    /** Code of another purpose: "union" (GetUnionCode), "changemain", "unbind". */
    public String issuedCode(String purpose, String mob) {
        return data.code(purpose, mob);
    }

    /** The address of a GetUserActivityUrl type without its query, or null. */
    public String pageUrl(String type) {
        Line l = data.page(type);
        return l == null ? null : baseUrl() + l.get("path");
    }

    // ---- HTTP ------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
                serveGet(ex);
            } else if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                servePost(ex);
            } else {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void servePost(HttpExchange ex) throws Exception {
        URI uri = ex.getRequestURI();
        String op = query(uri.getRawQuery()).get("op");
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String code = "1";
        String desc = "Success";
        String payload = "";
        Map<String, String> fields = new LinkedHashMap<>();
        try {
            try {
                if (!ops.has(op)) {
                    throw new Wire.Fail("unknown op");
                }
                fields = Wire.parseBody(body);
                Wire.decrypt(op, fields);
            } finally {
                // every request is kept, as far as it was read: no fields for an unknown op or an unreadable body
                record(op == null ? "" : op, fields);
            }
            String[] reply = ops.run(new Wire.Req(op, fields));
            desc = reply[0];
            payload = reply[1];
        } catch (Wire.Fail f) {
            code = "0";
            desc = f.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            code = "0";
            desc = Wire.BAD_REQUEST;
        }
        if (verbose) {
            System.out.println("POST " + uri.getPath() + "?op=" + op + " -> " + code + " " + desc);
        }
        send(ex, 200, "text/xml; charset=utf-8", Wire.envelope(op, code, desc, payload).getBytes(StandardCharsets.UTF_8));
    }

    private void serveGet(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out = null;
        String type = null;
        synchronized (data) {
            if (path.equals(data.apkPath)) {
                out = data.apkBytes();
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("/img/")) {
                out = data.uploads.get(path);
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
                if (out == null) {
                    out = placeholderPng(path);
                    type = "image/png";
                }
            } else {
                // the pages and share addresses the data file hands out (a share's without its query)
                for (Line l : data.pages) {
                    if (l.get("path").equals(path)) {
                        out = page(l.get("title"));
                    }
                }
                for (Line l : data.shares) {
                    if (out == null && l.get("path").split("\\?", 2)[0].equals(path)) {
                        out = page("今日卡友找货");
                    }
                }
                type = "text/html; charset=utf-8";
            }
        }
        if (verbose) {
            System.out.println("GET " + path + " -> " + (out == null ? 404 : 200));
        }
        if (out == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, out);
        }
    }

    private static byte[] page(String title) {
        String t = Xml.esc(title);
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t
                + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** A small solid-colour PNG for image addresses nothing was uploaded to. */
    private static byte[] placeholderPng(String path) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Color c = new Color((path.hashCode() & 0x7f7f7f) | 0x404040);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) {
            return m;
        }
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                m.put(k, v);
            } catch (Exception e) {
                // a malformed pair is ignored
            }
        }
        return m;
    }

    /** Starts the server (port from args[0], default 8765), prints where it listens and keeps running. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        final SijiServer s = start(port);
        s.setVerbose(true);
        System.out.println("stubs/server (replacement for the app's backend) listening on " + s.baseUrl()
                + "  data: " + s.dataFile().getAbsolutePath());
        System.out.println("start the app with -Dsiji.server=" + s.baseUrl());
        System.out.flush();
        final CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            s.stop();
            done.countDown();
        }));
        done.await();
    }
}
