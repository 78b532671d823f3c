/*
 * Pins the scope of the shared referential-collection check to ERROR, so callers supply only a
 * field name and its extractor.
 */
package fr.caldalio.observe.validation.validator.referential;

import fr.caldalio.observe.dto.reference.ReferentialDtoReference;

import io.ultreia.java4all.validation.api.NuitonValidatorScope;

import java.util.Collection;
import java.util.function.Function;

public class CheckReferentialCollectionIsEnabledOnErrorScope<O, F extends ReferentialDtoReference> extends CheckReferentialCollectionIsEnabledSupport<O, F> {

    public CheckReferentialCollectionIsEnabledOnErrorScope(String fieldName, Function<O, Collection<F>> fieldFunction) {
        // Only the scope argument distinguishes this class from its WARNING counterpart.
        super(fieldName, fieldFunction, NuitonValidatorScope.ERROR);
    }
}
