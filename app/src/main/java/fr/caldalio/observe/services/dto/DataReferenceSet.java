/*
 * Holds an immutable set of references to data DTOs of a single type; the static factory is the
 * public way to build one and hands both the type and the references to the shared reference-set
 * base.
 */
package fr.caldalio.observe.services.dto;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;

public class DataReferenceSet<R extends DataDto> extends AbstractReferenceSet<R, DataReference<R>> {

    private static final long serialVersionUID = 1L;

    public static <R extends DataDto> DataReferenceSet<R> of(Class<R> type, ImmutableSet<DataReference<R>> references) {
        return new DataReferenceSet<>(type, references);
    }

    @Override
    public String toString() {
        // Prints only the simple name of the element type and none of the references, so the text
        // stays short however large the set is.
        return MoreObjects.toStringHelper(this).add("type", type.getSimpleName()).toString();
    }

    protected DataReferenceSet(Class<R> type, ImmutableSet<DataReference<R>> references) {
        super(type, references);
    }
}
