/*
 * DAO for species lists. delete only checks that the entity is persisted before calling
 * super.delete, because no referrer is detached here. forSpeciesContains matches lists whose
 * species collection holds the given species.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;

import java.util.Date;
import java.util.List;

import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated part of the DAO of {@link SpeciesList}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSpeciesListTopiaDao<E extends SpeciesList> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) SpeciesList.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SpeciesList;
    }

    @Override
    public void delete(E entity) {
        // A transient list throws IllegalArgumentException and never reaches super.delete.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Matches by collection membership, since one list can hold several species.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesContains(Species value) {
        return forContains("species", value);
    }
}
