// Stand-in for the app's backend servers (Constants.HOST, Constants.PHP_HOST) and the TianYanCha
// company look-up (Constants.TIANYANCHA_HOST). It holds no data and no logic of its own: it answers
// each path with DIR/<path>.json or the file DIR/<path>, else {"code":200,"msg":"ok"}, and logs
// every request to stdout and DIR/requests.log.
// Run: java stubs/server/StubServer.java --data DIR [--port N]   (127.0.0.1, default port 8765)
// In-process: try (StubServer server = StubServer.start(8765, dataDir)) { ... }
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer implements AutoCloseable {

    private static final byte[] DEFAULT_REPLY = "{\"code\":200,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);

    private final HttpServer mServer;
    private final Path mDataDir;

    private StubServer(int port, Path dataDir) throws IOException {
        mDataDir = dataDir;
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /**
     * Starts the server on 127.0.0.1:port, answering from dataDir; close() stops it.
     */
    public static StubServer start(int port, Path dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    @Override
    public void close() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path data = null;
        int port = 8765;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--data")) {
                data = Path.of(args[i + 1]);
            } else if (args[i].equals("--port")) {
                port = Integer.parseInt(args[i + 1]);
            }
        }
        if (data == null || !Files.isDirectory(data)) {
            System.err.println("usage: java stubs/server/StubServer.java --data DIR [--port N]");
            System.exit(2);
        }
        start(port, data);
        System.out.println("StubServer on http://127.0.0.1:" + port + "/ answering from " + data.toAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            String name = path.startsWith("/") ? path.substring(1) : path;
            Path json = mDataDir.resolve(name + ".json");
            Path file = mDataDir.resolve(name);
            byte[] reply = DEFAULT_REPLY;
            String type = "application/json; charset=utf-8";
            String answer = "default";
            if (Files.isRegularFile(json)) {
                reply = Files.readAllBytes(json);
                answer = name + ".json";
            } else if (!name.isEmpty() && Files.isRegularFile(file)) {
                reply = Files.readAllBytes(file);
                String probed = Files.probeContentType(file);
                type = probed != null ? probed : "application/octet-stream";
                answer = name;
            }
            String described = describe(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            log(exchange.getRequestMethod() + " " + path + (query != null ? "?" + query : "")
                    + (described.isEmpty() ? "" : " " + described) + " -> " + answer);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
        }
    }

    /**
     * Text bodies as they are; multipart bodies as name=value for text parts and
     * name=<file NAME, N bytes> for file parts; other bodies by size and type.
     */
    private static String describe(String type, byte[] body) {
        if (body.length == 0) {
            return "";
        }
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + attribute(type, "boundary");
            StringBuilder out = new StringBuilder();
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = utf8(part.substring(0, split));
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String fileName = attribute(head, "filename");
                out.append(' ').append(attribute(head, "name")).append('=').append(fileName == null
                        ? utf8(content) : "<file " + fileName + ", " + content.length() + " bytes>");
            }
            return out.toString().trim();
        }
        if (type == null || type.contains("json") || type.startsWith("text/") || type.contains("urlencoded")) {
            return new String(body, StandardCharsets.UTF_8);
        }
        return "<" + body.length + " bytes " + type + ">";
    }

    private static String attribute(String header, String key) {
        Matcher matcher = Pattern.compile("\\b" + key + "=(\"([^\"]*)\"|[^;\\s]+)").matcher(header);
        return !matcher.find() ? null : matcher.group(2) != null ? matcher.group(2) : matcher.group(1);
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private synchronized void log(String line) throws IOException {
        System.out.println(line);
        Files.writeString(mDataDir.resolve("requests.log"), line + System.lineSeparator(), StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
