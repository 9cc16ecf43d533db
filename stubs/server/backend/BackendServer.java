// Stand-in for the app's backend (downloader.example and geo.example), which can't be had here: a
// small HTTPS server on this machine that computes every answer from the request and the files
// beside it, settings.properties and songs.tsv (-Dstub.settings and -Dstub.songs point
// elsewhere). The JVM's hosts file points both names here.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {
    static final String BASE = "https://downloader.example/";
    static final Path DIR = Paths.get(System.getProperty("stub.dir", "stubs/server"));

    /** Starts the server on the port, unless one is already listening there (another test's). */
    public static void start(int port) throws Exception {
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            return;
        }
        char[] password = System.getProperty("test.server.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("test.server.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        // The JDK's TLS classes set up their EC groups once, from the first provider that offers
        // them; under Robolectric that is Conscrypt, which can't, so they are set up without it.
        List<Provider> providers = Arrays.asList(Security.getProviders());
        providers.stream().filter(p -> p.getClass().getName().startsWith("org.conscrypt")).forEach(p -> Security.removeProvider(p.getName()));
        ssl.createSSLEngine();
        for (int i = 0; i < providers.size(); i++) {
            Security.insertProviderAt(providers.get(i), i + 1);
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static void main(String[] args) throws Exception {
        start(443);
    }

    static Properties settings() throws IOException {
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("stub.settings", DIR.resolve("settings.properties").toString())))) {
            settings.load(in);
        }
        return settings;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = "";
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            if (pair.startsWith("query=")) {
                query = URLDecoder.decode(pair.substring(6), "UTF-8");
            }
        }
        try {
            if (path.equals("/api/details")) {
                Properties settings = settings();
                settings.remove("check");
                reply(exchange, 200, new JSONObject((java.util.Map) settings).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/geodata.php")) {
                JSONObject data = new JSONObject().put("check", settings().getProperty("check"));
                reply(exchange, 200, new JSONObject().put("data", data).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api/popular") || path.equals("/api/search")) {
                JSONArray result = new JSONArray();
                for (String line : songs()) {
                    String[] song = line.split("\t");
                    if (matches(song[1] + " " + song[2], query)) {
                        result.put(new JSONObject().put("id_youtube", song[0]).put("title", song[1]).put("artist", song[2])
                                .put("duration", song[3]).put("mp3_url", BASE + "songs/" + song[0] + ".wav")
                                .put("artwork", BASE + "art/" + song[0] + ".png"));
                    }
                }
                reply(exchange, 200, new JSONObject().put("result", result).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/songs/") && index(path) >= 0) {
                reply(exchange, 200, tone(index(path)));
            } else if (path.startsWith("/art/") && index(path) >= 0) {
                BufferedImage cover = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                for (int i = 0; i < 64 * 64; i++) {
                    cover.setRGB(i % 64, i / 64, Color.HSBtoRGB(index(path) / 23f, 0.6f, 0.8f));
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(cover, "png", png);
                reply(exchange, 200, png.toByteArray());
            } else {
                reply(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            reply(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static List<String> songs() throws IOException {
        return Files.readAllLines(Paths.get(System.getProperty("stub.songs", DIR.resolve("songs.tsv").toString())), StandardCharsets.UTF_8);
    }

    /** Whether the text holds every word of the query (the app sends spaces as "+"). */
    static boolean matches(String text, String query) {
        for (String word : query.toLowerCase(Locale.ROOT).split("[+\\s]+")) {
            if (!text.toLowerCase(Locale.ROOT).contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** The line of songs.tsv that the file name of the path names, or -1. */
    static int index(String path) throws IOException {
        String id = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
        List<String> songs = songs();
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).startsWith(id + "\t")) {
                return i;
            }
        }
        return -1;
    }

    /** One second of a WAV sine tone (8 kHz, 8-bit mono), its pitch set by the song's line. */
    static byte[] tone(int index) {
        int rate = 8000;
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        int[][] header = {{0x46464952, 4}, {36 + rate, 4}, {0x45564157, 4}, {0x20746d66, 4}, {16, 4}, {1, 2}, {1, 2},
                {rate, 4}, {rate, 4}, {1, 2}, {8, 2}, {0x61746164, 4}, {rate, 4}};
        for (int[] field : header) {
            for (int b = 0; b < field[1]; b++) {
                wav.write(field[0] >>> (8 * b));
            }
        }
        double pitch = 220 * Math.pow(2, index / 12.0);
        for (int i = 0; i < rate; i++) {
            wav.write(128 + (int) (100 * Math.sin(2 * Math.PI * pitch * i / rate)));
        }
        return wav.toByteArray();
    }

    static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
