/*
 * Stand-in for io.ultreia.java4all.bean.JavaBeanStream (not served by any registry): a filter over
 * a collection of beans of type B built property by property; the query types are those of one
 * property.
 */
package io.ultreia.java4all.bean;

public interface JavaBeanStream<B, S> {

    interface StreamObjectQuery<B, V, S, Q> {
    }

    interface StreamStringQuery<B, S, Q> {
    }

    interface StreamComparableQuery<B, V, S, Q> {
    }

    interface StreamPrimitiveObjectQuery<B, V, S, Q> {
    }

    interface StreamPrimitiveBooleanQuery<B, S, Q> {
    }
}
