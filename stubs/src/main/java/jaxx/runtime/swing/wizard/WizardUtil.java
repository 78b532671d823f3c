/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: helpers of the wizards.
 * A wizard's model is a bean that fires "steps" (the array of steps), "step" (the current step)
 * and "operationState" (the state of the operation of the current step).
 */
package jaxx.runtime.swing.wizard;

import java.beans.PropertyChangeListener;
import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.nuiton.util.beans.BeanUtil;

public class WizardUtil {

    protected WizardUtil() {
    }

    @SafeVarargs
    public static <S> boolean acceptStates(S state, S... accepted) {
        return Arrays.asList(accepted).contains(state);
    }

    @SafeVarargs
    public static <S> boolean rejectStates(S state, S... rejected) {
        return !acceptStates(state, rejected);
    }

    /** Tells the wizard's screen of the changes of the steps, the step and its operation state. */
    @SuppressWarnings("unchecked")
    public static <E extends WizardStep> void installWizardUIListeners(WizardUI<E, ?> ui) {
        addListener(ui.getModel(), evt -> {
            switch (evt.getPropertyName()) {
                case "steps":
                    ui.onStepsChanged((E[]) evt.getNewValue());
                    break;
                case "step":
                    ui.onStepChanged((E) evt.getOldValue(), (E) evt.getNewValue());
                    break;
                case "operationState":
                    ui.onOperationStateChanged(ui.getSelectedStep(), (WizardOperationState) evt.getNewValue());
                    break;
                default:
            }
        });
    }

    /** Logs each change of the model at trace level. */
    public static void addTraceLogListener(Log log, Object model) {
        addListener(model, evt -> {
            if (log.isTraceEnabled()) {
                log.trace(evt.getPropertyName() + ": " + evt.getOldValue() + " -> " + evt.getNewValue());
            }
        });
    }

    private static void addListener(Object model, PropertyChangeListener listener) {
        try {
            BeanUtil.addPropertyChangeListener(listener, model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(model + " takes no property change listener", e);
        }
    }
}
