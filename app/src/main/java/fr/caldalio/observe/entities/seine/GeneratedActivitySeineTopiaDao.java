/*
 * Ties the DAO to ActivitySeine and its enum constant, refuses to delete an entity never
 * persisted, creates one from its single required date, and starts queries on its zone and
 * floating-object properties.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.FpaZone;

import java.util.Date;
import java.util.List;

import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated part of the DAO of {@link ActivitySeine}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedActivitySeineTopiaDao<E extends ActivitySeine> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) ActivitySeine.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ActivitySeine;
    }

    @Override
    public void delete(E entity) {
        // Deleting an unsaved entity is rejected up front with IllegalArgumentException instead of
        // being passed to the parent delete.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // The date is stored under the property name lastUpdateDate, the only value this create
        // takes.
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Each finder returns an open query step, so callers can add more criteria before running it.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCurrentFpaZoneEquals(FpaZone value) {
        return forEquals("currentFpaZone", value);
    }

    /**
     * A contains test matches activities whose floatingObject collection holds the given object,
     * unlike the equality tests on the three zone properties.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFloatingObjectContains(FloatingObject value) {
        return forContains("floatingObject", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNextFpaZoneEquals(FpaZone value) {
        return forEquals("nextFpaZone", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPreviousFpaZoneEquals(FpaZone value) {
        return forEquals("previousFpaZone", value);
    }
}
