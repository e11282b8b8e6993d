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
        if (!matcher.find()) {
            return null;
        }
        int end = endOfArray(html, matcher.start());
        return end > 0 ? html.substring(matcher.start(), end) : matcher.group();
    }

    /** Index just past the bracket that closes the array opened at start, or -1. */
    private static int endOfArray(String text, int start) {
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                depth++;
            } else if (c == ']' || c == '}') {
                depth--;
                if (depth == 0) {
                    return i + 1;
                }
            }
        }
        return -1;
    }
}
