/*
 * Data-access object for GearUseFeaturesMeasurementLongline entities. It names the entity class
 * and enum, rejects deletes of transient entities, creates entities from lastUpdateDate, and
 * queries by gear characteristic.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.GearCaracteristic;

import java.util.Date;
import java.util.List;

import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated part of the DAO of {@link GearUseFeaturesMeasurementLongline}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedGearUseFeaturesMeasurementLonglineTopiaDao<E extends GearUseFeaturesMeasurementLongline> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) GearUseFeaturesMeasurementLongline.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.GearUseFeaturesMeasurementLongline;
    }

    /**
     * Only rejects a transient entity with IllegalArgumentException, then deletes through the
     * superclass without touching any other rows.
     */
    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    /**
     * create takes the property name followed by its value.
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * gearCaracteristic is single-valued, so the match is by equality rather than contains.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearCaracteristicEquals(GearCaracteristic value) {
        return forEquals("gearCaracteristic", value);
    }
}
