package fr.caldalio.observe.validation;

import static org.nuiton.i18n.I18n.n;

/**
 * What a validation run checks: the data (trips and all they hold) or the referential. Labels are
 * i18n keys.
 */
public enum ValidationModelMode {

    DATA(n("observe.validation.mode.data")),
    REFERENTIEL(n("observe.validation.mode.referentiel"));

    private final String label;

    ValidationModelMode(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
