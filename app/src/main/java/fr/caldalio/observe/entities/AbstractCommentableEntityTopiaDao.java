package fr.caldalio.observe.entities;

/**
 * Place for the hand-written queries of {@link CommentableEntity}, above the generated ones.
 */
public abstract class AbstractCommentableEntityTopiaDao<E extends CommentableEntity> extends GeneratedCommentableEntityTopiaDao<E> {

}
