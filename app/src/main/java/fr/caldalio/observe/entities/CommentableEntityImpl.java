/*
 * Adds nothing to CommentableEntityAbstract and stays abstract, so concrete entities extend it.
 */
package fr.caldalio.observe.entities;

/**
 * Implementation of {@link CommentableEntity}.
 */
public abstract class CommentableEntityImpl extends CommentableEntityAbstract {

    private static final long serialVersionUID = 1L;

}
