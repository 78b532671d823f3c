/*
 * Stand-in for org.nuiton.validator.NuitonValidatorScope (nuiton-validator), which no registry
 * serves in the version the project calls: the scopes of a validation message, each with the
 * i18n key of its label.
 */
package org.nuiton.validator;

import static org.nuiton.i18n.I18n.n;

public enum NuitonValidatorScope {

    ERROR(n("validator.scope.error.label")),
    WARNING(n("validator.scope.warning.label")),
    INFO(n("validator.scope.info.label"));

    private final String label;

    NuitonValidatorScope(String label) {
        this.label = label;
    }

    /**
     * @return the i18n key of the scope's label (callers translate it with I18n.t)
     */
    public String getLabel() {
        return label;
    }
}
