/*
 * Contract for narrowing a list of referential references to a subset.
 */
package fr.caldalio.observe.dto.reference;

import java.util.List;

public interface ReferentialReferencesFilter<R extends ReferentialDtoReference> {

    List<R> filter(List<R> referentials);
}
