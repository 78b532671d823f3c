/*
 * Removes and finds references to an organism. delete first nulls the organism of each Program
 * returned by a query on that property, then calls super.delete. findUsages returns those programs
 * for Program.class only, and findAllUsages puts that list in a map keyed by Program.class when it
 * is non-empty. forCountryEquals starts a query on the organism's country property.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated part of the DAO of {@link Organism}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedOrganismTopiaDao<E extends Organism> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) Organism.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Organism;
    }

    @Override
    public void delete(E entity) {
        // A transient organism is rejected before any Program is changed, so a failed call leaves
        // no referrer partly cleared.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear organism of referencing Program
            ProgramTopiaDao dao = topiaDaoSupplier.getDao(Program.class, ProgramTopiaDao.class);
            // The query already filters on organism. The equals check below nulls only references
            // that still point at this entity.
            List<Program> items = dao.forProperties("organism", entity).findAll();
            for (Program item : items) {
                if (entity.equals(item.getOrganism())) {
                    item.setOrganism(null);
                }
            }
        }
        // Runs after the loop, so no Program loaded here still references the organism when its
        // row is removed.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Types are compared with ==, so only Program.class itself gives results. Any other type,
        // including a subclass, gives an empty list.
        if (type == Program.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(Program.class, ProgramTopiaDao.class).forProperties("organism", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // An organism with no referencing program gives an empty map, never a map holding an empty
        // list.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<Program> programUsages = findUsages(Program.class, entity);
        if (!programUsages.isEmpty()) {
            result.put(Program.class, programUsages);
        }
        return result;
    }

    /**
     * Returns a step where more criteria can be added or the query run, matching organisms whose
     * country equals value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryEquals(Country value) {
        return forEquals("country", value);
    }
}
