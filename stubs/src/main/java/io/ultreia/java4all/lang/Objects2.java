/*
 * Stand-in for io.ultreia.java4all.lang.Objects2 (not served by any registry).
 */
package io.ultreia.java4all.lang;

public class Objects2 {

    protected Objects2() {
    }

    /**
     * @return the class named {@code name}
     * @throws IllegalStateException if no such class can be loaded
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> forName(String name) {
        try {
            return (Class<T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Can't find class: " + name, e);
        }
    }
}
