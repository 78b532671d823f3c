/*
 * Stand-in for io.ultreia.java4all.util.json.JsonAdapter (not served by any registry): a gson
 * type adapter registered as a service, for the type it names.
 */
package io.ultreia.java4all.util.json;

public interface JsonAdapter {

    /**
     * @return the type this adapter reads and writes
     */
    Class<?> type();
}
