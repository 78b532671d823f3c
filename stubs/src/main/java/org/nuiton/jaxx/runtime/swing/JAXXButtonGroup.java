/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the same widget as
 * jaxx.runtime.swing.JAXXButtonGroup, under the newer package.
 */
package org.nuiton.jaxx.runtime.swing;

public class JAXXButtonGroup extends jaxx.runtime.swing.JAXXButtonGroup {

    private static final long serialVersionUID = 1L;
}
