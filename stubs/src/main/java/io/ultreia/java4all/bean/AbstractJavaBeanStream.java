/*
 * Stand-in for io.ultreia.java4all.bean.AbstractJavaBeanStream (not served by any registry).
 */
package io.ultreia.java4all.bean;

import io.ultreia.java4all.bean.definition.JavaBeanDefinition;

import java.util.Collection;

public abstract class AbstractJavaBeanStream<B, S extends AbstractJavaBeanStream<B, S>> extends JavaBeanHelperSupport<B, S> implements JavaBeanStream<B, S> {

    /** The beans the stream runs over, as given. */
    protected final Collection<B> elements;

    protected AbstractJavaBeanStream(Class<? extends JavaBeanDefinition> javaBeanDefinitionType, Collection<B> elements) {
        super(javaBeanDefinitionType);
        this.elements = elements;
    }

    protected AbstractJavaBeanStream(JavaBeanDefinition javaBeanDefinition, Collection<B> elements) {
        super(javaBeanDefinition);
        this.elements = elements;
    }

    protected <V> StreamObjectQuery<B, V, S, ?> where(String property) {
        return query(property);
    }

    protected StreamStringQuery<B, S, ?> whereString(String property) {
        return query(property);
    }

    protected <V> StreamComparableQuery<B, V, S, ?> whereComparable(String property) {
        return query(property);
    }

    protected <V> StreamPrimitiveObjectQuery<B, V, S, ?> wherePrimitive(String property) {
        return query(property);
    }

    protected StreamPrimitiveBooleanQuery<B, S, ?> wherePrimitiveBoolean(String property) {
        return query(property);
    }
}
