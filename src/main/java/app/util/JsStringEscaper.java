package app.util;

/**
 * Escapes text for a JavaScript string literal in the Java style (backslash escapes, \\uXXXX for
 * control and non-ASCII characters). With escapeSingleQuote the ' is escaped too, so the result
 * can sit between single quotes in a "javascript:" URL. Null gives null.
 */
public class JsStringEscaper {

    public static String escape(String str, boolean escapeSingleQuote) {
        if (str == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(str.length() * 2);
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch > 0x7f) {
                out.append(String.format("\\u%04X", (int) ch));
            } else if (ch < 32) {
                switch (ch) {
                    case '\b': out.append("\\b"); break;
                    case '\n': out.append("\\n"); break;
                    case '\t': out.append("\\t"); break;
                    case '\f': out.append("\\f"); break;
                    case '\r': out.append("\\r"); break;
                    default: out.append(String.format("\\u%04X", (int) ch)); break;
                }
            } else {
                switch (ch) {
                    case '\'':
                        if (escapeSingleQuote) {
                            out.append('\\');
                        }
                        out.append('\'');
                        break;
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '/': out.append("\\/"); break;
                    default: out.append(ch); break;
                }
            }
        }
        return out.toString();
    }
}
