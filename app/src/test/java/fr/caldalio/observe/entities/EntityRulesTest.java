/*
 * Checks values that entity implementation classes compute from their own fields. A TDR merges a
 * date and a time of day into one fishing start. A harbour keeps its quadrant and its coordinate
 * signs in step. A longline set sums the proportions of its floatline compositions.
 */
package fr.caldalio.observe.entities;

import fr.caldalio.observe.entities.longline.FloatlinesCompositionImpl;
import fr.caldalio.observe.entities.longline.SetLonglineImpl;
import fr.caldalio.observe.entities.longline.TdrImpl;
import fr.caldalio.observe.entities.referentiel.HarbourImpl;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The values the entity implementations compute for the screens.
 */
public class EntityRulesTest {

    @Test
    public void tdrDateAndTimeHalvesMakeOneTimestamp() {
        TdrImpl tdr = new TdrImpl();
        // The time comes from a 2001 date at 14:30, and the date from 2016-05-20 at 08:00.
        tdr.setFishingStartTime(new GregorianCalendar(2001, Calendar.MARCH, 3, 14, 30).getTime());
        tdr.setFishingStartDate(new GregorianCalendar(2016, Calendar.MAY, 20, 8, 0).getTime());
        // The fishing start takes the day from the date and the time of day from the time, giving
        // 2016-05-20 14:30.
        assertEquals(new GregorianCalendar(2016, Calendar.MAY, 20, 14, 30).getTime(), tdr.getFishingStart());
        // The stored date keeps only the day: 08:00 becomes midnight.
        assertEquals(new GregorianCalendar(2016, Calendar.MAY, 20).getTime(), tdr.getFishingStartDate());
        // An end time that was never set stays null.
        assertNull(tdr.getFishingEndTime());
    }

    @Test
    public void harbourQuadrantFollowsAndSetsTheCoordinateSigns() {
        HarbourImpl harbour = new HarbourImpl();
        // With no coordinates set, the quadrant given is kept as is: 3.
        harbour.setQuadrant(3);
        assertEquals(Integer.valueOf(3), harbour.getQuadrant());
        harbour.setLatitude(12f);
        harbour.setLongitude(45f);
        // Latitude 12 and longitude 45 are both positive, so the quadrant is recomputed to 1.
        assertEquals(Integer.valueOf(1), harbour.getQuadrant());
        // Setting quadrant 2 makes the latitude negative (12 becomes -12) and leaves the longitude
        // positive.
        harbour.setQuadrant(2);
        assertEquals(-12f, harbour.getLatitude(), 0f);
        assertEquals(45f, harbour.getLongitude(), 0f);
    }

    @Test
    public void compositionProportionSumSkipsMissingProportions() {
        SetLonglineImpl set = new SetLonglineImpl();
        // A set with no compositions sums to 0, not null.
        assertEquals(Integer.valueOf(0), set.getFloatlinesCompositionProportionSum());
        FloatlinesCompositionImpl first = new FloatlinesCompositionImpl();
        first.setProportion(60);
        set.addFloatlinesComposition(first);
        set.addFloatlinesComposition(new FloatlinesCompositionImpl());
        // The second composition has no proportion, so it is skipped: the sum stays 60.
        assertEquals(Integer.valueOf(60), set.getFloatlinesCompositionProportionSum());
    }
}
