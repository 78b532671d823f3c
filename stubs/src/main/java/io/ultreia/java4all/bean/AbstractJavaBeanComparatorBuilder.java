/*
 * Stand-in for io.ultreia.java4all.bean.AbstractJavaBeanComparatorBuilder (not served by any
 * registry).
 */
package io.ultreia.java4all.bean;

import io.ultreia.java4all.bean.definition.JavaBeanDefinition;

public abstract class AbstractJavaBeanComparatorBuilder<B, C extends AbstractJavaBeanComparatorBuilder<B, C>> extends JavaBeanHelperSupport<B, C> implements JavaBeanComparatorBuilder<B, C> {

    protected AbstractJavaBeanComparatorBuilder(Class<? extends JavaBeanDefinition> javaBeanDefinitionType) {
        super(javaBeanDefinitionType);
    }

    protected AbstractJavaBeanComparatorBuilder(JavaBeanDefinition javaBeanDefinition) {
        super(javaBeanDefinition);
    }

    protected <V> Query<B, V, C> on(String property) {
        return query(property);
    }
}
