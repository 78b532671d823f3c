/*
 * Provides the persistence operations for Country entities. These are query builders on iso2Code
 * and iso3Code, reverse lookups of the Organism, Vessel, Harbour, Person and TransmittingBuoy rows
 * that point at a country, and a delete that detaches those rows first. The lookup helpers all
 * build on the inherited forIn and forEquals steps, and the deprecated finders just run those
 * steps. findAllUsages calls findUsages once per referring type and keeps only the non-empty
 * results. delete clears those same five references before handing the entity to the parent DAO.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.seine.TransmittingBuoy;
import fr.caldalio.observe.entities.seine.TransmittingBuoyTopiaDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Dao for entity Country.
 */
public abstract class GeneratedCountryTopiaDao<E extends Country> extends AbstractI18nReferentialEntityTopiaDao<E> {


	@Override
	public Class<E> getEntityClass() {
		// The unchecked cast lets a subclass typed with E report the base Country class; generics
		// are erased at runtime, so the cast cannot fail here.
		return (Class<E>) Country.class;
	}

	@Override
	public ObserveEntityEnum getTopiaEntityEnum() {
		return ObserveEntityEnum.Country;
	}

	/**
	 * Only persisted entities may be deleted; a transient one raises IllegalArgumentException
	 * before any referrer is touched. Each block loads the referrers by property and sets their
	 * reference to null, and super.delete runs only after all of them, so no loaded referrer is
	 * left pointing at the removed country.
	 */
	@Override
	public void delete(E entity) {
		if (!entity.isPersisted()) {
			throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
		}

		{//Organism.country
			OrganismTopiaDao dao =
				topiaDaoSupplier.getDao(Organism.class, OrganismTopiaDao.class);
			
				List<Organism> organisms = dao
					.forProperties("country", entity)
					.findAll();
				for(Organism item :  organisms) {
					// The equals check confirms the match on the loaded object before clearing it,
					// so an item whose property does not equal this country is left unchanged.
					if (entity.equals(item.getCountry())) {
						item.setCountry(null);
					}
				}
		}

		{//Vessel.flagCountry
			// Vessel refers to a country through flagCountry, so both the queried property and the
			// setter differ from the other blocks.
			VesselTopiaDao dao =
				topiaDaoSupplier.getDao(Vessel.class, VesselTopiaDao.class);
			
				List<Vessel> vessels = dao
					.forProperties("flagCountry", entity)
					.findAll();
				for(Vessel item :  vessels) {
					if (entity.equals(item.getFlagCountry())) {
						item.setFlagCountry(null);
					}
				}
		}

		{//Harbour.country
			HarbourTopiaDao dao =
				topiaDaoSupplier.getDao(Harbour.class, HarbourTopiaDao.class);
			
				List<Harbour> harbours = dao
					.forProperties("country", entity)
					.findAll();
				for(Harbour item :  harbours) {
					if (entity.equals(item.getCountry())) {
						item.setCountry(null);
					}
				}
		}

		{//Person.country
			PersonTopiaDao dao =
				topiaDaoSupplier.getDao(Person.class, PersonTopiaDao.class);
			
				List<Person> persons = dao
					.forProperties("country", entity)
					.findAll();
				for(Person item :  persons) {
					if (entity.equals(item.getCountry())) {
						item.setCountry(null);
					}
				}
		}

		{//TransmittingBuoy.country
			TransmittingBuoyTopiaDao dao =
				topiaDaoSupplier.getDao(TransmittingBuoy.class, TransmittingBuoyTopiaDao.class);
			
				List<TransmittingBuoy> transmittingBuoys = dao
					.forProperties("country", entity)
					.findAll();
				for(TransmittingBuoy item :  transmittingBuoys) {
					if (entity.equals(item.getCountry())) {
						item.setCountry(null);
					}
				}
		}

		// Runs after every referrer above has been detached, so the country is removed only once
		// nothing loaded still refers to it.
		super.delete(entity);
	}
    
    /**
     * Creates a new Country whose only preset property is lastUpdateDate.
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Matches countries whose iso2Code equals any of the given values; more criteria can still be
     * chained on the returned step before it is run.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIso2CodeIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("iso2Code", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIso2CodeEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("iso2Code", value);
        return result;
    }

    /**
     * Returns null when no country has this code, and any one of them when several do.
     */
    @Deprecated
    public E findByIso2Code(String value) {
        return forIso2CodeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByIso2Code(String value) {
        return forIso2CodeEquals(value).findAll();
    }

    /**
     * Same pattern as the iso2Code lookups, applied to iso3Code.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIso3CodeIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("iso3Code", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIso3CodeEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("iso3Code", value);
        return result;
    }

    @Deprecated
    public E findByIso3Code(String value) {
        return forIso3CodeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByIso3Code(String value) {
        return forIso3CodeEquals(value).findAll();
    }

	/**
	 * The requested type is compared by identity, so only these five exact classes produce
	 * results; any other type, including a subclass, yields an empty list. The raw List casts
	 * merge the typed query results into one untyped list.
	 */
	@Override
	public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<?> result = new LinkedList<Object>();

		if (type == Organism.class) {
			OrganismTopiaDao dao =
					topiaDaoSupplier.getDao(Organism.class, OrganismTopiaDao.class);
			result.addAll((List) dao.forCountryEquals(entity).findAll());
		}

		if (type == Person.class) {
			PersonTopiaDao dao =
					topiaDaoSupplier.getDao(Person.class, PersonTopiaDao.class);
			result.addAll((List) dao.forCountryEquals(entity).findAll());
		}

		if (type == Harbour.class) {
			HarbourTopiaDao dao =
					topiaDaoSupplier.getDao(Harbour.class, HarbourTopiaDao.class);
			result.addAll((List) dao.forCountryEquals(entity).findAll());
		}

		if (type == Vessel.class) {
			VesselTopiaDao dao =
					topiaDaoSupplier.getDao(Vessel.class, VesselTopiaDao.class);
			// Vessel is queried on flagCountry, matching the property cleared in delete.
			result.addAll((List) dao.forFlagCountryEquals(entity).findAll());
		}

		if (type == TransmittingBuoy.class) {
			TransmittingBuoyTopiaDao dao =
					topiaDaoSupplier.getDao(TransmittingBuoy.class, TransmittingBuoyTopiaDao.class);
			result.addAll((List) dao.forCountryEquals(entity).findAll());
		}

		return (List<U>) result;
	}

	/**
	 * Example: a country used by two Harbours and one Vessel gives a map with exactly the Harbour
	 * and Vessel keys, and an unused country gives an empty map.
	 */
	@Override
	public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {

        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(5);
        List<? extends TopiaEntity> list = findUsages(Organism.class, entity);
		if (!list.isEmpty()) {
			result.put(Organism.class, list);
		}
		list = findUsages(Person.class, entity);
		if (!list.isEmpty()) {
			result.put(Person.class, list);
		}
		list = findUsages(Harbour.class, entity);
		if (!list.isEmpty()) {
			result.put(Harbour.class, list);
		}
		list = findUsages(Vessel.class, entity);
		if (!list.isEmpty()) {
			result.put(Vessel.class, list);
		}
		list = findUsages(TransmittingBuoy.class, entity);
		if (!list.isEmpty()) {
			result.put(TransmittingBuoy.class, list);
		}

        return result;
	}
	
	/**
	 * entities starts empty and nothing is added to it, so the loop body never runs and the result
	 * is always an empty list. The loop would append each entity followed by the aggregate its own
	 * DAO reports.
	 */
	@Override
	public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
		List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
		
		List<TopiaEntity> result = new ArrayList<TopiaEntity>();
		for (TopiaEntity e : entities) {
			result.add(e);
			TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
			result.addAll(dao.getAggregate(e));
		}
		return result;
	}
	
	/**
	 * Same shape as getAggregate, except that null entries are skipped; with entities empty it
	 * also always returns an empty list.
	 */
	@Override
	public List<TopiaEntity> getComposite(E entity) throws TopiaException {
		List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
		
		List<TopiaEntity> result = new ArrayList<TopiaEntity>();
		for (TopiaEntity e : entities) {
			if (e != null) {
				result.add(e);
				TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
				result.addAll(dao.getComposite(e));
			}
		}
		return result;
	}


}
