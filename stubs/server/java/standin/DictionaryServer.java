/*
 * Stand-in for the dictionary web API that data.network.NetworkRequestData calls
 * (base URL https://api.dictionaryapi.dev/api/v2/entries/, request GET en/{word}).
 * A loopback HTTP server (the JDK's com.sun.net.httpserver) that looks the word up in Debian's
 * WordNet (`wn <word> -over`, packages wordnet and wordnet-base) and answers with the JSON array
 * that WordData/Meanings read, or 404 when WordNet does not know the word.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.Json.quote;
import static standin.Json.send;

public final class DictionaryServer {
    private static final String PATH = "/api/v2/entries/";
    private static final String WORD_PATH = PATH + "en/";
    // "1. (37) felicitous, happy -- (marked by good fortune; "a felicitous life")"
    private static final Pattern SENSE = Pattern.compile("^\\d+\\. (?:\\(\\d+\\) )?(.*?) -- \\((.*)\\)$");
    private static final Pattern QUOTED = Pattern.compile("\"([^\"]*)\"");

    private final HttpServer server;

    private DictionaryServer(HttpServer server) {
        this.server = server;
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static DictionaryServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext(WORD_PATH, DictionaryServer::handle);
        server.start();
        return new DictionaryServer(server);
    }

    /** e.g. http://127.0.0.1:PORT/api/v2/entries/ (the app requests en/{word} relative to it). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String word = exchange.getRequestURI().getPath().substring(WORD_PATH.length());
        String json;
        try {
            json = lookUp(word);
        } catch (IOException | InterruptedException e) {
            send(exchange, 500, "{\"title\":\"Lookup failed\",\"message\":" + quote(String.valueOf(e)) + "}");
            return;
        }
        if (json == null) {
            send(exchange, 404, "{\"title\":\"No Definitions Found\","
                    + "\"message\":" + quote("WordNet has no entry for \"" + word + "\".") + ","
                    + "\"resolution\":\"Check the spelling or try another word.\"}");
        } else {
            send(exchange, 200, json);
        }
    }

    /** The JSON array for the word, one entry per WordNet lemma, or null when WordNet has none. */
    private static String lookUp(String word) throws IOException, InterruptedException {
        Process wn = new ProcessBuilder("wn", word.replace(' ', '_'), "-over").redirectErrorStream(true).start();
        String[] lines = new String(wn.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n");
        wn.waitFor();

        // lemma -> part of speech -> definition objects, in WordNet's order
        Map<String, Map<String, List<String>>> entries = new LinkedHashMap<>();
        List<String> definitions = null;
        String lemma = null;
        for (String line : lines) {
            if (line.startsWith("Overview of ")) {
                String[] posAndLemma = line.substring("Overview of ".length()).split(" ", 2);
                lemma = posAndLemma[1].replace('_', ' ');
                definitions = new ArrayList<>();
                entries.computeIfAbsent(lemma, k -> new LinkedHashMap<>()).put(partOfSpeech(posAndLemma[0]), definitions);
                continue;
            }
            Matcher sense = SENSE.matcher(line);
            if (definitions == null || !sense.matches()) continue;
            List<String> synonyms = new ArrayList<>();
            for (String synonym : sense.group(1).split(", ")) {
                if (!synonym.equals(lemma)) synonyms.add(synonym);
            }
            // The gloss is the definition followed by quoted examples: def; "example"; "example"
            String gloss = sense.group(2);
            int firstExample = gloss.indexOf("; \"");
            String definition = firstExample < 0 ? gloss : gloss.substring(0, firstExample);
            Matcher example = QUOTED.matcher(firstExample < 0 ? "" : gloss.substring(firstExample));
            definitions.add("{\"definition\":" + quote(definition)
                    + ",\"example\":" + quote(example.find() ? example.group(1) : "")
                    + ",\"synonyms\":" + array(synonyms)
                    + ",\"antonyms\":[]}");
        }
        if (entries.isEmpty()) return null;

        List<String> words = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<String>>> entry : entries.entrySet()) {
            List<String> meanings = new ArrayList<>();
            for (Map.Entry<String, List<String>> meaning : entry.getValue().entrySet()) {
                meanings.add("{\"partOfSpeech\":" + quote(meaning.getKey())
                        + ",\"definitions\":[" + String.join(",", meaning.getValue()) + "]"
                        + ",\"synonyms\":[],\"antonyms\":[]}");
            }
            words.add("{\"word\":" + quote(entry.getKey())
                    + ",\"phonetic\":\"\",\"phonetics\":[]"
                    + ",\"meanings\":[" + String.join(",", meanings) + "]"
                    + ",\"license\":{\"name\":\"WordNet 3.0 license\",\"url\":\"https://wordnet.princeton.edu/license-and-commercial-use\"}"
                    + ",\"sourceUrls\":[\"https://wordnet.princeton.edu/\"]}");
        }
        return "[" + String.join(",", words) + "]";
    }

    /** WordNet's names (noun, verb, adj, adv) as the API spells them. */
    private static String partOfSpeech(String wordNetPos) {
        switch (wordNetPos) {
            case "adj": return "adjective";
            case "adv": return "adverb";
            default: return wordNetPos;
        }
    }

    private static String array(List<String> strings) {
        List<String> quoted = new ArrayList<>();
        for (String s : strings) quoted.add(quote(s));
        return "[" + String.join(",", quoted) + "]";
    }
}
