package fr.caldalio.observe.services.dto;

/**
 * A reference to a data dto.
 */
public class DataReference<D extends DataDto> extends AbstractReference<D> {

    private static final long serialVersionUID = 1L;

    public DataReference(Class<D> type, String id) {
        super(type, id);
    }
}
