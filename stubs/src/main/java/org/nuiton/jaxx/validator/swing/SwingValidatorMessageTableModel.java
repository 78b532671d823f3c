/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the table of the
 * validators' messages of jaxx.runtime.validator.swing.SwingValidatorMessageTableModel.
 */
package org.nuiton.jaxx.validator.swing;

public class SwingValidatorMessageTableModel extends jaxx.runtime.validator.swing.SwingValidatorMessageTableModel {
}
