/*
 * Ties the DAO to ObjectSchoolEstimate, refuses to delete an entity never persisted, creates one
 * from its required date and filters estimates by species.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Species;

import java.util.Date;
import java.util.List;

import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated part of the DAO of {@link ObjectSchoolEstimate}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedObjectSchoolEstimateTopiaDao<E extends ObjectSchoolEstimate> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) ObjectSchoolEstimate.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ObjectSchoolEstimate;
    }

    @Override
    public void delete(E entity) {
        // An entity never persisted fails here with IllegalArgumentException, before the parent
        // delete is reached.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // The single date argument becomes the lastUpdateDate property of the new entity.
        return create("lastUpdateDate", lastUpdateDate);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesEquals(Species value) {
        // Equality on the species reference; the returned step accepts more criteria before the
        // query runs.
        return forEquals("species", value);
    }
}
