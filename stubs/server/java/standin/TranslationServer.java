/*
 * Stand-in for the translation web service that utils.Translation calls
 * (GET <base>translate?text=..&from=..&to=.., answer 200 {"translatedText":".."} or 400 {"error":".."}).
 * A loopback HTTP server (the JDK's com.sun.net.httpserver) that hands the text on to Debian's
 * Apertium (`apertium -u <from>-<to>`, packages apertium and apertium-eng-spa). The app's codes
 * (e.g. en-GB, es-ES) are mapped by their language part to Apertium's three-letter names
 * (en -> eng, es -> spa); a pair Apertium lacks is answered with 400 and Apertium's message.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static standin.Json.quote;
import static standin.Json.send;

public final class TranslationServer {
    private final HttpServer server;

    private TranslationServer(HttpServer server) {
        this.server = server;
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static TranslationServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/translate", TranslationServer::handle);
        server.start();
        return new TranslationServer(server);
    }

    /** e.g. http://127.0.0.1:PORT/ (the app requests translate?.. relative to it). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            query.put(nameAndValue[0], nameAndValue.length < 2 ? "" : URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8));
        }
        try {
            String mode = apertiumName(query.get("from")) + "-" + apertiumName(query.get("to"));
            Process apertium = new ProcessBuilder("apertium", "-u", mode).redirectErrorStream(true).start();
            try (OutputStream in = apertium.getOutputStream()) {
                in.write(query.getOrDefault("text", "").getBytes(StandardCharsets.UTF_8));
            }
            String output = new String(apertium.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (apertium.waitFor() == 0) {
                send(exchange, 200, "{\"translatedText\":" + quote(output) + "}");
            } else {
                send(exchange, 400, "{\"error\":" + quote(output.trim()) + "}");
            }
        } catch (Exception e) {
            send(exchange, 400, "{\"error\":" + quote(String.valueOf(e)) + "}");
        }
    }

    /** The language part of an app code as Apertium names it: "en-GB" -> "eng", "es-ES" -> "spa". */
    private static String apertiumName(String appCode) {
        return new Locale(appCode.split("-")[0]).getISO3Language();
    }
}
