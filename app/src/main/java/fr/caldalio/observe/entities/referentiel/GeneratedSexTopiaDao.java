/*
 * Data-access base for Sex entities, bound to the Sex class and its entity enum. Delete first
 * clears the sex reference on the longline catch, length-weight parameter and non-target length
 * rows that hold it, then removes the entity through the parent DAO. findUsages queries one of
 * those three DAOs chosen by class, and findAllUsages collects the non-empty results into a map
 * keyed by class. No per-property query helpers are defined here.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;

public abstract class GeneratedSexTopiaDao<E extends Sex> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: Sex.class is returned for any E.
        return (Class<E>) Sex.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Sex;
    }

    @Override
    public void delete(E entity) {
        // An unsaved sex is refused with IllegalArgumentException before any referencing row is
        // changed.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        
        //unlink references: fr.caldalio.observe.entities.longline.CatchLongline#sex --
        fr.caldalio.observe.entities.longline.CatchLonglineTopiaDao catchLonglineDao = topiaDaoSupplier.getDao(fr.caldalio.observe.entities.longline.CatchLongline.class, fr.caldalio.observe.entities.longline.CatchLonglineTopiaDao.class);
        // Loads every longline catch whose sex is this entity; the equals check then clears the
        // field only on rows that truly hold it, leaving the catch itself in place.
        java.util.List<fr.caldalio.observe.entities.longline.CatchLongline> catchLonglines = catchLonglineDao.forProperties("sex", entity).findAll();
        for (fr.caldalio.observe.entities.longline.CatchLongline item : catchLonglines) {
            if (entity.equals(item.getSex())) {
                item.setSex(null);
            }
        }
        
        //unlink references: fr.caldalio.observe.entities.referentiel.LengthWeightParameter#sex --
        fr.caldalio.observe.entities.referentiel.LengthWeightParameterTopiaDao lengthWeightParameterDao = topiaDaoSupplier.getDao(fr.caldalio.observe.entities.referentiel.LengthWeightParameter.class, fr.caldalio.observe.entities.referentiel.LengthWeightParameterTopiaDao.class);
        // Length-weight parameters lose their sex link the same way; they are kept, with no sex
        // set.
        java.util.List<fr.caldalio.observe.entities.referentiel.LengthWeightParameter> lengthWeightParameters = lengthWeightParameterDao.forProperties("sex", entity).findAll();
        for (fr.caldalio.observe.entities.referentiel.LengthWeightParameter item : lengthWeightParameters) {
            if (entity.equals(item.getSex())) {
                item.setSex(null);
            }
        }
        
        //unlink references: fr.caldalio.observe.entities.seine.NonTargetLength#sex --
        fr.caldalio.observe.entities.seine.NonTargetLengthTopiaDao nonTargetLengthDao = topiaDaoSupplier.getDao(fr.caldalio.observe.entities.seine.NonTargetLength.class, fr.caldalio.observe.entities.seine.NonTargetLengthTopiaDao.class);
        // Third unlink pass, for non-target lengths; all three run before the removal so none
        // still refers to the deleted sex.
        java.util.List<fr.caldalio.observe.entities.seine.NonTargetLength> nonTargetLengths = nonTargetLengthDao.forProperties("sex", entity).findAll();
        for (fr.caldalio.observe.entities.seine.NonTargetLength item : nonTargetLengths) {
            if (entity.equals(item.getSex())) {
                item.setSex(null);
            }
        }
        
        // Removal is done by the parent DAO once every unlink pass is over.
        super.delete(entity);
    }
    
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates a sex with only lastUpdateDate set.
        return create("lastUpdateDate", lastUpdateDate);
    }
    
    @Override
    public <U extends TopiaEntity> java.util.List<U> findUsages(Class<U> type, E entity) {
        // The type is matched by identity against the three referencing classes; for any other
        // class the list stays empty. For example findUsages(CatchLongline.class, s) returns the
        // longline catches whose sex is s.
        java.util.List<?> result = new java.util.LinkedList<>();
        
            if (type == fr.caldalio.observe.entities.seine.NonTargetLength.class) {
                fr.caldalio.observe.entities.seine.NonTargetLengthTopiaDao dao = topiaDaoSupplier.getDao(fr.caldalio.observe.entities.seine.NonTargetLength.class,fr.caldalio.observe.entities.seine.NonTargetLengthTopiaDao.class);
                
                result.addAll((List) dao.forSexEquals(entity).findAll());
            }
        
            if (type == fr.caldalio.observe.entities.referentiel.LengthWeightParameter.class) {
                fr.caldalio.observe.entities.referentiel.LengthWeightParameterTopiaDao dao = topiaDaoSupplier.getDao(fr.caldalio.observe.entities.referentiel.LengthWeightParameter.class,fr.caldalio.observe.entities.referentiel.LengthWeightParameterTopiaDao.class);
                
                result.addAll((List) dao.forSexEquals(entity).findAll());
            }
        
            if (type == fr.caldalio.observe.entities.longline.CatchLongline.class) {
                fr.caldalio.observe.entities.longline.CatchLonglineTopiaDao dao = topiaDaoSupplier.getDao(fr.caldalio.observe.entities.longline.CatchLongline.class,fr.caldalio.observe.entities.longline.CatchLonglineTopiaDao.class);
                
                result.addAll((List) dao.forSexEquals(entity).findAll());
            }
            return (java.util.List<U>)result;
    }
    
    @Override
    public java.util.Map<Class<? extends TopiaEntity>, java.util.List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 3 for the three referencing classes; each key appears only with a non-empty
        // list, so a sex used by two length-weight parameters and nothing else yields one entry
        // holding those two rows.
        java.util.Map<Class<? extends TopiaEntity>, java.util.List<? extends TopiaEntity>> result = new java.util.HashMap<>(3);
        java.util.List<? extends TopiaEntity> list = findUsages(fr.caldalio.observe.entities.seine.NonTargetLength.class, entity);
        if (!list.isEmpty()) {
            result.put(fr.caldalio.observe.entities.seine.NonTargetLength.class, list);
        }
        list = findUsages(fr.caldalio.observe.entities.referentiel.LengthWeightParameter.class, entity);
        if (!list.isEmpty()) {
            result.put(fr.caldalio.observe.entities.referentiel.LengthWeightParameter.class, list);
        }
        list = findUsages(fr.caldalio.observe.entities.longline.CatchLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(fr.caldalio.observe.entities.longline.CatchLongline.class, list);
        }
        return result;
    }
    
    @Override
    public List<TopiaEntity> getAggregate(E entity)
            throws TopiaException {
        // entities is never filled, so the aggregate of a sex is always empty. The composite below is
        // empty in the same way.
        List<TopiaEntity> entities = new ArrayList<>();
        
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            // Each member's own DAO, found by runtime class, adds that member's aggregate right
            // after it.
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }
    
    @Override
    public List<TopiaEntity> getComposite(E entity)
            throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        
        List<TopiaEntity> result = new ArrayList<>();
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
