/*
 * Formats epoch times into display strings with fixed US-locale patterns, which the static
 * initializer assigns once. formatTimestamp picks one of three patterns by comparing the
 * timestamp's year and day with the current moment. formatDate applies a single day-month-year
 * pattern, and padTwoDigits zero-pads small numbers.
 */
package app.media;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    public static final String dateFormat;
    public static final String dateTimeFormat;
    public static final SimpleDateFormat isoDateFormat;
    public static final String shortDateFormat;
    public static final String timeFormat;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        isoDateFormat = simpleDateFormat;
        timeFormat = "HH:mm";
        shortDateFormat = "MM/dd HH:mm";
        dateTimeFormat = "yyyy/MM/dd HH:mm";
        dateFormat = "dd-MMM-yyyy";
        new SimpleDateFormat("HH:mm MMM.dd", Locale.US);
    }

    public DateFormatter() {
    }

    // Takes seconds; shows only the time for today, month/day for this year, else the full date.
    public static String formatTimestamp(long j) {
        Date date = new Date();
        // Seconds are scaled to milliseconds here, so 1,700,000,000 becomes 1,700,000,000,000 ms.
        date.setTime(j * 1000);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        boolean z = instance.get(1) == Calendar.getInstance().get(1);
        if (z) {
            Date date2 = new Date();
            // Both moments are rendered as yyyyMMdd in the default time zone, and equal strings
            // mean the same calendar day, whatever the hours.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            String format = simpleDateFormat.format(date2);
            if (simpleDateFormat.format(date).equals(format)) {
                return new SimpleDateFormat(timeFormat, Locale.US).format(date);
            }
            return new SimpleDateFormat(shortDateFormat, Locale.US).format(date);
        }
        return new SimpleDateFormat(dateTimeFormat, Locale.US).format(date);
    }

    /**
     * Only 0 through 9 get a leading zero: 7 becomes "07", while 12 stays "12" and -3 stays "-3".
     */
    public static String padTwoDigits(long j) {
        if (j >= 0 && j < 10) {
            return "0" + j;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(j);
        return sb.toString();
    }

    /**
     * Unlike formatTimestamp, this expects milliseconds, not seconds.
     */
    public static String formatDate(long j) {
        Date date = new Date();
        date.setTime(j);
        return new SimpleDateFormat(dateFormat, Locale.US).format(date);
    }
}
