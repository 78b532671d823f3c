package fr.caldalio.observe.validation.validator.referential;

import fr.caldalio.observe.dto.reference.ReferentialDtoReference;

import io.ultreia.java4all.validation.api.NuitonValidatorScope;

import java.util.function.Function;

/**
 * Checks that the referential an object's field refers to is enabled; an empty field passes.
 * Failures are reported in the given scope.
 */
public abstract class CheckReferentialIsEnabledSupport<O, F extends ReferentialDtoReference> {

    private final String fieldName;
    private final Function<O, F> fieldFunction;
    private final NuitonValidatorScope scope;

    protected CheckReferentialIsEnabledSupport(String fieldName, Function<O, F> fieldFunction, NuitonValidatorScope scope) {
        this.fieldName = fieldName;
        this.fieldFunction = fieldFunction;
        this.scope = scope;
    }

    public String getFieldName() {
        return fieldName;
    }

    public NuitonValidatorScope getScope() {
        return scope;
    }

    public boolean isValid(O object) {
        F reference = fieldFunction.apply(object);
        return reference == null || reference.isEnabled();
    }
}
