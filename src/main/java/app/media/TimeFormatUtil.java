/*
 * Turns a Unix timestamp in seconds into a relative, chat-style label. The label is just now, a
 * time of day, Yesterday plus a time, a weekday name plus a time, or a month name plus a date.
 * Labels come from string and array resources, and times use fixed US-locale patterns.
 */
package app.media;

import com.galbeto.tinder.R;
import com.galbeto.tinder.application.App;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatUtil {
   /**
    * The three time-only formats share the pattern h:mm a, which gives output such as 2:05 PM.
    */
   public static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);
   public static final SimpleDateFormat yesterdayTimeFormat = new SimpleDateFormat("h:mm a", Locale.US);
   public static final SimpleDateFormat weekTimeFormat = new SimpleDateFormat("h:mm a", Locale.US);
   public static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("M/d h:mm a", Locale.US);
   public static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("M/d, yyyy h:mm a", Locale.US);

   // Formats a timestamp in seconds relative to now.
   public static String formatRelativeTime(long seconds) {
      try {
         Date date = new Date(seconds * 1000L);
         long elapsed = System.currentTimeMillis() - date.getTime();
         // Integer division truncates toward zero, so anything under 24 hours, including a
         // timestamp slightly in the future, counts as day 0.
         long days = elapsed / 86400000L;
         String result;
         if(days == 0L) {
            // Under 3 minutes (180000 ms), including negative gaps, the label is just now.
            if(elapsed < 180000L) {
               result = UserViewHelper.getStringRes(App.appContext, R.string.Message_Just_Now);
            } else {
               Calendar calendar = Calendar.getInstance();
               calendar.setTime(date);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               calendar.setTimeInMillis(System.currentTimeMillis());
               // Within 24 hours but on another day of the month counts as Yesterday. For example,
               // a post at 23:00 seen at 02:00 has a 3-hour gap and gives Yesterday 11:00 PM.
               if(calendar.get(Calendar.DAY_OF_MONTH) != day) {
                  result = UserViewHelper.getStringRes(App.appContext, R.string.Yesterday) + " " + yesterdayTimeFormat.format(date);
               } else {
                  result = timeFormat.format(date);
               }
            }
         } else if(elapsed / 86400000L == 1L) {
            result = UserViewHelper.getStringRes(App.appContext, R.string.Yesterday) + " " + yesterdayTimeFormat.format(date);
         } else if(elapsed / 86400000L <= 6L) {
            StringBuilder builder = new StringBuilder();
            String[] weekNames = App.instance.getResources().getStringArray(R.array.week);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DAY_OF_WEEK starts at 1 for Sunday, so Sunday maps to index 0 of the week array.
            int weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            result = builder.append(weekNames[weekIndex >= 0 ? weekIndex : 0]).append(" ").append(weekTimeFormat.format(date)).toString();
         } else {
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            int currentYear = now.get(Calendar.YEAR) - 1900;
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(date);
            // Subtracting 1900 on both sides cancels out, so this is a plain same-year test.
            if(dateCalendar.get(Calendar.YEAR) - 1900 == currentYear) {
               // Splitting M/d h:mm a at the slash keeps d h:mm a. The month number is then
               // replaced by a name from the month array, indexed from 0 for January.
               String dayAndTime = monthDayTimeFormat.format(date).split("/")[1];
               StringBuilder builder = new StringBuilder();
               String[] monthNames = App.instance.getResources().getStringArray(R.array.month);
               Calendar monthCalendar = Calendar.getInstance();
               monthCalendar.setTime(date);
               int monthIndex = monthCalendar.get(Calendar.MONTH);
               result = builder.append(monthNames[monthIndex >= 0 ? monthIndex : 0]).append(" ").append(dayAndTime).toString();
            } else {
               // The same split of M/d, yyyy h:mm a keeps d, yyyy h:mm a, so the year is shown
               // only for other years.
               String dayAndTime = fullDateFormat.format(date).split("/")[1];
               StringBuilder builder = new StringBuilder();
               String[] monthNames = App.instance.getResources().getStringArray(R.array.month);
               Calendar monthCalendar = Calendar.getInstance();
               monthCalendar.setTime(date);
               int monthIndex = monthCalendar.get(Calendar.MONTH);
               result = builder.append(monthNames[monthIndex >= 0 ? monthIndex : 0]).append(" ").append(dayAndTime).toString();
            }
         }

         return result;
      } catch (Exception e) {
         // Any failure, such as a missing resource, yields an empty string.
         e.printStackTrace();
         return "";
      }
   }
}
