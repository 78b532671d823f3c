/*
 * Stand-in for io.ultreia.java4all.bean.AbstractJavaBeanPredicate (not served by any registry).
 */
package io.ultreia.java4all.bean;

import io.ultreia.java4all.bean.definition.JavaBeanDefinition;

public abstract class AbstractJavaBeanPredicate<B, P extends AbstractJavaBeanPredicate<B, P>> extends JavaBeanHelperSupport<B, P> implements JavaBeanPredicate<B, P> {

    protected AbstractJavaBeanPredicate(Class<? extends JavaBeanDefinition> javaBeanDefinitionType) {
        super(javaBeanDefinitionType);
    }

    protected AbstractJavaBeanPredicate(JavaBeanDefinition javaBeanDefinition) {
        super(javaBeanDefinition);
    }

    protected <V> ObjectQuery<B, V, P, ?> where(String property) {
        return query(property);
    }

    protected StringQuery<B, P, ?> whereString(String property) {
        return query(property);
    }

    protected <V> ComparableQuery<B, V, P, ?> whereComparable(String property) {
        return query(property);
    }

    protected <V> PrimitiveObjectQuery<B, V, P, ?> wherePrimitive(String property) {
        return query(property);
    }

    protected PrimitiveBooleanQuery<B, P, ?> wherePrimitiveBoolean(String property) {
        return query(property);
    }
}
