package fr.caldalio.observe.entities;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * An observed datum that carries a free comment.
 */
public interface CommentableEntity extends ObserveDataEntity, ListenableTopiaEntity {

    String PROPERTY_COMMENT = "comment";

    void setComment(String comment);

    String getComment();
}
