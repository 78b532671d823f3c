/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: a screen that holds
 * validators, found by their ids.
 */
package jaxx.runtime;

import java.util.List;

import jaxx.runtime.validator.swing.SwingValidator;

public interface JAXXValidator {

    SwingValidator<?> getValidator(String validatorId);

    List<String> getValidatorIds();

    /** Hands each validator the editors of its fields. */
    void registerValidatorFields();
}
