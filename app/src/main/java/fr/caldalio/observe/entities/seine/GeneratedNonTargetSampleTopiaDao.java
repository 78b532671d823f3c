/*
 * Ties the DAO to NonTargetSample, refuses to delete an entity never persisted, creates one from
 * its required date and finds samples holding a given length record.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;

import java.util.Date;
import java.util.List;

import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated part of the DAO of {@link NonTargetSample}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedNonTargetSampleTopiaDao<E extends NonTargetSample> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) NonTargetSample.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.NonTargetSample;
    }

    @Override
    public void delete(E entity) {
        // Unsaved entities are rejected with IllegalArgumentException before the parent delete
        // runs.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creation takes only the lastUpdateDate value.
        return create("lastUpdateDate", lastUpdateDate);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNonTargetLengthContains(NonTargetLength value) {
        // Uses a contains test because nonTargetLength is a collection property; a sample matches
        // when that collection holds the given NonTargetLength.
        return forContains("nonTargetLength", value);
    }
}
