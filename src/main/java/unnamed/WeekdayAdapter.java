/*
 * List adapter that shows one row per weekday, starting from the first day of the week of the
 * calendar that CalendarUtils returns. toCalendarDay maps positions to Calendar day constants, and
 * getView uses the same shared Calendar to look up each short label and long spoken description.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/** The {@link BaseAdapter} for the weekday list. */
public class WeekdayAdapter extends BaseAdapter {

  // Calendar.NARROW_FORMAT from API 26 on, Calendar.SHORT before
  public static final int DISPLAY_STYLE =
      Build.VERSION.SDK_INT >= 26 ? 4 : 1;

  public final Calendar calendar;
  public final int itemCount;
  public final int firstDayOfWeek;

  public WeekdayAdapter() {
    calendar = CalendarUtils.getCalendar();
    firstDayOfWeek = calendar.getFirstDayOfWeek();
    // The maximum DAY_OF_WEEK value gives the item count, which is 7 for a Gregorian calendar.
    itemCount = calendar.getMaximum(Calendar.DAY_OF_WEEK);
  }

  @Override
  public Integer getItem(int position) {
    // Positions past the end give null.
    if(position >= itemCount) {
      return null;
    }
    int calendarDay = toCalendarDay(position);

    return calendarDay;
  }

  public final int toCalendarDay(int position) {
    // Rotates by the first day: with MONDAY (2) first and 7 items, position 0 gives 2, and
    // position 6 gives 8, which wraps to 1 (SUNDAY).
    position += firstDayOfWeek;
    if(position > itemCount){
      position -= itemCount;
    }
    return position;
  }

  @Override
  public int getCount() {
    return itemCount;
  }

  @Override
  public long getItemId(int position) {
    // Every item reports id 0.
    return 0;
  }

  @SuppressLint("WrongConstant")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final TextView result;
    if (convertView == null) {
      result =
          (TextView)
              LayoutInflater.from(parent.getContext())
                  .inflate(LayoutIds.CALENDAR_DAY_OF_WEEK, parent, false);
    } else {
      result = (TextView) convertView;
    }
    // The shared calendar is set to this day before both names are read from it.
    calendar.set(Calendar.DAY_OF_WEEK, toCalendarDay(position));

    result.setText(
        calendar.getDisplayName(Calendar.DAY_OF_WEEK, DISPLAY_STYLE, Locale.getDefault()));
    result.setContentDescription(
        String.format(
            parent.getContext().getString(StringIds.DAY_OF_WEEK_DESCRIPTION),
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
    return result;
  }
}
