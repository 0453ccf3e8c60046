/*
 * Formats epoch milliseconds by a pattern, in the Chinese locale and the default time zone, with a
 * fresh formatter on each call.
 */
package app.chat.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
