/*
 * Holds a field name, an accessor and a scope, so a subclass only supplies the getter of one
 * collection of referential references. isValid reads the collection through the accessor and
 * reports whether each element is enabled.
 */
package fr.caldalio.observe.validation.validator.referential;

import fr.caldalio.observe.dto.reference.ReferentialDtoReference;

import io.ultreia.java4all.validation.api.NuitonValidatorScope;

import java.util.Collection;
import java.util.function.Function;

/**
 * Checks that every referential of an object's collection field is enabled; an empty field
 * passes. Failures are reported in the given scope.
 */
public abstract class CheckReferentialCollectionIsEnabledSupport<O, F extends ReferentialDtoReference> {

    private final String fieldName;
    private final Function<O, Collection<F>> fieldFunction;
    private final NuitonValidatorScope scope;

    protected CheckReferentialCollectionIsEnabledSupport(String fieldName, Function<O, Collection<F>> fieldFunction, NuitonValidatorScope scope) {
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
        Collection<F> references = fieldFunction.apply(object);
        // A null collection passes, and so does an empty one, because allMatch on an empty stream
        // is true; a single disabled element fails.
        return references == null || references.stream().allMatch(ReferentialDtoReference::isEnabled);
    }
}
