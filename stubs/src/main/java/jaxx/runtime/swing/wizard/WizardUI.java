/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the screen of a wizard,
 * one screen a step, told by WizardUtil's listeners of the changes of its model.
 */
package jaxx.runtime.swing.wizard;

public interface WizardUI<E extends WizardStep, M> {

    M getModel();

    E getSelectedStep();

    WizardStepUI<E, M> getStepUI(E step);

    WizardStepUI<E, M> getStepUI(int stepIndex);

    WizardStepUI<E, M> getSelectedStepUI();

    void onStepsChanged(E[] steps);

    default void onStepChanged(E oldStep, E newStep) {
        onStepChanged(newStep);
    }

    default void onStepChanged(E newStep) {
    }

    default void onOperationStateChanged(E step, WizardOperationState newState) {
    }
}
