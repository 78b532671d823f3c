/*
 * Unchecked exception that keeps the DTO class and property name in final fields, readable through
 * getters.
 */
package fr.caldalio.observe.services.dto;

public class ReferenceValueNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    protected final Class<? extends IdDto> dtoType;

    protected final String propertyName;

    /**
     * No message is passed to the superclass, so getMessage() returns null and handlers must read
     * the getters instead.
     */
    public ReferenceValueNotFoundException(Class<? extends IdDto> dtoType, String propertyName) {
        this.dtoType = dtoType;
        this.propertyName = propertyName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Class<? extends IdDto> getDtoType() {
        return dtoType;
    }

}
