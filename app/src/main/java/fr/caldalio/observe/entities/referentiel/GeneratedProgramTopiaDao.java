/*
 * Data-access base for Program entities, bound to the Program class and its entity enum. Deleting
 * a program first clears the program reference on each TripLongline and TripSeine that the program
 * query returns, then passes the removal to the parent DAO. The for...In and for...Equals helpers
 * each start a query on one property named by string, and the deprecated find methods just run
 * those queries. findUsages asks the trip DAOs from topiaDaoSupplier for the trips of a given
 * program, and findAllUsages groups the non-empty answers by trip class.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.constants.GearTypePersist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

public abstract class GeneratedProgramTopiaDao<E extends Program> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked: Program.class is returned whatever E is, so for a subclass type
        // argument the result names Program, not E.
        return (Class<E>) Program.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Program;
    }

    @Override
    public void delete(E entity) {
        // A program that was never stored is refused with IllegalArgumentException before any trip
        // is touched; a null entity fails earlier, on this call, with a NullPointerException.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        
        //unlink references: fr.caldalio.observe.entities.longline.TripLongline#program --
        fr.caldalio.observe.entities.longline.TripLonglineTopiaDao tripLonglineDao = topiaDaoSupplier.getDao(fr.caldalio.observe.entities.longline.TripLongline.class, fr.caldalio.observe.entities.longline.TripLonglineTopiaDao.class);
        // Loads every longline trip whose program property equals this entity through the generic
        // property query, so the list is empty when no trip uses it.
        java.util.List<fr.caldalio.observe.entities.longline.TripLongline> tripLonglines = tripLonglineDao.forProperties("program", entity).findAll();
        for (fr.caldalio.observe.entities.longline.TripLongline item : tripLonglines) {
            // The match is checked again on the loaded trip before clearing, so only a trip that
            // really holds this program loses its link.
            if (entity.equals(item.getProgram())) {
                // Only the program field is set to null; the trip itself stays and is not deleted
                // along with the program.
                item.setProgram(null);
            }
        }
        
        //unlink references: fr.caldalio.observe.entities.seine.TripSeine#program --
        fr.caldalio.observe.entities.seine.TripSeineTopiaDao tripSeineDao = topiaDaoSupplier.getDao(fr.caldalio.observe.entities.seine.TripSeine.class, fr.caldalio.observe.entities.seine.TripSeineTopiaDao.class);
        // Same unlink pass for seine trips; both passes run before the removal so that no trip is
        // left pointing at the deleted program.
        java.util.List<fr.caldalio.observe.entities.seine.TripSeine> tripSeines = tripSeineDao.forProperties("program", entity).findAll();
        for (fr.caldalio.observe.entities.seine.TripSeine item : tripSeines) {
            if (entity.equals(item.getProgram())) {
                item.setProgram(null);
            }
        }
        
        // The actual removal is delegated to the parent DAO only after both kinds of trip have
        // been unlinked.
        super.delete(entity);
    }
    
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates a program with lastUpdateDate as its only set property; every other field keeps
        // its default until the caller sets it.
        return create("lastUpdateDate", lastUpdateDate);
    }
    
    /**
     * Each for...In method starts a query matching programs whose property value is one of the
     * given values; the returned step can take further criteria or be run.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOrganismIn(Collection<Organism> values) {
        return forIn("organism", values);
    }
    
    /**
     * Equality on the organism reference; the for...Equals methods below follow the same pattern
     * for the other properties.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOrganismEquals(Organism value) {
        return forEquals("organism", value);
    }
    
    /**
     * Returns one program with this organism, or null when none has it; when several match, this
     * code does not decide which one comes back.
     */
    @Deprecated
    public E findByOrganism(Organism value) {
        return forOrganismEquals(value).findAnyOrNull();
    }
    
    /**
     * Runs the same equality query and returns every match, or an empty list when there is none.
     */
    @Deprecated
    public List<E> findAllByOrganism(Organism value) {
        return forOrganismEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNonTargetObservationIn(Collection<Integer> values) {
        return forIn("nonTargetObservation", values);
    }
    
    /**
     * The observation filters take a primitive int, so a single-value match is always against a
     * concrete number; the In variants take a collection of Integer instead.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNonTargetObservationEquals(int value) {
        return forEquals("nonTargetObservation", value);
    }
    
    @Deprecated
    public E findByNonTargetObservation(int value) {
        return forNonTargetObservationEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByNonTargetObservation(int value) {
        return forNonTargetObservationEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTargetDiscardsObservationIn(Collection<Integer> values) {
        return forIn("targetDiscardsObservation", values);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTargetDiscardsObservationEquals(int value) {
        return forEquals("targetDiscardsObservation", value);
    }
    
    @Deprecated
    public E findByTargetDiscardsObservation(int value) {
        return forTargetDiscardsObservationEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByTargetDiscardsObservation(int value) {
        return forTargetDiscardsObservationEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSamplesObservationIn(Collection<Integer> values) {
        return forIn("samplesObservation", values);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSamplesObservationEquals(int value) {
        return forEquals("samplesObservation", value);
    }
    
    @Deprecated
    public E findBySamplesObservation(int value) {
        return forSamplesObservationEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySamplesObservation(int value) {
        return forSamplesObservationEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObjectsObservationIn(Collection<Integer> values) {
        return forIn("objectsObservation", values);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObjectsObservationEquals(int value) {
        return forEquals("objectsObservation", value);
    }
    
    @Deprecated
    public E findByObjectsObservation(int value) {
        return forObjectsObservationEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByObjectsObservation(int value) {
        return forObjectsObservationEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDetailledActivitiesObservationIn(Collection<Integer> values) {
        return forIn("detailledActivitiesObservation", values);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDetailledActivitiesObservationEquals(int value) {
        return forEquals("detailledActivitiesObservation", value);
    }
    
    @Deprecated
    public E findByDetailledActivitiesObservation(int value) {
        return forDetailledActivitiesObservationEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByDetailledActivitiesObservation(int value) {
        return forDetailledActivitiesObservationEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMammalsObservationIn(Collection<Integer> values) {
        return forIn("mammalsObservation", values);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMammalsObservationEquals(int value) {
        return forEquals("mammalsObservation", value);
    }
    
    @Deprecated
    public E findByMammalsObservation(int value) {
        return forMammalsObservationEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByMammalsObservation(int value) {
        return forMammalsObservationEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBirdsObservationIn(Collection<Integer> values) {
        return forIn("birdsObservation", values);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBirdsObservationEquals(int value) {
        return forEquals("birdsObservation", value);
    }
    
    @Deprecated
    public E findByBirdsObservation(int value) {
        return forBirdsObservationEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByBirdsObservation(int value) {
        return forBirdsObservationEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitObservationIn(Collection<Integer> values) {
        return forIn("baitObservation", values);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitObservationEquals(int value) {
        return forEquals("baitObservation", value);
    }
    
    @Deprecated
    public E findByBaitObservation(int value) {
        return forBaitObservationEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByBaitObservation(int value) {
        return forBaitObservationEquals(value).findAll();
    }
    
    /**
     * Start and end dates are filtered by exact values only; no range criterion is offered here.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartDateIn(Collection<Date> values) {
        return forIn("startDate", values);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartDateEquals(Date value) {
        return forEquals("startDate", value);
    }
    
    @Deprecated
    public E findByStartDate(Date value) {
        return forStartDateEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByStartDate(Date value) {
        return forStartDateEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndDateIn(Collection<Date> values) {
        return forIn("endDate", values);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndDateEquals(Date value) {
        return forEquals("endDate", value);
    }
    
    @Deprecated
    public E findByEndDate(Date value) {
        return forEndDateEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByEndDate(Date value) {
        return forEndDateEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentIn(Collection<String> values) {
        return forIn("comment", values);
    }
    
    /**
     * Comment text is matched as a whole value by equality, not as a substring.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentEquals(String value) {
        return forEquals("comment", value);
    }
    
    @Deprecated
    public E findByComment(String value) {
        return forCommentEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByComment(String value) {
        return forCommentEquals(value).findAll();
    }
    
    /**
     * The gear type filters take GearTypePersist values, the type held by the gearType property.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearTypeIn(Collection<GearTypePersist> values) {
        return forIn("gearType", values);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearTypeEquals(GearTypePersist value) {
        return forEquals("gearType", value);
    }
    
    @Deprecated
    public E findByGearType(GearTypePersist value) {
        return forGearTypeEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByGearType(GearTypePersist value) {
        return forGearTypeEquals(value).findAll();
    }
    
    /**
     * The requested type is compared by identity with each referencing class, so only
     * TripSeine.class or TripLongline.class yield rows; any other class, a subclass included,
     * gives an empty list. For example findUsages(TripSeine.class, p) returns the seine trips
     * whose program is p.
     */
    @Override
    public <U extends TopiaEntity> java.util.List<U> findUsages(Class<U> type, E entity) {
        java.util.List<?> result = new java.util.LinkedList<>();
        
            if (type == fr.caldalio.observe.entities.seine.TripSeine.class) {
                fr.caldalio.observe.entities.seine.TripSeineTopiaDao dao = topiaDaoSupplier.getDao(fr.caldalio.observe.entities.seine.TripSeine.class,fr.caldalio.observe.entities.seine.TripSeineTopiaDao.class);
                
                // The raw List cast lets trips be added to the wildcard list; the caller's U must
                // match type for the final unchecked cast to hold.
                result.addAll((List) dao.forProgramEquals(entity).findAll());
            }
        
            if (type == fr.caldalio.observe.entities.longline.TripLongline.class) {
                fr.caldalio.observe.entities.longline.TripLonglineTopiaDao dao = topiaDaoSupplier.getDao(fr.caldalio.observe.entities.longline.TripLongline.class,fr.caldalio.observe.entities.longline.TripLonglineTopiaDao.class);
                
                result.addAll((List) dao.forProgramEquals(entity).findAll());
            }
            return (java.util.List<U>)result;
    }
    
    @Override
    public java.util.Map<Class<? extends TopiaEntity>, java.util.List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Initial capacity 2 matches the two trip classes that can refer to a program. A class is
        // put only when it has usages, so a program with three seine trips and no longline trips
        // gives one entry, TripSeine.class to those three trips, and an unused program gives an
        // empty map.
        java.util.Map<Class<? extends TopiaEntity>, java.util.List<? extends TopiaEntity>> result = new java.util.HashMap<>(2);
        java.util.List<? extends TopiaEntity> list = findUsages(fr.caldalio.observe.entities.seine.TripSeine.class, entity);
        if (!list.isEmpty()) {
            result.put(fr.caldalio.observe.entities.seine.TripSeine.class, list);
        }
        list = findUsages(fr.caldalio.observe.entities.longline.TripLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(fr.caldalio.observe.entities.longline.TripLongline.class, list);
        }
        return result;
    }
    
    @Override
    public List<TopiaEntity> getAggregate(E entity)
            throws TopiaException {
        // Nothing is added to entities, so the loop never runs and a program always has an empty
        // aggregate.
        List<TopiaEntity> entities = new ArrayList<>();
        
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            // The DAO is chosen by the runtime class of each member, so each one adds its own
            // aggregate right after itself.
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }
    
    @Override
    public List<TopiaEntity> getComposite(E entity)
            throws TopiaException {
        // As with the aggregate, entities stays empty and the composite is always empty. Unlike the
        // aggregate loop, null entries would be skipped here.
        List<TopiaEntity> entities = new ArrayList<>();
        
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                // Each member's composite is appended right after the member, giving a depth-first
                // listing.
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }
    
}
