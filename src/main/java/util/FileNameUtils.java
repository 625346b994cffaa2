package util;

import android.widget.TextView;

/**
 * Small string helpers: message building and the empty-field check of the app's forms.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /**
     * The text followed by the value, as in "The tag ... Received: " + tag.
     */
    public static String concat(Object value, String text) {
        return text + value;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * True when the field holds nothing but white space.
     */
    public static boolean isEmpty(TextView field) {
        return field.getText().toString().trim().isEmpty();
    }
}
