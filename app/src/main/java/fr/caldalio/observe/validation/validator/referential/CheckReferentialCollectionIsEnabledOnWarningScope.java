/*
 * Same referential-collection check as the ERROR variant, but reporting under WARNING scope;
 * callers give the field name and the function returning that field's collection.
 */
package fr.caldalio.observe.validation.validator.referential;

import fr.caldalio.observe.dto.reference.ReferentialDtoReference;

import io.ultreia.java4all.validation.api.NuitonValidatorScope;

import java.util.Collection;
import java.util.function.Function;

public class CheckReferentialCollectionIsEnabledOnWarningScope<O, F extends ReferentialDtoReference> extends CheckReferentialCollectionIsEnabledSupport<O, F> {

    public CheckReferentialCollectionIsEnabledOnWarningScope(String fieldName, Function<O, Collection<F>> fieldFunction) {
        super(fieldName, fieldFunction, NuitonValidatorScope.WARNING);
    }
}
