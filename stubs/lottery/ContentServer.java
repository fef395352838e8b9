/*
 * Serves HTTP at the host and port of the Server-Url property in xoso.jad, loading draws and apps
 * from two text files at startup. Paths starting with icons get a blank 16×16 PNG. Other paths are
 * split on slashes and answered with a JSON object of text and items built from the matching draws
 * or apps, and any exception becomes a 404 carrying the exception text.
 */
package lottery;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

import javax.imageio.ImageIO;

import org.json.*;

import com.sun.net.httpserver.*;

// Stand-in for the lottery content server (the maker's own): listens at the JAD's Server-Url and answers
// {"text", "items"} from stubs/results.txt (a draw a line, newest first: provinceId, code, date, numbers;
// a number's "lô" is its last two digits) and stubs/apps.txt.
public final class ContentServer implements HttpHandler {

    private List<String[]> draws = new ArrayList<String[]>();
    private List<String[]> apps = new ArrayList<String[]>();

    public static void main(String[] args) throws IOException {
        ContentServer content = new ContentServer();
        for (String line : Files.readAllLines(Paths.get("stubs/results.txt"))) {
            content.draws.add(line.split(" "));
        }
        for (String line : Files.readAllLines(Paths.get("stubs/apps.txt"))) {
            content.apps.add(line.split("\\|"));
        }
        Properties jad = new Properties();
        jad.load(new FileReader("xoso.jad"));
        URL url = new URL(jad.getProperty("Server-Url"));
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", content);
        server.start();
    }

    public void handle(HttpExchange exchange) throws IOException {
        String[] p = exchange.getRequestURI().getPath().substring(1).split("/");
        byte[] body;
        int status = 200;
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            if (p[0].equals("icons")) {
                ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", png);
            } else {
                png.write(answer(p).toString().getBytes("UTF-8"));
            }
            body = png.toByteArray();
        } catch (Exception e) {
            body = String.valueOf(e).getBytes("UTF-8");
            status = 404;
        }
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JSONObject answer(String[] p) {
        JSONArray items = new JSONArray();
        String text = "";
        if (p[0].equals("getresult")) {
            String[] d = draws(0, p[1], 1).get(0);
            text = d[1] + " ngày " + d[2] + "\n" + String.join(" ", Arrays.asList(d).subList(3, d.length));
        } else if (p[0].equals("getlottogan")) {
            List<String> gan = pairs(lo(draws(0, p[2], Integer.parseInt(p[1]))), 0);
            text = "Trong " + p[1] + " lần xổ, " + gan.size() + " cặp số chưa về:\n" + String.join(" ", gan);
        } else if (p[0].equals("getpairstats")) {
            List<String[]> found = draws(0, p[3], Integer.parseInt(p[2]));
            String last = "chưa về lần nào";
            for (int i = found.size() - 1; i >= 0; i--) {
                if (lo(found.subList(i, i + 1)).contains(p[1])) {
                    last = "lần cuối ngày " + found.get(i)[2];
                }
            }
            text = "Cặp " + p[1] + " về " + Collections.frequency(lo(found), p[1]) + " lần trong " + p[2]
                    + " lần xổ gần nhất, " + last;
        } else if (p[0].equals("getlucky")) {
            List<String[]> found = draws(1, p[1], 100);
            items.put(p[1]).put("Số lộc ").put(found.get(0)[2]).put(String.join(" - ", ranked(lo(found), 2)));
            text = "Chúc bạn may mắn!";
        } else if (p[0].equals("getlist")) {
            List<String> lo = lo(draws(1, p[1], 100));
            for (String pair : ranked(lo, 5)) {
                items.put(pair + ": " + Collections.frequency(lo, pair) + " lần");
            }
            text = "Cặp số về nhiều nhất " + p[1];
        } else {
            for (String[] a : apps) {
                if (a[0].equals(p[1])) {
                    items.put(new JSONObject().put("name", a[1]).put("image", a[2]).put("content", a[3])
                            .put("cuphap", a[4]).put("dauso", a[5]).put("rate", a[6]));
                }
            }
        }
        return new JSONObject().put("text", text).put("items", items);
    }

    // The newest n draws whose column (0: province id, 1: code) is key.
    private List<String[]> draws(int column, String key, int n) {
        List<String[]> found = new ArrayList<String[]>();
        for (String[] d : draws) {
            if (d[column].equals(key) && found.size() < n) {
                found.add(d);
            }
        }
        return found;
    }

    // The lô of each number drawn.
    private static List<String> lo(List<String[]> found) {
        List<String> lo = new ArrayList<String>();
        for (String[] d : found) {
            for (int i = 3; i < d.length; i++) {
                lo.add(d[i].substring(d[i].length() - 2));
            }
        }
        return lo;
    }

    // The lô 00-99 drawn that many times.
    private static List<String> pairs(List<String> lo, int times) {
        List<String> pairs = new ArrayList<String>();
        for (int i = 0; i < 100; i++) {
            String pair = String.format("%02d", i);
            if (Collections.frequency(lo, pair) == times) {
                pairs.add(pair);
            }
        }
        return pairs;
    }

    // The n most drawn lô, most drawn first.
    private static List<String> ranked(List<String> lo, int n) {
        List<String> top = new ArrayList<String>();
        for (int times = lo.size(); times > 0; times--) {
            top.addAll(pairs(lo, times));
        }
        return top.subList(0, Math.min(n, top.size()));
    }
}
