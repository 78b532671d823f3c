/*
 * Stores the comment of a commentable entity and sends each read, write and visit of it through
 * the entity's event hooks.
 */
package fr.caldalio.observe.entities;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link CommentableEntity} and their accessors, which fire the read and write events.
 */
public abstract class CommentableEntityAbstract extends ObserveDataEntityImpl implements CommentableEntity {

    private static final long serialVersionUID = 1L;

    protected String comment;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start and end wrap accept0. Each level of the class chain calls its parent's accept0
        // first, then visits its own fields.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "comment", String.class, comment);
    }

    @Override
    public void setComment(String comment) {
        String oldValue = this.comment;
        // The pre-write event fires before the field changes and the post-write event after it.
        // Both get the old and new values.
        fireOnPreWrite("comment", oldValue, comment);
        this.comment = comment;
        fireOnPostWrite("comment", oldValue, comment);
    }

    @Override
    public String getComment() {
        fireOnPreRead("comment", comment);
        String result = comment;
        fireOnPostRead("comment", comment);
        return result;
    }
}
