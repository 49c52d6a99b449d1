package com.callevo.shortfiber.utlis;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * A notice's time as a chat shows it: the time alone today, 昨天 and the time yesterday, the date
 * without the year this year, the full date before.
 */
public class TimeFormat {
    private final long time;

    public TimeFormat(Context context, long time) {
        this.time = time;
    }

    public String getDetailTime() {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (DateUtils.isToday(new Date(time))) {
            return DateUtils.convertToString(time, "HH:mm");
        }
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + DateUtils.convertToString(time, "HH:mm");
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return DateUtils.convertToString(time, "MM-dd HH:mm");
        }
        return DateUtils.convertToString(time, "yyyy-MM-dd HH:mm");
    }
}
