package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;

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
 * DAO for Section entities. Besides the generic property queries, it detaches Tdr and
 * CatchLongline rows from a section before deleting it. It also reports which SetLongline,
 * CatchLongline and Tdr rows refer to a given section.
 */
public abstract class GeneratedSectionTopiaDao<E extends Section> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The raw cast lets the generic signature return Section.class even when E is a narrower
        // type, so the entity class reported is always Section itself.
        return (Class) Section.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Section;
    }

    @Override
    public void delete(E entity) {

        // Only stored sections can be deleted. A transient one fails with IllegalArgumentException
        // before any dependent row is touched.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // Tdr and CatchLongline each hold their own section reference, so these must be set to
        // null before the section is removed. Otherwise they would keep pointing at a deleted row.
        TdrTopiaDao tdrDao = topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class);

        List<Tdr> tdrs = tdrDao.forProperties("section", entity).findAll();
        for (Tdr item : tdrs) {
            // A reference is cleared only when it equals the section being deleted. A row whose
            // section differs is left untouched.
            if (entity.equals(item.getSection())) {
                item.setSection(null);
            }
        }

        CatchLonglineTopiaDao catchLonglineDao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);

        List<CatchLongline> catchLonglines = catchLonglineDao.forProperties("section", entity).findAll();
        for (CatchLongline item : catchLonglines) {
            if (entity.equals(item.getSection())) {
                item.setSection(null);
            }
        }

        // Runs last, after every Tdr and CatchLongline reference to this section has been set to
        // null.
        super.delete(entity);
    }

    /**
     * To create a {@code Section} with some properties using your
     * topia context.
     *
     * @param settingIdentifier settingIdentifier property
     * @param lastUpdateDate lastUpdateDate property
     * @return a new instance of {@code Section}
     */
    public E createByNotNull(Integer settingIdentifier , Date lastUpdateDate) {
        // Property names and values alternate in the arguments, so each pair must stay in
        // name-then-value order.
        return create("settingIdentifier" , settingIdentifier, "lastUpdateDate" , lastUpdateDate);
    }

    /**
     * To use a query builder on the {@code Section}.
     *
     * @param values settingIdentifier property criteria
     * @return query builder initialized via {@code settingIdentifier} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSettingIdentifierIn(Collection<Integer> values) {
        return forIn("settingIdentifier" , values);
    }

    /**
     * To use a query builder on the {@code Section}.
     *
     * @param value settingIdentifier property criterion
     * @return query builder initialized via {@code settingIdentifier} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSettingIdentifierEquals(Integer value) {
        return forEquals("settingIdentifier" , value);
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forSettingIdentifierEquals} which uses the query builder API.
     * @param value settingIdentifier property criterion
     * @return a matching entity, or null
     */
    @Deprecated
    public E findBySettingIdentifier(Integer value) {
         return forSettingIdentifierEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forSettingIdentifierEquals} which uses the query builder API.
     * @param value settingIdentifier property criterion
     * @return all matching entities
     */
    @Deprecated
    public List<E> findAllBySettingIdentifier(Integer value) {
         return forSettingIdentifierEquals(value).findAll();
    }

    /**
     * To use a query builder on the {@code Section}.
     *
     * @param values haulingIdentifier property criteria
     * @return query builder initialized via {@code haulingIdentifier} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHaulingIdentifierIn(Collection<Integer> values) {
        return forIn("haulingIdentifier" , values);
    }

    /**
     * To use a query builder on the {@code Section}.
     *
     * @param value haulingIdentifier property criterion
     * @return query builder initialized via {@code haulingIdentifier} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHaulingIdentifierEquals(Integer value) {
        return forEquals("haulingIdentifier" , value);
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forHaulingIdentifierEquals} which uses the query builder API.
     * @param value haulingIdentifier property criterion
     * @return a matching entity, or null
     */
    @Deprecated
    public E findByHaulingIdentifier(Integer value) {
         return forHaulingIdentifierEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forHaulingIdentifierEquals} which uses the query builder API.
     * @param value haulingIdentifier property criterion
     * @return all matching entities
     */
    @Deprecated
    public List<E> findAllByHaulingIdentifier(Integer value) {
         return forHaulingIdentifierEquals(value).findAll();
    }

    /**
     * To use a query builder on the {@code Section}.
     *
     * @param values setLongline property criteria
     * @return query builder initialized via {@code setLongline} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSetLonglineIn(Collection<SetLongline> values) {
        return forIn("setLongline" , values);
    }

    /**
     * To use a query builder on the {@code Section}.
     *
     * @param value setLongline property criterion
     * @return query builder initialized via {@code setLongline} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSetLonglineEquals(SetLongline value) {
        return forEquals("setLongline" , value);
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forSetLonglineEquals} which uses the query builder API.
     * @param value setLongline property criterion
     * @return a matching entity, or null
     */
    @Deprecated
    public E findBySetLongline(SetLongline value) {
         return forSetLonglineEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forSetLonglineEquals} which uses the query builder API.
     * @param value setLongline property criterion
     * @return all matching entities
     */
    @Deprecated
    public List<E> findAllBySetLongline(SetLongline value) {
         return forSetLonglineEquals(value).findAll();
    }

    /**
     * To use a query builder on the {@code Section}.
     *
     * @param value basket element criterion
     * @return query builder initialized via {@code basket} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBasketContains(Basket value) {
        // basket is a collection property, so this matches sections whose basket collection holds
        // the value rather than testing equality.
        return forContains("basket" , value);
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forBasketContains} which uses the query builder API.
     * @param value basket element criterion
     * @return a matching entity, or null
     */
    @Deprecated
    public E findContainsBasket(Basket value) {
         return forBasketContains(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forBasketContains} which uses the query builder API.
     * @param value basket element criterion
     * @return all matching entities
     */
    @Deprecated
    public List<E> findAllContainsBasket(Basket value) {
         return forBasketContains(value).findAll();
    }

    /**
     * To use a query builder on the {@code Section}.
     *
     * @param value tdr element criterion
     * @return query builder initialized via {@code tdr} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTdrContains(Tdr value) {
        return forContains("tdr" , value);
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forTdrContains} which uses the query builder API.
     * @param value tdr element criterion
     * @return a matching entity, or null
     */
    @Deprecated
    public E findContainsTdr(Tdr value) {
         return forTdrContains(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forTdrContains} which uses the query builder API.
     * @param value tdr element criterion
     * @return all matching entities
     */
    @Deprecated
    public List<E> findAllContainsTdr(Tdr value) {
         return forTdrContains(value).findAll();
    }

    /**
     * To use a query builder on the {@code Section}.
     *
     * @param value catchLongline element criterion
     * @return query builder initialized via {@code catchLongline} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchLonglineContains(CatchLongline value) {
        return forContains("catchLongline" , value);
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forCatchLonglineContains} which uses the query builder API.
     * @param value catchLongline element criterion
     * @return a matching entity, or null
     */
    @Deprecated
    public E findContainsCatchLongline(CatchLongline value) {
         return forCatchLonglineContains(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedSectionTopiaDao#forCatchLonglineContains} which uses the query builder API.
     * @param value catchLongline element criterion
     * @return all matching entities
     */
    @Deprecated
    public List<E> findAllContainsCatchLongline(CatchLongline value) {
         return forCatchLonglineContains(value).findAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Types are compared by identity, so a subclass or any type not listed here yields an
        // empty list. SetLongline holds sections in a collection (contains), while CatchLongline
        // and Tdr hold a single reference (equals).
        List<U> result = new LinkedList<>();
        if (type == SetLongline.class) {
            SetLonglineTopiaDao dao = topiaDaoSupplier.getDao(SetLongline.class, SetLonglineTopiaDao.class);
            result.addAll((List<U>) dao.forSectionContains(entity).findAll());
        }
        if (type == CatchLongline.class) {
            CatchLonglineTopiaDao dao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
            result.addAll((List<U>) dao.forSectionEquals(entity).findAll());
        }
        if (type == Tdr.class) {
            TdrTopiaDao dao = topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class);
            result.addAll((List<U>) dao.forSectionEquals(entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Only types with at least one usage get an entry, so an unused section yields an empty
        // map. The capacity of 3 matches the three types checked.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(3);

        List<? extends TopiaEntity> list;
        list = findUsages(SetLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(SetLongline.class, list);
        }
        list = findUsages(CatchLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(CatchLongline.class, list);
        }
        list = findUsages(Tdr.class, entity);
        if (!list.isEmpty()) {
            result.put(Tdr.class, list);
        }
        return result;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

	/**
	 * Collects the section's baskets and, through each basket's own DAO, what those baskets
	 * compose. The order is depth-first: each basket is followed directly by its own composites,
	 * for example basket A, A's composites, then basket B.
	 */
	@Override
	@SuppressWarnings({"unchecked"})
	public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
		// compositions
		if (entity.getBasket() != null) {
			entities.addAll(entity.getBasket());
		}
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
           	// Null elements inside the collection are skipped instead of being passed to getDao.
           	if (e != null) {
				result.add(e);
				// The DAO is picked from each element's runtime class, so a subtype is handled by
				// its own DAO.
				TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
				result.addAll(dao.getComposite(e));
			}
        }
        return result;
    }
}
