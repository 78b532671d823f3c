/*
 * Adds a comment property to data dtos, whose setter fires its change event through IdDto.
 */
package fr.caldalio.observe.services.dto;

import fr.caldalio.observe.dto.WithComment;

/**
 * Base of the dtos of data that carry a comment.
 */
public abstract class CommentableDto extends DataDto implements WithComment {

    private static final long serialVersionUID = 1L;

    public static final String PROPERTY_COMMENT = "comment";

    protected String comment;

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public void setComment(String comment) {
        // The old value is read before the assignment so listeners get it; PropertyChangeSupport
        // sends nothing when old and new are equal and non-null, so setting the same text twice
        // fires once.
        String oldValue = getComment();
        this.comment = comment;
        firePropertyChange(PROPERTY_COMMENT, oldValue, comment);
    }
}
