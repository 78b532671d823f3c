/*
 * Declares the code, uri, needComment and status properties of a referential entity; each
 * PROPERTY_ constant holds the same string the implementing accessors pass to their events.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.entities.ObserveEntity;
import fr.caldalio.observe.entities.constants.ReferenceStatus;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * A referential (list of values) with its code, uri and status.
 */
public interface ObserveReferentialEntity extends ObserveEntity, ReferenceEntity, ListenableTopiaEntity {

    String PROPERTY_CODE = "code";

    String PROPERTY_URI = "uri";

    String PROPERTY_NEED_COMMENT = "needComment";

    String PROPERTY_STATUS = "status";

    void setCode(String code);

    String getCode();

    void setUri(String uri);

    String getUri();

    /**
     * needComment is a primitive boolean, so it is false until set and can never be null.
     */
    void setNeedComment(boolean needComment);

    boolean isNeedComment();

    void setStatus(ReferenceStatus status);

    ReferenceStatus getStatus();
}
