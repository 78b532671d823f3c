/*
 * Adds code, status, uri and needComment to IdDto as bound properties shared by the referential
 * dtos. Each setter reads the old value through its getter, stores the new one and then calls
 * firePropertyChange with the matching PROPERTY_ name, so listeners receive both values.
 */
package fr.caldalio.observe.services.dto.referential;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.services.dto.IdDto;

/**
 * Base of the dtos of the referential.
 */
public abstract class ReferentialDto extends IdDto {

    private static final long serialVersionUID = 1L;

    public static final String PROPERTY_CODE = "code";

    public static final String PROPERTY_STATUS = "status";

    public static final String PROPERTY_URI = "uri";

    public static final String PROPERTY_NEED_COMMENT = "needComment";

    protected String code;

    protected ReferenceStatus status;

    protected String uri;

    /**
     * A primitive boolean, so it starts as false and, unlike the other three properties, can never
     * be null.
     */
    protected boolean needComment;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        String oldValue = getCode();
        this.code = code;
        firePropertyChange(PROPERTY_CODE, oldValue, code);
    }

    public ReferenceStatus getStatus() {
        return status;
    }

    public void setStatus(ReferenceStatus status) {
        ReferenceStatus oldValue = getStatus();
        this.status = status;
        firePropertyChange(PROPERTY_STATUS, oldValue, status);
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        String oldValue = getUri();
        this.uri = uri;
        firePropertyChange(PROPERTY_URI, oldValue, uri);
    }

    public boolean isNeedComment() {
        return needComment;
    }

    public void setNeedComment(boolean needComment) {
        // The old and new booleans are boxed for the event, and the call is made even when the
        // value is unchanged; whether listeners hear of an unchanged value depends on
        // firePropertyChange.
        boolean oldValue = isNeedComment();
        this.needComment = needComment;
        firePropertyChange(PROPERTY_NEED_COMMENT, oldValue, needComment);
    }
}
