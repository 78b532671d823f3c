/*
 * Splits each of the four stored Tdr timestamps (deployment start and end, fishing start and end)
 * into a date half and a time half, and merges edits of either half back into the stored
 * timestamp. Each getter derives its half from the current timestamp with datePart or timePart.
 * Each setter reads the other half from that same timestamp and passes both to join, so setting
 * the date keeps the time of day and setting the time keeps the day. All the Calendar arithmetic
 * uses the default time zone.
 */
package fr.caldalio.observe.entities.longline;

import java.util.Calendar;
import java.util.Date;

/**
 * Tdr whose start and end timestamps are also edited as separate date and time halves: the date
 * half is the day at midnight, the time half the time of day on 1 January 1970.
 */
public class TdrImpl extends TdrAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public Date getDeployementStartDate() {
        return datePart(getDeployementStart());
    }

    @Override
    public Date getDeployementStartTime() {
        return timePart(getDeployementStart());
    }

    @Override
    public void setDeployementStartDate(Date date) {
        // With no stored timestamp the time half is null, so join keeps the date alone and the new
        // timestamp sits at midnight; the same holds for every date and time setter below.
        setDeployementStart(join(date, getDeployementStartTime()));
    }

    @Override
    public void setDeployementStartTime(Date time) {
        setDeployementStart(join(getDeployementStartDate(), time));
    }

    @Override
    public Date getDeployementEndDate() {
        return datePart(getDeployementEnd());
    }

    @Override
    public Date getDeployementEndTime() {
        return timePart(getDeployementEnd());
    }

    @Override
    public void setDeployementEndDate(Date date) {
        setDeployementEnd(join(date, getDeployementEndTime()));
    }

    @Override
    public void setDeployementEndTime(Date time) {
        setDeployementEnd(join(getDeployementEndDate(), time));
    }

    @Override
    public Date getFishingStartDate() {
        return datePart(getFishingStart());
    }

    @Override
    public Date getFishingStartTime() {
        return timePart(getFishingStart());
    }

    @Override
    public void setFishingStartDate(Date date) {
        setFishingStart(join(date, getFishingStartTime()));
    }

    @Override
    public void setFishingStartTime(Date time) {
        setFishingStart(join(getFishingStartDate(), time));
    }

    @Override
    public Date getFishingEndDate() {
        return datePart(getFishingEnd());
    }

    @Override
    public Date getFishingEndTime() {
        return timePart(getFishingEnd());
    }

    @Override
    public void setFishingEndDate(Date date) {
        setFishingEnd(join(date, getFishingEndTime()));
    }

    @Override
    public void setFishingEndTime(Date time) {
        setFishingEnd(join(getFishingEndDate(), time));
    }

    /**
     * Keeps year, month and day in the default time zone and zeroes the rest, e.g. 3 May 2015
     * 14:35:20.500 becomes 3 May 2015 00:00:00.000; null gives null.
     */
    protected static Date datePart(Date timestamp) {
        if (timestamp == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Keeps hour, minute, second and millisecond and moves the day to 1 January 1970 in the
     * default time zone, e.g. 3 May 2015 14:35:20.500 becomes 1 January 1970 14:35:20.500.
     */
    protected static Date timePart(Date timestamp) {
        if (timestamp == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(timestamp);
        calendar.set(1970, Calendar.JANUARY, 1);
        return calendar.getTime();
    }

    /**
     * @return the day of {@code date} at the time of day of {@code time}; either half alone when
     * the other is null
     */
    protected static Date join(Date date, Date time) {
        // Both null gives null.
        if (date == null || time == null) {
            return date == null ? time : date;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar result = Calendar.getInstance();
        result.setTime(time);
        // Only the day fields come from date; the time fields of time stay as they are, e.g. date
        // 3 May 2015 at any hour and time 1 January 1970 14:35 give 3 May 2015 14:35.
        result.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return result.getTime();
    }
}
