/*
 * Provides the persistence operations for GearCaracteristic entities. These are query builders on
 * unit and gearCaracteristicType, reverse lookups of the measurement and Gear rows that refer to a
 * characteristic, and a delete that detaches those rows first. The two measurement types hold a
 * single reference, which is set to null. Gear holds a collection of characteristics, so it is
 * found through a native SQL join on the link table, and the characteristic is removed from each
 * Gear's collection. findAllUsages gathers the per-type findUsages results into a map keyed by
 * class and drops the empty ones.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.GearUseFeaturesMeasurementLongline;
import fr.caldalio.observe.entities.longline.GearUseFeaturesMeasurementLonglineTopiaDao;
import fr.caldalio.observe.entities.seine.GearUseFeaturesMeasurementSeine;
import fr.caldalio.observe.entities.seine.GearUseFeaturesMeasurementSeineTopiaDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;
import org.nuiton.topia.persistence.internal.support.HibernateTopiaJpaSupport;
import org.nuiton.topia.persistence.support.TopiaHibernateSupport;

/**
 * Dao for entity GearCaracteristic.
 */
public abstract class GeneratedGearCaracteristicTopiaDao<E extends GearCaracteristic> extends AbstractI18nReferentialEntityTopiaDao<E> {


	@Override
	public Class<E> getEntityClass() {
		// The unchecked cast lets a subclass typed with E report the base GearCaracteristic class;
		// generics are erased, so it cannot fail at runtime.
		return (Class<E>) GearCaracteristic.class;
	}

	@Override
	public ObserveEntityEnum getTopiaEntityEnum() {
		return ObserveEntityEnum.GearCaracteristic;
	}

	/**
	 * A transient entity raises IllegalArgumentException before any change is made. The three
	 * blocks then detach every referrer, and super.delete is called only afterwards, so no loaded
	 * measurement or Gear still refers to the removed characteristic.
	 */
	@Override
	public void delete(E entity) {
		if (!entity.isPersisted()) {
			throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
		}

		{//GearUseFeaturesMeasurementLongline.gearCaracteristic
			GearUseFeaturesMeasurementLonglineTopiaDao dao =
				topiaDaoSupplier.getDao(GearUseFeaturesMeasurementLongline.class, GearUseFeaturesMeasurementLonglineTopiaDao.class);
			
				List<GearUseFeaturesMeasurementLongline> gearUseFeaturesMeasurementLonglines = dao
					.forProperties("gearCaracteristic", entity)
					.findAll();
				for(GearUseFeaturesMeasurementLongline item :  gearUseFeaturesMeasurementLonglines) {
					// Clears the reference only when the loaded item actually equals this
					// characteristic.
					if (entity.equals(item.getGearCaracteristic())) {
						item.setGearCaracteristic(null);
					}
				}
		}

		{//Gear.gearCaracteristic
			// The cast requires the JPA support to be the Hibernate implementation; any other
			// implementation throws ClassCastException here. The raw Session is what allows a
			// native SQL query.
			TopiaHibernateSupport hibernateSupport = ((HibernateTopiaJpaSupport)topiaJpaSupport).getHibernateSupport();
			final Session hibernateSession = hibernateSupport.getHibernateSession();
			// Joins gear rows to the gear_gearcaracteristic link table and keeps those linked to
			// this characteristic's topiaId. Selecting main.* returns only gear columns, so each
			// row maps to one Gear.
			final String sql = "" +
	"SELECT main.*" +
	"  FROM OBSERVE_COMMON.gear main" +
	", OBSERVE_COMMON.gear_gearcaracteristic secondary" +
	"  WHERE main.topiaId=secondary.gear" +
	"  AND secondary.gearCaracteristic=:topiaId";
			// addEntity maps the aliased rows to the Gear implementation class, so they come back
			// as Gear objects rather than column arrays. The named parameter binds the topiaId
			// instead of concatenating it into the SQL.
			final List<Gear> gears =
					hibernateSession.createSQLQuery(sql)
					.addEntity("main", ObserveEntityEnum.Gear.getImplementation())
					.setParameter("topiaId", entity.getTopiaId())
					.list();

			// Removing through the Gear side changes its characteristic collection rather than
			// nulling a single column, which is why this relation is handled apart from the
			// measurement blocks.
			for(Gear item : gears){
				item.removeGearCaracteristic(entity);
			}
		}

		{//GearUseFeaturesMeasurementSeine.gearCaracteristic
			GearUseFeaturesMeasurementSeineTopiaDao dao =
				topiaDaoSupplier.getDao(GearUseFeaturesMeasurementSeine.class, GearUseFeaturesMeasurementSeineTopiaDao.class);
			
				List<GearUseFeaturesMeasurementSeine> gearUseFeaturesMeasurementSeines = dao
					.forProperties("gearCaracteristic", entity)
					.findAll();
				for(GearUseFeaturesMeasurementSeine item :  gearUseFeaturesMeasurementSeines) {
					if (entity.equals(item.getGearCaracteristic())) {
						item.setGearCaracteristic(null);
					}
				}
		}

		// Runs only after all three kinds of referrer have been detached above.
		super.delete(entity);
	}
    
    /**
     * Creates a new GearCaracteristic whose only preset property is lastUpdateDate.
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Matches characteristics whose unit equals any of the given values; further criteria can
     * still be chained on the returned step.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUnitIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("unit", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUnitEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("unit", value);
        return result;
    }

    /**
     * Returns null when no characteristic has this unit, and any one of them when several do.
     */
    @Deprecated
    public E findByUnit(String value) {
        return forUnitEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByUnit(String value) {
        return forUnitEquals(value).findAll();
    }

    /**
     * Same pattern as the unit lookups, applied to the gearCaracteristicType reference.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearCaracteristicTypeIn(Collection<GearCaracteristicType> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("gearCaracteristicType", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearCaracteristicTypeEquals(GearCaracteristicType value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("gearCaracteristicType", value);
        return result;
    }

    @Deprecated
    public E findByGearCaracteristicType(GearCaracteristicType value) {
        return forGearCaracteristicTypeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByGearCaracteristicType(GearCaracteristicType value) {
        return forGearCaracteristicTypeEquals(value).findAll();
    }

	/**
	 * The type is compared by identity, so only these three exact classes produce results and any
	 * other type yields an empty list. Gear uses a contains criterion because gearCaracteristic is
	 * a collection there, while the measurement types test equality on a single reference.
	 */
	@Override
	public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<?> result = new LinkedList<Object>();

		if (type == GearUseFeaturesMeasurementSeine.class) {
			GearUseFeaturesMeasurementSeineTopiaDao dao =
					topiaDaoSupplier.getDao(GearUseFeaturesMeasurementSeine.class, GearUseFeaturesMeasurementSeineTopiaDao.class);
			result.addAll((List) dao.forGearCaracteristicEquals(entity).findAll());
		}

		if (type == GearUseFeaturesMeasurementLongline.class) {
			GearUseFeaturesMeasurementLonglineTopiaDao dao =
					topiaDaoSupplier.getDao(GearUseFeaturesMeasurementLongline.class, GearUseFeaturesMeasurementLonglineTopiaDao.class);
			result.addAll((List) dao.forGearCaracteristicEquals(entity).findAll());
		}

		if (type == Gear.class) {
			GearTopiaDao dao =
					topiaDaoSupplier.getDao(Gear.class, GearTopiaDao.class);
			result.addAll((List) dao.forGearCaracteristicContains(entity).findAll());
		}

		return (List<U>) result;
	}

	/**
	 * Example: a characteristic used by one Gear and no measurements gives a map holding only the
	 * Gear key, and an unused one gives an empty map.
	 */
	@Override
	public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {

        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(3);
        List<? extends TopiaEntity> list = findUsages(GearUseFeaturesMeasurementSeine.class, entity);
		if (!list.isEmpty()) {
			result.put(GearUseFeaturesMeasurementSeine.class, list);
		}
		list = findUsages(GearUseFeaturesMeasurementLongline.class, entity);
		if (!list.isEmpty()) {
			result.put(GearUseFeaturesMeasurementLongline.class, list);
		}
		list = findUsages(Gear.class, entity);
		if (!list.isEmpty()) {
			result.put(Gear.class, list);
		}

        return result;
	}

	/**
	 * entities starts empty and is never filled, so the loop does not run and an empty list is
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
	 * Like getAggregate but skipping null entries; it likewise always returns an empty list.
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
