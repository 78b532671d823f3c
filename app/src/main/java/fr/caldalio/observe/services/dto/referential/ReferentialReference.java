/*
 * Typed reference to a referential DTO; the constructor passes the DTO class and id to
 * AbstractReference, adding no state.
 */
package fr.caldalio.observe.services.dto.referential;

import fr.caldalio.observe.services.dto.AbstractReference;

/**
 * A reference to a referential dto.
 */
public class ReferentialReference<D extends ReferentialDto> extends AbstractReference<D> {

    private static final long serialVersionUID = 1L;

    public ReferentialReference(Class<D> type, String id) {
        super(type, id);
    }
}
