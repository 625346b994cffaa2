package helpers;

import java.nio.charset.StandardCharsets;

import app.dengue.helpers.CommonUtils;

/**
 * Takes the two keys that the native library hands to CommonUtils (userId = crypto1,
 * accessToken = crypto2) as the app's AES key and IV. No decoder is written here: the values they
 * would open are the app's hidden strings, which stay closed.
 */
public final class CryptoHelper {
    public static byte[] key;
    public static byte[] iv;

    private CryptoHelper() {
    }

    public static void init() {
        key = CommonUtils.userId.getBytes(StandardCharsets.UTF_8);
        iv = CommonUtils.accessToken.getBytes(StandardCharsets.UTF_8);
    }
}
