package fr.caldalio.observe.entities;

/**
 * DAO of {@link CommentableEntity}; all its behaviour comes from AbstractCommentableEntityTopiaDao.
 */
public class CommentableEntityTopiaDao extends AbstractCommentableEntityTopiaDao<CommentableEntity> {

}
