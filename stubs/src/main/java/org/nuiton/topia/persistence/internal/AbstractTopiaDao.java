/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.internal;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaDaoSupplier;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;
import org.nuiton.topia.persistence.support.TopiaJpaSupport;

/**
 * Base of the DAOs. The criteria of the query steps run as one HQL query with named parameters
 * on the entity's implementation, or on its contract when the implementation is abstract (then
 * Hibernate queries every mapped implementation of the contract).
 */
public abstract class AbstractTopiaDao<E extends TopiaEntity> implements TopiaDao<E> {

    protected TopiaJpaSupport topiaJpaSupport;

    protected TopiaDaoSupplier topiaDaoSupplier;

    public void init(TopiaJpaSupport topiaJpaSupport, TopiaDaoSupplier topiaDaoSupplier) {
        this.topiaJpaSupport = topiaJpaSupport;
        this.topiaDaoSupplier = topiaDaoSupplier;
    }

    @Override
    public E create(Object... propertyNamesAndValues) {
        if (propertyNamesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("property names and values must come in pairs");
        }
        E entity;
        try {
            entity = (E) getTopiaEntityEnum().getImplementation().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new TopiaException("could not create a " + getEntityClass().getName(), e);
        }
        for (int i = 0; i < propertyNamesAndValues.length; i += 2) {
            setProperty(entity, (String) propertyNamesAndValues[i], propertyNamesAndValues[i + 1]);
        }
        entity.setTopiaId(getTopiaEntityEnum().getContract().getName() + "#" + UUID.randomUUID());
        entity.setTopiaCreateDate(new Date());
        topiaJpaSupport.save(entity);
        return entity;
    }

    @Override
    public E update(E entity) {
        topiaJpaSupport.update(entity);
        return entity;
    }

    @Override
    public void delete(E entity) {
        topiaJpaSupport.delete(entity);
    }

    @Override
    public List<E> findAll() {
        return new QueryStep().findAll();
    }

    @Override
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEquals(String propertyName, Object value) {
        return new QueryStep().addEquals(propertyName, value);
    }

    @Override
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIn(String propertyName, Collection<?> values) {
        QueryStep step = new QueryStep();
        step.criteria.add(values.isEmpty() ? "1 = 0" : "e." + propertyName + " in (:" + step.addParameter(values) + ")");
        return step;
    }

    @Override
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContains(String propertyName, Object value) {
        QueryStep step = new QueryStep();
        step.criteria.add(":" + step.addParameter(value) + " member of e." + propertyName);
        return step;
    }

    @Override
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProperties(String propertyName, Object value, Object... otherPropertyNamesAndValues) {
        if (otherPropertyNamesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("property names and values must come in pairs");
        }
        QueryStep step = new QueryStep().addEquals(propertyName, value);
        for (int i = 0; i < otherPropertyNamesAndValues.length; i += 2) {
            step.addEquals((String) otherPropertyNamesAndValues[i], otherPropertyNamesAndValues[i + 1]);
        }
        return step;
    }

    /** The entity name the queries run on. */
    protected String getQueriedEntityName() {
        Class<?> implementation = getTopiaEntityEnum().getImplementation();
        return Modifier.isAbstract(implementation.getModifiers()) ? getEntityClass().getName() : implementation.getName();
    }

    /** Sets a property through its setter, else through its field. */
    protected static void setProperty(Object entity, String propertyName, Object value) {
        String setterName = "set" + Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
        try {
            for (Method method : entity.getClass().getMethods()) {
                if (method.getName().equals(setterName) && method.getParameterCount() == 1) {
                    method.invoke(entity, value);
                    return;
                }
            }
            for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.getName().equals(propertyName) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(entity, value);
                        return;
                    }
                }
            }
        } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
            throw new TopiaException("could not set " + propertyName + " on " + entity.getClass().getName(), e);
        }
        throw new TopiaException("no property " + propertyName + " on " + entity.getClass().getName());
    }

    /** Criteria joined by {@code and}, run as one HQL query. */
    protected class QueryStep implements TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> {

        protected final List<String> criteria = new ArrayList<>();

        protected final Map<String, Object> parameters = new LinkedHashMap<>();

        protected String addParameter(Object value) {
            String name = "p" + parameters.size();
            parameters.put(name, value);
            return name;
        }

        protected QueryStep addEquals(String propertyName, Object value) {
            criteria.add(value == null ? "e." + propertyName + " is null" : "e." + propertyName + " = :" + addParameter(value));
            return this;
        }

        protected List<E> run(int maxResults) {
            String hql = "select e from " + getQueriedEntityName() + " e" + (criteria.isEmpty() ? "" : " where " + String.join(" and ", criteria));
            return topiaJpaSupport.findAll(hql, parameters, maxResults);
        }

        @Override
        public List<E> findAll() {
            return run(0);
        }

        @Override
        public E findAnyOrNull() {
            List<E> result = run(1);
            return result.isEmpty() ? null : result.get(0);
        }

        @Override
        public E findUnique() {
            List<E> result = run(2);
            if (result.size() > 1) {
                throw new TopiaException("more than one " + getEntityClass().getName() + " found for " + criteria);
            }
            // When nothing matches, this stub returns null, unlike ToPIA, whose findUnique throws
            // a TopiaNoResultException and leaves the null case to findUniqueOrNull.
            return result.isEmpty() ? null : result.get(0);
        }

        @Override
        public boolean exists() {
            return findAnyOrNull() != null;
        }
    }
}
