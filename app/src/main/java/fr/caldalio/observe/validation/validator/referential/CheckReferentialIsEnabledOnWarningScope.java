/*
 * Single-value counterpart of the collection checks: the field function returns one referential
 * reference rather than a collection, and the support class receives WARNING as its scope.
 */
package fr.caldalio.observe.validation.validator.referential;

import fr.caldalio.observe.dto.reference.ReferentialDtoReference;

import io.ultreia.java4all.validation.api.NuitonValidatorScope;

import java.util.function.Function;

public class CheckReferentialIsEnabledOnWarningScope<O, F extends ReferentialDtoReference> extends CheckReferentialIsEnabledSupport<O, F> {
    public CheckReferentialIsEnabledOnWarningScope(String fieldName, Function<O, F> fieldFunction) {
        super(fieldName, fieldFunction, NuitonValidatorScope.WARNING);
    }
}
