/*
 * Stand-in for io.ultreia.java4all.bean.JavaBeanComparatorBuilder (not served by any registry): a
 * comparator on beans of type B built property by property.
 */
package io.ultreia.java4all.bean;

public interface JavaBeanComparatorBuilder<B, C> {

    interface Query<B, V, C> {
    }
}
