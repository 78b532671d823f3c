/*
 * Maps the TripLongline entity class and enum constant, deletes a persisted trip, and offers
 * finders that return query steps on its properties for callers to refine or run. References such
 * as captain, vessel and ocean are matched with forEquals, while the activityLongline and
 * gearUseFeaturesLongline collections are matched with forContains. Unlike the set DAO, delete
 * clears no referrers before calling the base delete.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.Vessel;

import java.util.Date;
import java.util.List;

import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated part of the DAO of {@link TripLongline}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedTripLonglineTopiaDao<E extends TripLongline> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) TripLongline.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.TripLongline;
    }

    @Override
    public void delete(E entity) {
        // A transient trip is refused with IllegalArgumentException before the base delete runs.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // lastUpdateDate is the only name-value pair passed to create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forActivityLonglineContains(ActivityLongline value) {
        // Matches trips whose activityLongline collection holds the given activity.
        return forContains("activityLongline", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCaptainEquals(Person value) {
        // captain, dataEntryOperator and observer all take a Person but query different
        // properties, so the same person can match a trip under one finder and not another.
        return forEquals("captain", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataEntryOperatorEquals(Person value) {
        return forEquals("dataEntryOperator", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepartureHarbourEquals(Harbour value) {
        // departureHarbour and landingHarbour are separate properties; a trip that leaves and
        // lands at the same harbour matches both finders.
        return forEquals("departureHarbour", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearUseFeaturesLonglineContains(GearUseFeaturesLongline value) {
        return forContains("gearUseFeaturesLongline", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLandingHarbourEquals(Harbour value) {
        return forEquals("landingHarbour", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObserverEquals(Person value) {
        return forEquals("observer", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOceanEquals(Ocean value) {
        return forEquals("ocean", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProgramEquals(Program value) {
        return forEquals("program", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVesselEquals(Vessel value) {
        return forEquals("vessel", value);
    }
}
