/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: a message of a
 * validator on a field of its bean.
 */
package jaxx.runtime.validator.swing;

import org.nuiton.validator.NuitonValidatorScope;

public class SwingValidatorMessage {

    private final SwingValidator<?> validator;

    private final String field;

    private final NuitonValidatorScope scope;

    private final String message;

    public SwingValidatorMessage(SwingValidator<?> validator, String field, NuitonValidatorScope scope, String message) {
        this.validator = validator;
        this.field = field;
        this.scope = scope;
        this.message = message;
    }

    public SwingValidator<?> getValidator() {
        return validator;
    }

    public String getField() {
        return field;
    }

    public NuitonValidatorScope getScope() {
        return scope;
    }

    public String getMessage() {
        return message;
    }
}
