/*
 * Stand-in for io.ultreia.java4all.bean.AbstractJavaBeanInstanceBuilder (not served by any
 * registry): collects the values of a new bean, property by property.
 */
package io.ultreia.java4all.bean;

import io.ultreia.java4all.bean.definition.JavaBeanDefinition;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public abstract class AbstractJavaBeanInstanceBuilder<B, I extends AbstractJavaBeanInstanceBuilder<B, I>> extends JavaBeanHelperSupport<B, I> {

    /** The setter of each property given so far, with its value. */
    protected final Map<BiConsumer<B, Object>, Object> values = new LinkedHashMap<>();

    protected AbstractJavaBeanInstanceBuilder(Class<? extends JavaBeanDefinition> javaBeanDefinitionType) {
        super(javaBeanDefinitionType);
    }

    protected AbstractJavaBeanInstanceBuilder(JavaBeanDefinition javaBeanDefinition) {
        super(javaBeanDefinition);
    }

    @SuppressWarnings("unchecked")
    protected I set(String property, Object value) {
        values.put(javaBeanDefinition.setter(property), value);
        return (I) this;
    }
}
