/*
 * Referential counterpart of the data bean: it ties a ReferentialDto class to an id and a
 * last-update date. The factories funnel into one constructor, and getType narrows the parent's
 * type.
 */
package fr.caldalio.observe.dto.referential;

import fr.caldalio.observe.dto.ToolkitId;
import fr.caldalio.observe.dto.ToolkitIdDtoBean;

import java.util.Date;

public class ToolkitReferentialDtoBean extends ToolkitIdDtoBean {

    public static ToolkitReferentialDtoBean create(Class<? extends ReferentialDto> type) {
        // Both id and timestamp stay null, so the bean carries only its referential type.
        return create(type, null, null);
    }

    public static ToolkitReferentialDtoBean create(Class<? extends ReferentialDto> type, String id) {
        return create(type, id, null);
    }

    public static ToolkitReferentialDtoBean create(Class<? extends ReferentialDto> type, String id, Date timestamp) {
        return new ToolkitReferentialDtoBean(type, id, timestamp);
    }

    public static ToolkitReferentialDtoBean create(Class<? extends ReferentialDto> type, ToolkitId id) {
        return new ToolkitReferentialDtoBean(type, id.getTopiaId(), id.getLastUpdateDate());
    }

    public ToolkitReferentialDtoBean() {
    }

    public ToolkitReferentialDtoBean(Class<? extends ReferentialDto> type, String id, Date lastUpdateDate) {
        super(type, id, lastUpdateDate);
    }

    @Override
    public ToolkitReferentialDtoBean of(String id) {
        return new ToolkitReferentialDtoBean(getType(), id, getLastUpdateDate());
    }

    @Override
    public ToolkitReferentialDtoBean of(Date timestamp) {
        // Like of(String), this returns a fresh bean; only the timestamp differs, and type and id
        // are copied from this one.
        return new ToolkitReferentialDtoBean(getType(), getId(), timestamp);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends ReferentialDto> getType() {
        // The cast is unchecked; it holds for beans built through the typed constructors, which
        // accept only ReferentialDto classes.
        return (Class<? extends ReferentialDto>) super.getType();
    }
}
