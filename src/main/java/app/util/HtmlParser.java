package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads a web page and finds the JSON list embedded in it (a [ {...}, ... ] literal in a script).
 */
public class HtmlParser {

    public static final Pattern JSON_ARRAY = Pattern.compile("\\[\\s*\\{.*\\}\\s*\\]", Pattern.DOTALL);

    /** The page at url as text (UTF-8); follows redirects. */
    public static String getHtml(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setInstanceFollowRedirects(true);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** The first JSON array of objects in the page, or null when it has none. */
    public static String getJsonArrayFromHtml(String html) {
        if (html == null) {
            return null;
        }
        Matcher matcher = JSON_ARRAY.matcher(html);
        return matcher.find() ? matcher.group() : null;
    }
}
