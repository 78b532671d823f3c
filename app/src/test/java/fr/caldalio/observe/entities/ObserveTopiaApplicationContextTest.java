/*
 * Runs entities through their DAOs on an H2 database stored in a temporary folder. open() always
 * opens the same database, so a later context reads what an earlier one committed. DAO create
 * calls take property names and values in alternation. Each test commits, then opens a fresh
 * persistence context to check what was stored, what a delete detached, or what a not-null column
 * refused. Contexts sit in try-with-resources, so each one is closed before the next check runs.
 */
package fr.caldalio.observe.entities;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.MitigationType;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.entities.seine.TripSeine;

import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The entities through their DAOs on a local H2 database in a temporary directory.
 */
public class ObserveTopiaApplicationContextTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Date now = new Date();

    /**
     * Each call opens the database named obstuna in the test's temporary folder, with user sa and
     * an empty password.
     */
    private ObserveTopiaApplicationContext open() {
        return new ObserveTopiaApplicationContext(ObserveTopiaConfigurationFactory.forH2(folder.getRoot(), "obstuna", "sa", new char[0]));
    }

    @Test
    public void entitiesAreReadBackAfterReopening() {
        try (ObserveTopiaApplicationContext application = open(); ObserveTopiaPersistenceContext context = application.newPersistenceContext()) {
            // create takes pairs of property name and value, one after the other.
            Ocean ocean = context.getOceanDao().create("lastUpdateDate", now, "code", "1", "label1", "Atlantic", "status", ReferenceStatus.enabled);
            Species species = context.getSpeciesDao().create("lastUpdateDate", now, "faoCode", "YFT", "minLength", 12.345f);
            species.addOcean(ocean);
            Harbour harbour = context.getHarbourDao().create("lastUpdateDate", now, "latitude", 5f, "longitude", -4f);
            TripSeine trip = context.getTripSeineDao().create("lastUpdateDate", now, "ocean", ocean, "departureHarbour", harbour, "startDate", now);
            trip.addRoute(context.getRouteDao().create("lastUpdateDate", now, "date", now));
            // Only committed data is still there after both contexts close.
            context.commit();
        }
        // A second application context on the same folder shows the data comes back from the
        // database, not from the first context's memory.
        try (ObserveTopiaApplicationContext application = open(); ObserveTopiaPersistenceContext context = application.newPersistenceContext()) {
            Species species = context.getSpeciesDao().forFaoCodeEquals("YFT").findUnique();
            // A min length stored as 12.345 comes back as 12.35, so the value keeps two decimals;
            // the check allows no float tolerance.
            assertEquals(12.35f, species.getMinLength(), 0f);
            Ocean ocean = species.getOcean().iterator().next();
            assertEquals("Atlantic", ocean.getLabel1());
            assertEquals(ReferenceStatus.enabled, ocean.getStatus());
            TripSeine trip = context.getTripSeineDao().forOceanEquals(ocean).findUnique();
            assertEquals(1, trip.sizeRoute());
            // The harbour at latitude 5 and longitude -4 (positive, negative) reads quadrant 4.
            assertEquals(Integer.valueOf(4), trip.getDepartureHarbour().getQuadrant());
        }
    }

    @Test
    public void deleteDetachesReferrers() {
        // One application context serves three persistence contexts in turn: setup, deletes, then
        // checks.
        try (ObserveTopiaApplicationContext application = open()) {
            try (ObserveTopiaPersistenceContext context = application.newPersistenceContext()) {
                Ocean ocean = context.getOceanDao().create("lastUpdateDate", now, "code", "1");
                Species species = context.getSpeciesDao().create("lastUpdateDate", now, "faoCode", "YFT");
                species.addOcean(ocean);
                Harbour harbour = context.getHarbourDao().create("lastUpdateDate", now);
                Person person = context.getPersonDao().create("lastUpdateDate", now);
                // The same person is captain and data entry operator, so one delete must clear
                // both references.
                context.getTripSeineDao().create("lastUpdateDate", now, "ocean", ocean, "landingHarbour", harbour,
                        "captain", person, "dataEntryOperator", person);
                FpaZone zone = context.getFpaZoneDao().create("lastUpdateDate", now);
                // The zone is both the previous and the next zone of the activity.
                context.getActivitySeineDao().create("lastUpdateDate", now, "previousFpaZone", zone, "nextFpaZone", zone);
                MitigationType mitigationType = context.getMitigationTypeDao().create("lastUpdateDate", now, "code", "2");
                SetLongline set = context.getSetLonglineDao().create("lastUpdateDate", now, "homeId", "S1");
                set.addMitigationType(mitigationType);
                context.commit();
            }
            try (ObserveTopiaPersistenceContext context = application.newPersistenceContext()) {
                // the ocean goes through the native SQL on ocean_species and the trip query
                context.getOceanDao().delete(context.getOceanDao().findAll().get(0));
                context.getMitigationTypeDao().delete(context.getMitigationTypeDao().findAll().get(0));
                context.getHarbourDao().delete(context.getHarbourDao().findAll().get(0));
                context.getPersonDao().delete(context.getPersonDao().findAll().get(0));
                context.getFpaZoneDao().delete(context.getFpaZoneDao().findAll().get(0));
                // All deletes commit together. Each one leaves its referrers in place with the
                // link cleared, as the checks below show.
                context.commit();
            }
            try (ObserveTopiaPersistenceContext context = application.newPersistenceContext()) {
                assertTrue(context.getOceanDao().findAll().isEmpty());
                // The species survives, with its ocean collection emptied.
                assertTrue(context.getSpeciesDao().findAll().get(0).isOceanEmpty());
                TripSeine trip = context.getTripSeineDao().findAll().get(0);
                assertNull(trip.getOcean());
                assertNull(trip.getLandingHarbour());
                assertNull(trip.getCaptain());
                assertNull(trip.getDataEntryOperator());
                // The activity survives the zone's deletion, with its next zone cleared.
                assertNull(context.getActivitySeineDao().findAll().get(0).getNextFpaZone());
                // The longline set survives, with its mitigation types emptied.
                assertTrue(context.getSetLonglineDao().findAll().get(0).isMitigationTypeEmpty());
            }
        }
    }

    @Test
    public void targetCatchWithoutItsNotNullSetIsRefused() {
        try (ObserveTopiaApplicationContext application = open()) {
            try (ObserveTopiaPersistenceContext context = application.newPersistenceContext()) {
                // The target catch lacks setSeine and weightCategory, so the commit must throw.
                context.getTargetCatchDao().create("lastUpdateDate", now, "discarded", false);
                context.commit();
                // Reached only if the commit went through.
                fail("a target catch needs its set and weight category");
            } catch (RuntimeException expected) {
                // refused by the not-null columns of ObserveEntityEnum.TargetCatch
                assertTrue(expected.getMessage(), String.valueOf(expected.getMessage()).contains("setSeine"));
            }
            // A new context finds no target catch, so the refused one was not stored.
            try (ObserveTopiaPersistenceContext context = application.newPersistenceContext()) {
                assertTrue(context.getTargetCatchDao().findAll().isEmpty());
                // The set and weight category are created in the same context and committed along
                // with the catch.
                TargetCatch targetCatch = context.getTargetCatchDao().create("lastUpdateDate", now, "discarded", false,
                        "setSeine", context.getSetSeineDao().create("lastUpdateDate", now),
                        "weightCategory", context.getWeightCategoryDao().create("lastUpdateDate", now));
                context.commit();
                // forSetSeineEquals finds the catch by the set it was given, one match.
                assertEquals(1, context.getTargetCatchDao().forSetSeineEquals(targetCatch.getSetSeine()).findAll().size());
            }
        }
    }
}
