/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the older name of the
 * static helpers of JAXXUtil, and the check that a context holds an entry.
 */
package jaxx.runtime;

public class Util extends JAXXUtil {

    /** The type and name of a value that a context must hold. */
    public static class ContextEntryDef<T> {

        private final Class<T> type;

        private final String name;

        public ContextEntryDef(Class<T> type, String name) {
            this.type = type;
            this.name = name;
        }

        public T getContextValue(JAXXContext context) {
            return context.getContextValue(type, name);
        }

        @Override
        public String toString() {
            return type.getName() + (name == null ? "" : " named " + name);
        }
    }

    public static <T> ContextEntryDef<T> newContextEntryDef(Class<T> type) {
        return new ContextEntryDef<>(type, null);
    }

    /** @throws IllegalArgumentException when the context holds no value for the entry */
    public static void checkJAXXContextEntry(JAXXContext context, ContextEntryDef<?> entry) {
        if (entry.getContextValue(context) == null) {
            throw new IllegalArgumentException("the context holds no " + entry);
        }
    }
}
