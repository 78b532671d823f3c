/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the states of the
 * operation of a wizard step.
 */
package jaxx.runtime.swing.wizard;

public enum WizardOperationState {
    PENDING, RUNNING, NEED_FIX, FAILED, CANCELED, SUCCESSED
}
