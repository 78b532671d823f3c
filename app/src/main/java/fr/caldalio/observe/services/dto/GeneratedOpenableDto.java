/*
 * Adds an open flag to commentable data dtos; setOpen fires an open event, but none when the flag
 * keeps its value, since equal boxed Booleans count as unchanged.
 */
package fr.caldalio.observe.services.dto;

public abstract class GeneratedOpenableDto extends CommentableDto {

    private static final long serialVersionUID = 3573245246403580288L;

    public static final String PROPERTY_OPEN = "open";

    protected boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        boolean oldValue = isOpen();
        this.open = open;
        firePropertyChange(PROPERTY_OPEN, oldValue, open);
    }
}
