// Stand-in for the app's outside HTTPS services (lotto API, notification API, GA collect, push
// images): decoding of posted forms. The app reaches the stand-in through the JVM's proxy and
// trust-store settings.
package standin;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.RecordedRequest;

/** Form bodies as ordered name-to-value maps: multipart/form-data or application/x-www-form-urlencoded. */
final class Forms {
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?i)content-disposition:[^\r\n]*?;\\s*name=\"([^\"]*)\"");

    private Forms() {}

    static Map<String, String> parse(RecordedRequest request) {
        String type = String.valueOf(request.getHeader("Content-Type"));
        String body = request.getBody().snapshot().utf8();
        Matcher boundary = BOUNDARY.matcher(type);
        if (type.toLowerCase().startsWith("multipart/") && boundary.find()) return multipart(body, boundary.group(1));
        return urlEncoded(body);
    }

    /** Each part is "\r\n" headers "\r\n\r\n" value "\r\n" between "--boundary" lines; parts without a name are skipped. */
    static Map<String, String> multipart(String body, String boundary) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue; // the preamble and the closing "--"
            Matcher name = NAME.matcher(part.substring(0, split));
            if (!name.find()) continue;
            String value = part.substring(split + 4);
            fields.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return fields;
    }

    static Map<String, String> urlEncoded(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return fields;
    }

    // A value the app sent unencoded (stray '%') is kept as sent.
    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return text;
        }
    }
}
