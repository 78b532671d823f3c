/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: a context that holds
 * values by type and name, and hands a look-up that finds nothing on to its parent context.
 */
package jaxx.runtime.context;

import java.util.LinkedList;
import java.util.Objects;

import jaxx.runtime.JAXXContext;

public class DefaultJAXXContext implements JAXXContext {

    private static final class Entry {
        final String name;
        final Object value;

        Entry(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }

    /** The newest entry first. */
    private final LinkedList<Entry> entries = new LinkedList<>();

    private JAXXContext parentContext;

    public void setParentContext(JAXXContext parentContext) {
        this.parentContext = parentContext;
    }

    @Override
    public <T> void setContextValue(T o) {
        setContextValue(o, null);
    }

    @Override
    public <T> void setContextValue(T o, String name) {
        // A value replaces the one of the same class and name.
        entries.removeIf(e -> Objects.equals(e.name, name) && e.value.getClass() == o.getClass());
        entries.addFirst(new Entry(name, o));
    }

    @Override
    public <T> T getContextValue(Class<T> clazz) {
        return getContextValue(clazz, null);
    }

    @Override
    public <T> T getContextValue(Class<T> clazz, String name) {
        for (Entry e : entries) {
            if (Objects.equals(e.name, name) && clazz.isInstance(e.value)) {
                return clazz.cast(e.value);
            }
        }
        return parentContext == null ? null : parentContext.getContextValue(clazz, name);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz) {
        removeContextValue(clazz, null);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz, String name) {
        entries.removeIf(e -> Objects.equals(e.name, name) && clazz.isInstance(e.value));
    }
}
