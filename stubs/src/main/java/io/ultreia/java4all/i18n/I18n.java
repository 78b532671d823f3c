/*
 * Stand-in for io.ultreia.java4all.i18n.I18n (not served by any registry): hands the translation
 * on to nuiton-i18n.
 */
package io.ultreia.java4all.i18n;

import java.util.Locale;

public class I18n {

    protected I18n() {
    }

    /**
     * @return the translation of {@code key} in {@code locale}, formatted with {@code args}
     */
    public static String l(Locale locale, String key, Object... args) {
        return org.nuiton.i18n.I18n.l(locale, key, args);
    }
}
