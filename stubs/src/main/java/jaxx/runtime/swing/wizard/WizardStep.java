/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: a step of a wizard.
 */
package jaxx.runtime.swing.wizard;

public interface WizardStep {

    String getLabel();

    String getDescription();
}
