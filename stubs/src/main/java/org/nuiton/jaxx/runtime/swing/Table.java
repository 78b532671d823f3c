/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the same widget as
 * jaxx.runtime.swing.Table, under the newer package.
 */
package org.nuiton.jaxx.runtime.swing;

public class Table extends jaxx.runtime.swing.Table {

    private static final long serialVersionUID = 1L;
}
