/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx widgets), which no registry serves: how a
 * coordinate is written in a CoordinatesEditor. dms: degrees, minutes and seconds (12°30'15").
 */
package org.nuiton.jaxx.widgets.gis;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum CoordinateFormat {

    dms;

    private static final Pattern NUMBERS = Pattern.compile("\\d+");

    /** @return the text of a coordinate in degrees (its absolute value) */
    public String format(float degrees) {
        long seconds = Math.round(Math.abs(degrees) * 3600d);
        return String.format("%d\u00b0%02d'%02d\"", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * @return the coordinate in degrees of a text holding up to three whole numbers (degrees,
     * minutes, seconds) separated by any other characters; null for a text with no number
     */
    public Float parse(String text) {
        Matcher numbers = NUMBERS.matcher(text);
        double degrees = 0;
        int found = 0;
        for (double unit = 1; found < 3 && numbers.find(); unit *= 60, found++) {
            degrees += Integer.parseInt(numbers.group()) / unit;
        }
        return found == 0 ? null : (float) degrees;
    }
}
