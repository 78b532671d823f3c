/*
 * Provides the persistence queries and deletion logic for Gear reference entities, on top of
 * AbstractI18nReferentialEntityTopiaDao. Deleting a gear first nulls the gear reference in each
 * longline and seine gear-use record that holds it, fetched through topiaDaoSupplier, then calls
 * the parent delete. findUsages runs those same two lookups without changing anything, and
 * findAllUsages groups their non-empty results by class. The gearCaracteristic finders test
 * collection membership.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.GearUseFeaturesLongline;
import fr.caldalio.observe.entities.longline.GearUseFeaturesLonglineTopiaDao;
import fr.caldalio.observe.entities.seine.GearUseFeaturesSeine;
import fr.caldalio.observe.entities.seine.GearUseFeaturesSeineTopiaDao;

import java.util.ArrayList;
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
 * Le dao pour l'entité {@link Gear}
 *
 * @see Gear
 */
public abstract class GeneratedGearTopiaDao<E extends Gear> extends AbstractI18nReferentialEntityTopiaDao<E> {


    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) Gear.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Gear;
    }

    @Override
    public void delete(E entity) {
        // A gear not yet stored raises IllegalArgumentException before any gear-use record is
        // changed.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {//remove GearUseFeaturesLongline.gear

            GearUseFeaturesLonglineTopiaDao longlineDao = topiaDaoSupplier.getDao(GearUseFeaturesLongline.class, GearUseFeaturesLonglineTopiaDao.class);
            // The equals check in the loop limits the update to records whose gear is exactly this
            // entity.
            List<GearUseFeaturesLongline> longlineList = longlineDao.forProperties("gear", entity).findAll();
            for (GearUseFeaturesLongline item : longlineList) {
                if (entity.equals(item.getGear())) {
                    item.setGear(null);
                }
            }
        }
        {//remove GearUseFeaturesSeine.gear

            GearUseFeaturesSeineTopiaDao seineDao = topiaDaoSupplier.getDao(GearUseFeaturesSeine.class, GearUseFeaturesSeineTopiaDao.class);
            // Seine records are handled like the longline ones, through their own DAO.
            List<GearUseFeaturesSeine> seineList = seineDao.forProperties("gear", entity).findAll();
            for (GearUseFeaturesSeine item : seineList) {
                if (entity.equals(item.getGear())) {
                    item.setGear(null);
                }
            }
        }
        // Both kinds of gear-use record have lost their link by now, so the parent delete removes
        // a gear that no loaded record still refers to.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // lastUpdateDate is the one property given at creation.
        return create("lastUpdateDate", lastUpdateDate);
    }


    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearCaracteristicContains(GearCaracteristic value) {
        // forContains matches gears whose gearCaracteristic collection includes value, so a gear
        // with several characteristics matches a query on any one of them.
        return forContains("gearCaracteristic", value);
    }

    @Deprecated
    public E findContainsGearCaracteristic(GearCaracteristic value) {
        // Among several matching gears, any one is returned; null is returned when none matches.
        return forGearCaracteristicContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsGearCaracteristic(GearCaracteristic value) {
        return forGearCaracteristicContains(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<?> result = new LinkedList<>();
        // Classes are compared with ==, so only the exact GearUseFeaturesLongline or
        // GearUseFeaturesSeine class selects a query; each runs one forGearEquals lookup.
        if (type == GearUseFeaturesLongline.class) {
            GearUseFeaturesLonglineTopiaDao dao = topiaDaoSupplier.getDao(GearUseFeaturesLongline.class, GearUseFeaturesLonglineTopiaDao.class);
            result.addAll((List) dao.forGearEquals(entity).findAll());
        }
        if (type == GearUseFeaturesSeine.class) {
            GearUseFeaturesSeineTopiaDao dao = topiaDaoSupplier.getDao(GearUseFeaturesSeine.class, GearUseFeaturesSeineTopiaDao.class);
            result.addAll((List) dao.forGearEquals(entity).findAll());
        }
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // An unused gear gives an empty map; the initial capacity of 2 fits the two possible keys.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(2);
        List<? extends TopiaEntity> list;
        list = findUsages(GearUseFeaturesLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(GearUseFeaturesLongline.class, list);
        }
        list = findUsages(GearUseFeaturesSeine.class, entity);
        if (!list.isEmpty()) {
            result.put(GearUseFeaturesSeine.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // entities starts and stays empty, so the loop adds nothing and the aggregate returned is
        // an empty list.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // As in getAggregate, the list walked is empty, so the composite returned is empty too.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }
}
