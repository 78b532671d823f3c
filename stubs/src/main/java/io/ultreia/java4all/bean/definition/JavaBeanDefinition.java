/*
 * Stand-in for io.ultreia.java4all.bean.definition.JavaBeanDefinition (not served by any
 * registry): the properties of a java bean type, by name, and the helpers built on them.
 * Implementations register as services (java.util.ServiceLoader).
 */
package io.ultreia.java4all.bean.definition;

import io.ultreia.java4all.bean.AbstractJavaBeanComparatorBuilder;
import io.ultreia.java4all.bean.AbstractJavaBeanInstanceBuilder;
import io.ultreia.java4all.bean.AbstractJavaBeanPredicate;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface JavaBeanDefinition {

    /**
     * @throws IllegalArgumentException if the bean has no readable property {@code property}
     */
    <B, V> Function<B, V> getter(String property);

    /**
     * @throws IllegalArgumentException if the bean has no writable property {@code property}
     */
    <B, V> BiConsumer<B, V> setter(String property);

    AbstractJavaBeanPredicate<?, ?> predicateBuilder();

    AbstractJavaBeanComparatorBuilder<?, ?> comparatorBuilder();

    AbstractJavaBeanInstanceBuilder<?, ?> instanceBuilder();
}
