/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the screen of a wizard
 * step.
 */
package jaxx.runtime.swing.wizard;

public interface WizardStepUI<E extends WizardStep, M> {

    E getStep();

    M getModel();
}
