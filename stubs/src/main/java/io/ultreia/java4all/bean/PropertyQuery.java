/*
 * Part of the stand-in for the io.ultreia.java4all.bean helpers (not served by any registry): the
 * query on one property that each where/on method of the helpers starts.
 */
package io.ultreia.java4all.bean;

import java.util.function.Function;

class PropertyQuery<B, V, O> implements
        JavaBeanPredicate.ObjectQuery<B, V, O, PropertyQuery<B, V, O>>,
        JavaBeanPredicate.StringQuery<B, O, PropertyQuery<B, V, O>>,
        JavaBeanPredicate.ComparableQuery<B, V, O, PropertyQuery<B, V, O>>,
        JavaBeanPredicate.PrimitiveObjectQuery<B, V, O, PropertyQuery<B, V, O>>,
        JavaBeanPredicate.PrimitiveBooleanQuery<B, O, PropertyQuery<B, V, O>>,
        JavaBeanStream.StreamObjectQuery<B, V, O, PropertyQuery<B, V, O>>,
        JavaBeanStream.StreamStringQuery<B, O, PropertyQuery<B, V, O>>,
        JavaBeanStream.StreamComparableQuery<B, V, O, PropertyQuery<B, V, O>>,
        JavaBeanStream.StreamPrimitiveObjectQuery<B, V, O, PropertyQuery<B, V, O>>,
        JavaBeanStream.StreamPrimitiveBooleanQuery<B, O, PropertyQuery<B, V, O>>,
        JavaBeanComparatorBuilder.Query<B, V, O> {

    /** The helper the query was started from. */
    final O parent;
    /** Reads the property from a bean. */
    final Function<B, V> getter;

    PropertyQuery(O parent, Function<B, V> getter) {
        this.parent = parent;
        this.getter = getter;
    }
}
