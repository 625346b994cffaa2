package util;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The date-time form the app stamps its photos with, "yyyy-MM-dd HH:mm:ss".
 */
public final class DateFormatters {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    private DateFormatters() {
    }

    public static DateTimeFormatter getDateTimeFormatter() {
        return DATE_TIME;
    }
}
