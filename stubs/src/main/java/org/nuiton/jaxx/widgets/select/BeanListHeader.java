/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx widgets), which no registry serves: the list
 * header of jaxx.runtime.swing.editor.bean.BeanListHeader under the newer package. The i18n
 * prefix is kept; the stand-in translates no label with it.
 */
package org.nuiton.jaxx.widgets.select;

public class BeanListHeader<R> extends jaxx.runtime.swing.editor.bean.BeanListHeader<R> {

    private static final long serialVersionUID = 1L;

    private String i18nPrefix;

    public void setI18nPrefix(String i18nPrefix) {
        this.i18nPrefix = i18nPrefix;
    }
}
