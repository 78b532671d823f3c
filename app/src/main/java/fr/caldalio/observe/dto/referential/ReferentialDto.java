/*
 * Adds the fields that referential dtos share to the id and dates inherited from BusinessDto.
 * These are a code, a home id, a reference status, a uri and the enabled and needComment flags.
 * Each is a plain property with no checks.
 */
package fr.caldalio.observe.dto.referential;

import fr.caldalio.observe.dto.BusinessDto;
import fr.caldalio.observe.entities.constants.ReferenceStatus;

/**
 * Base of the dtos of the referential.
 */
public abstract class ReferentialDto extends BusinessDto {

    private static final long serialVersionUID = 1L;

    private String code;
    private String homeId;
    private ReferenceStatus status;
    private String uri;
    /**
     * Defaults to false, so a dto whose enabled flag was never set reads as disabled.
     */
    private boolean enabled;
    private boolean needComment;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public ReferenceStatus getStatus() {
        return status;
    }

    public void setStatus(ReferenceStatus status) {
        this.status = status;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isNeedComment() {
        return needComment;
    }

    public void setNeedComment(boolean needComment) {
        this.needComment = needComment;
    }
}
