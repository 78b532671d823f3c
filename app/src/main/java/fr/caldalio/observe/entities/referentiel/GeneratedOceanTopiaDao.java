/*
 * Provides the persistence operations for Ocean entities. These are reverse lookups of the trips,
 * length-weight parameters and species that refer to an ocean, and a delete that detaches them
 * first. TripLongline, TripSeine and LengthWeightParameter hold a single ocean reference, which is
 * set to null. Species holds a collection of oceans, so it is found through a native SQL join and
 * updated by removing the ocean. findAllUsages collects the non-empty findUsages results, one
 * entry per referring class.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.longline.TripLonglineTopiaDao;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.entities.seine.TripSeineTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.support.HibernateTopiaJpaSupport;
import org.nuiton.topia.persistence.support.TopiaHibernateSupport;

/**
 * Suppresses all compiler warnings for the class, including those from the unchecked and raw-type
 * casts below.
 */
@SuppressWarnings("all")
public abstract class GeneratedOceanTopiaDao<E extends Ocean> extends AbstractI18nReferentialEntityTopiaDao<E> {

	@Override
	public Class<E> getEntityClass() {
		// The unchecked cast lets a subclass typed with E report the base Ocean class; generics
		// are erased, so it cannot fail at runtime.
		return (Class<E>) Ocean.class;
	}

	@Override
	public ObserveEntityEnum getTopiaEntityEnum() {
		return ObserveEntityEnum.Ocean;
	}

	/**
	 * A transient entity raises IllegalArgumentException before anything is changed. The four
	 * blocks detach the trips, parameters and species that refer to this ocean, and super.delete
	 * runs only after all of them.
	 */
	@Override
	public void delete(E entity) {
		if (!entity.isPersisted()) {
			throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
		}

		{//TripLongline.ocean
			TripLonglineTopiaDao dao =
				topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
			
				List<TripLongline> tripLonglines = dao
					.forProperties("ocean", entity)
					.findAll();
				for(TripLongline item :  tripLonglines) {
					// Clears the reference only when the loaded trip actually equals this ocean.
					if (entity.equals(item.getOcean())) {
						item.setOcean(null);
					}
				}
		}

		{//LengthWeightParameter.ocean
			LengthWeightParameterTopiaDao dao =
				topiaDaoSupplier.getDao(LengthWeightParameter.class, LengthWeightParameterTopiaDao.class);
			
				List<LengthWeightParameter> lengthWeightParameters = dao
					.forProperties("ocean", entity)
					.findAll();
				for(LengthWeightParameter item :  lengthWeightParameters) {
					if (entity.equals(item.getOcean())) {
						item.setOcean(null);
					}
				}
		}

		{//Species.ocean
			// The cast requires the Hibernate JPA support and throws ClassCastException for any
			// other; the raw Session is needed to run native SQL.
			TopiaHibernateSupport hibernateSupport = ((HibernateTopiaJpaSupport)topiaJpaSupport).getHibernateSupport();
			final Session hibernateSession = hibernateSupport.getHibernateSession();
			// Joins species rows to the ocean_species link table and keeps those linked to this
			// ocean's topiaId. main.* limits the columns to species, so each row maps to one
			// Species.
			final String sql = "" +
	"SELECT main.*" +
	"  FROM OBSERVE_COMMON.species main" +
	", OBSERVE_COMMON.ocean_species secondary" +
	"  WHERE main.topiaId=secondary.species" +
	"  AND secondary.ocean=:topiaId";
			// addEntity maps the aliased rows to the Species implementation class, and the topiaId
			// is bound as a named parameter.
			final List<Species> species =
					hibernateSession.createSQLQuery(sql)
					.addEntity("main", ObserveEntityEnum.Species.getImplementation())
					.setParameter("topiaId", entity.getTopiaId())
					.list();

			// Species keeps oceans in a collection, so the ocean is removed from that collection
			// rather than a field being set to null.
			for(Species item : species){
				item.removeOcean(entity);
			}
		}

		{//TripSeine.ocean
			TripSeineTopiaDao dao =
				topiaDaoSupplier.getDao(TripSeine.class, TripSeineTopiaDao.class);
			
				List<TripSeine> tripSeines = dao
					.forProperties("ocean", entity)
					.findAll();
				for(TripSeine item :  tripSeines) {
					if (entity.equals(item.getOcean())) {
						item.setOcean(null);
					}
				}
		}

		// Runs last, once every referrer above no longer points at the ocean.
		super.delete(entity);
	}

    /**
     * Creates a new Ocean whose only preset property is lastUpdateDate.
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

	/**
	 * The type is compared by identity; only these four exact classes give results, and any other
	 * type yields an empty list. Species uses a contains criterion because its ocean property is a
	 * collection.
	 */
	@Override
	public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<?> result = new LinkedList<Object>();

		if (type == TripSeine.class) {
			TripSeineTopiaDao dao =
					topiaDaoSupplier.getDao(TripSeine.class, TripSeineTopiaDao.class);
			result.addAll((List) dao.forOceanEquals(entity).findAll());
		}

		if (type == TripLongline.class) {
			TripLonglineTopiaDao dao =
					topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
			result.addAll((List) dao.forOceanEquals(entity).findAll());
		}

		if (type == LengthWeightParameter.class) {
			LengthWeightParameterTopiaDao dao =
					topiaDaoSupplier.getDao(LengthWeightParameter.class, LengthWeightParameterTopiaDao.class);
			result.addAll((List) dao.forOceanEquals(entity).findAll());
		}

		if (type == Species.class) {
			SpeciesTopiaDao dao =
					topiaDaoSupplier.getDao(Species.class, SpeciesTopiaDao.class);
			result.addAll((List) dao.forOceanContains(entity).findAll());
		}

		return (List<U>) result;
	}

	/**
	 * Example: an ocean referred to by three TripSeine rows and one Species gives a map with
	 * exactly those two keys, and an unused ocean gives an empty map.
	 */
	@Override
	public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {

        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(4);
        List<? extends TopiaEntity> list = findUsages(TripSeine.class, entity);
		if (!list.isEmpty()) {
			result.put(TripSeine.class, list);
		}
		list = findUsages(TripLongline.class, entity);
		if (!list.isEmpty()) {
			result.put(TripLongline.class, list);
		}
		list = findUsages(LengthWeightParameter.class, entity);
		if (!list.isEmpty()) {
			result.put(LengthWeightParameter.class, list);
		}
		list = findUsages(Species.class, entity);
		if (!list.isEmpty()) {
			result.put(Species.class, list);
		}

        return result;
	}
	
	/**
	 * entities starts empty and is never filled, so the loop never runs and an empty list is
	 * always returned.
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
	 * Same as getAggregate but skipping null entries; it too always returns an empty list.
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
