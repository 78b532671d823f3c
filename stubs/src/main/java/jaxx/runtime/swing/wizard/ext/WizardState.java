/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the states of a wizard.
 */
package jaxx.runtime.swing.wizard.ext;

public enum WizardState {
    PENDING, RUNNING, NEED_FIX, FAILED, CANCELED, SUCCESSED
}
