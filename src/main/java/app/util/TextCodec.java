package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Text coding for comment/answer HTML: URL encoding in UTF-8 and back, the escape of lone '%' and
 * '+' so that decoding keeps them, and line breaks turned into <br/> for HTML display.
 */
public class TextCodec {

    public static String encode(String text) throws UnsupportedEncodingException {
        return URLEncoder.encode(text, "UTF-8");
    }

    public static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }

    /** "50%" stays "50%" and "1+1" stays "1+1" after decode. */
    public static String normalize(String text) {
        return text.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replace("+", "%2B");
    }

    public static String format(String text) {
        return text.replace("\r\n", "<br/>").replace("\n", "<br/>");
    }
}
