/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: a context of values
 * found by their type and an optional name.
 */
package jaxx.runtime;

public interface JAXXContext {

    <T> void setContextValue(T o);

    <T> void setContextValue(T o, String name);

    <T> T getContextValue(Class<T> clazz);

    <T> T getContextValue(Class<T> clazz, String name);

    <T> void removeContextValue(Class<T> clazz);

    <T> void removeContextValue(Class<T> clazz, String name);
}
