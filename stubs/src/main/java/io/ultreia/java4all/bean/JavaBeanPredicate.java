/*
 * Stand-in for io.ultreia.java4all.bean.JavaBeanPredicate (not served by any registry): a
 * predicate on beans of type B built property by property; the query types are those of one
 * property.
 */
package io.ultreia.java4all.bean;

public interface JavaBeanPredicate<B, P> {

    interface ObjectQuery<B, V, P, Q> {
    }

    interface StringQuery<B, P, Q> {
    }

    interface ComparableQuery<B, V, P, Q> {
    }

    interface PrimitiveObjectQuery<B, V, P, Q> {
    }

    interface PrimitiveBooleanQuery<B, P, Q> {
    }
}
