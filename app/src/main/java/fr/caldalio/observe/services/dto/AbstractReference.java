package fr.caldalio.observe.services.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * A light reference to a dto of type D: its type and id. Two references are equal when they name
 * the same type and id.
 */
public abstract class AbstractReference<D extends IdDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    protected final Class<D> type;

    protected final String id;

    protected AbstractReference(Class<D> type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractReference<?> that = (AbstractReference<?>) o;
        return Objects.equals(type, that.type) && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }
}
