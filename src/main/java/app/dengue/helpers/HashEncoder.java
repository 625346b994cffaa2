package app.dengue.helpers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Makes the Base64 signature hash safe to send as the MobileKey header: Base64's line break and
 * its '+', '/' and '=' are URL-encoded.
 */
public final class HashEncoder {
    public static final HashEncoder encoder = new HashEncoder();

    private HashEncoder() {
    }

    public String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String format(String encoded) {
        return encoded.trim();
    }
}
