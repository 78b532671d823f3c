/*
 * Groups the references of one dto type in an immutable set, which cannot hold two equal
 * references, meaning for AbstractReference the same class, type and id.
 */
package fr.caldalio.observe.services.dto;

import com.google.common.collect.ImmutableSet;

import java.io.Serializable;

/**
 * The references of one dto type R.
 */
public abstract class AbstractReferenceSet<R extends IdDto, Ref extends AbstractReference<R>> implements Serializable {

    private static final long serialVersionUID = 1L;

    protected final Class<R> type;

    protected final ImmutableSet<Ref> references;

    protected AbstractReferenceSet(Class<R> type, ImmutableSet<Ref> references) {
        this.type = type;
        this.references = references;
    }
}
