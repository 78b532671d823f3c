/*
 * Identifier bean for data DTOs that pairs a DataDto class with an id and a last-update date, both
 * stored by the parent ToolkitIdDtoBean. Every factory ends in the three-argument constructor, and
 * the of methods derive new beans with one field replaced.
 */
package fr.caldalio.observe.dto.data;

import fr.caldalio.observe.dto.ToolkitId;
import fr.caldalio.observe.dto.ToolkitIdDtoBean;

import java.util.Date;

public class ToolkitDataDtoBean extends ToolkitIdDtoBean {

    public static ToolkitDataDtoBean create(Class<? extends DataDto> type) {
        return create(type, null, null);
    }

    public static ToolkitDataDtoBean create(Class<? extends DataDto> type, String id) {
        return create(type, id, null);
    }

    public static ToolkitDataDtoBean create(Class<? extends DataDto> type, String id, Date timestamp) {
        return new ToolkitDataDtoBean(type, id, timestamp);
    }

    public static ToolkitDataDtoBean create(Class<? extends DataDto> type, ToolkitId id) {
        // The ToolkitId is dereferenced directly, so passing null throws NullPointerException.
        return new ToolkitDataDtoBean(type, id.getTopiaId(), id.getLastUpdateDate());
    }

    public ToolkitDataDtoBean() {
    }

    public ToolkitDataDtoBean(Class<? extends DataDto> type, String id, Date lastUpdateDate) {
        super(type, id, lastUpdateDate);
    }

    @Override
    public ToolkitDataDtoBean of(String id) {
        // Builds a new bean instead of changing this one; type and timestamp are copied over.
        return new ToolkitDataDtoBean(getType(), id, getLastUpdateDate());
    }

    @Override
    public ToolkitDataDtoBean of(Date timestamp) {
        return new ToolkitDataDtoBean(getType(), getId(), timestamp);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends DataDto> getType() {
        return (Class<? extends DataDto>) super.getType();
    }
}
