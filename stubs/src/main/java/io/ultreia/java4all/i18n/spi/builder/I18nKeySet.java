/*
 * Stand-in for io.ultreia.java4all.i18n.spi.builder.I18nKeySet (not served by any registry): the
 * set of i18n keys a build-time generator collects while it writes code.
 */
package io.ultreia.java4all.i18n.spi.builder;

import java.util.Set;
import java.util.TreeSet;

public class I18nKeySet {

    private final Set<String> keys = new TreeSet<>();

    /**
     * Records {@code key} and gives it back, so that a generator can write it where it is used.
     */
    public String addKey(String key) {
        keys.add(key);
        return key;
    }
}
