// Part of the API stand-in (see ApiStubServer): reading requests (query string, form fields,
// multipart parts, JSON bodies, the Authorization header) and the error replies.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StubHttp {
    private StubHttp() {}

    /** A reply other than 200: HTTP status, message and optional per-field messages. */
    static final class ApiError extends RuntimeException {
        final int status;
        final Map<String, List<String>> errors;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, Map<String, List<String>> errors) {
            super(message);
            this.status = status;
            this.errors = errors;
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** A raw reply (the stored photos). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One parsed request: path parameters, query, form fields or parts or JSON, and the caller. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final String authorization;
        final String contentType;
        final byte[] body;
        String[] params = new String[0];
        ApiStubServer.User user;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String raw = exchange.getRequestURI().getRawPath();
            path = URLDecoder.decode(raw.replaceAll("^/+", ""), StandardCharsets.UTF_8);
            query = decodePairs(exchange.getRequestURI().getRawQuery());
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type.toLowerCase(Locale.ROOT);
            body = exchange.getRequestBody().readAllBytes();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(decodePairs(new String(body, StandardCharsets.UTF_8)));
            } else if (contentType.startsWith("multipart/form-data")) {
                String boundary = headerParam(type, "boundary");
                if (boundary == null) throw new ApiError(400, "Multipart tanpa boundary");
                parseMultipart(body, boundary, parts);
            }
        }

        /** A form field, else a multipart text part; null when absent. */
        String field(String name) {
            if (form.containsKey(name)) return form.get(name);
            Part part = parts.get(name);
            return part == null || part.filename != null ? null : part.text();
        }

        String query(String name) {
            String value = query.get(name);
            return value == null ? "" : value.trim();
        }

        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (element.isJsonObject()) return element.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // falls through to the error below
            }
            throw new ApiError(400, "Body JSON tidak valid");
        }

        int pageParam() {
            try {
                return Math.max(1, Integer.parseInt(query("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    static Map<String, String> decodePairs(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** A parameter of a header value, e.g. name or filename of a Content-Disposition. */
    static String headerParam(String header, String key) {
        if (header == null) return null;
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=(?:\"([^\"]*)\"|([^;]*))", Pattern.CASE_INSENSITIVE)
                .matcher(header);
        if (!m.find()) return null;
        return m.group(1) != null ? m.group(1) : m.group(2).trim();
    }

    static void parseMultipart(byte[] body, String boundary, Map<String, Part> out) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') return;
            start += 2;
            int headersEnd = indexOf(body, headerEnd, start);
            if (headersEnd < 0) return;
            int next = indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) return;
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            String name = null;
            String filename = null;
            String type = null;
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    name = headerParam(value, "name");
                    filename = headerParam(value, "filename");
                } else if (key.equals("content-type")) {
                    type = value;
                }
            }
            if (name != null) out.put(name, new Part(filename, type, content));
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
