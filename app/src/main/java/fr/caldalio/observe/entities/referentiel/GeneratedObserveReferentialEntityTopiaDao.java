/*
 * Data access for referential entities. It names the entity class and the enum constant that
 * identify them, and lets only persisted entities reach the parent delete. It also builds queries
 * on code, uri, needComment and status. Each forXxxIn or forXxxEquals returns a query step that
 * callers can extend with more criteria or run; each findByXxx or findAllByXxx pair runs that step
 * for one match or for all matches. The usage, aggregate and composite lookups overridden here all
 * return empty collections.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveEntityTopiaDao;
import fr.caldalio.observe.entities.constants.ReferenceStatusPersist;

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
 * Pour gérer {@link ObserveReferentialEntity}.
 *
 */
public abstract class GeneratedObserveReferentialEntityTopiaDao<E extends ObserveReferentialEntity> extends AbstractObserveEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: the base referential class is returned whatever E is bound to, so a
        // subclass that needs its own class has to override this, as the Person DAO does.
        return (Class<E>) ObserveReferentialEntity.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ObserveReferentialEntity;
    }

    @Override
    public void delete(E entity) {
        // A transient entity is rejected with IllegalArgumentException before the parent delete
        // runs, so nothing is removed for an entity that was never saved.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Only the lastUpdateDate property is passed to create; every other property has to be set
        // by the caller afterwards.
        return create(
                "lastUpdateDate", lastUpdateDate
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeIn(Collection<String> codes) {
        return forIn(
                "code", codes
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeEquals(String code) {
        return forEquals(
                "code", code
        );
    }

    @Deprecated
    public E findByCode(String code) {
        // findAnyOrNull gives null when no entity has this code; when several match, this code
        // does not fix which one is returned, so use findAllByCode if codes can repeat.
        return forCodeEquals(code).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCode(String code) {
        return forCodeEquals(code).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUriIn(Collection<String> uris) {
        return forIn(
                "uri", uris
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUriEquals(String uri) {
        return forEquals(
                "uri", uri
        );
    }

    @Deprecated
    public E findByUri(String uri) {
        return forUriEquals(uri).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByUri(String uri) {
        return forUriEquals(uri).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNeedCommentIn(Collection<Boolean> needComments) {
        return forIn(
                "needComment", needComments
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNeedCommentEquals(boolean needComment) {
        // The primitive flag is boxed into a Boolean criterion, so this can only match true or
        // false and never a missing value.
        return forEquals(
                "needComment", needComment
        );
    }

    @Deprecated
    public E findByNeedComment(boolean needComment) {
        return forNeedCommentEquals(needComment).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByNeedComment(boolean needComment) {
        return forNeedCommentEquals(needComment).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStatusIn(Collection<ReferenceStatusPersist> statuses) {
        return forIn(
                "status", statuses
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStatusEquals(ReferenceStatusPersist status) {
        return forEquals(
                "status", status
        );
    }

    @Deprecated
    public E findByStatus(ReferenceStatusPersist status) {
        return forStatusEquals(status).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByStatus(ReferenceStatusPersist status) {
        return forStatusEquals(status).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {

        // No referencing type is checked, so every requested type gets a new empty mutable list.
        return new LinkedList<>();
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {

        // An empty map means no usages, in the same form the Person DAO returns when a person is
        // unused.
        return new HashMap<>();
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        // The list walked is created empty just above, so the loop body never runs and the result
        // is empty. For each listed child, the loop would add the child and then, through that
        // child's own DAO, the child's aggregate, recursively.
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Unlike getAggregate, null children are skipped here before being added or recursed
            // into.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
