/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the scopes of a
 * validation message, each with the i18n key of its label.
 */
package jaxx.runtime.validator;

import static org.nuiton.i18n.I18n.n;

public enum BeanValidatorScope {

    ERROR(n("validator.scope.error.label")),
    WARNING(n("validator.scope.warning.label")),
    INFO(n("validator.scope.info.label"));

    private final String label;

    BeanValidatorScope(String label) {
        this.label = label;
    }

    /** @return the i18n key of the scope's label */
    public String getLabel() {
        return label;
    }
}
