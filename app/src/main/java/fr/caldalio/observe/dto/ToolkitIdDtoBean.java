package fr.caldalio.observe.dto;

import java.util.Date;

/**
 * The type, id and last update date of a stored dto, as the navigation nodes hold them.
 */
public class ToolkitIdDtoBean implements ObserveDto, ToolkitId {

    private static final long serialVersionUID = 1L;

    private Class<? extends IdDto> type;

    private String id;

    private Date lastUpdateDate;

    public ToolkitIdDtoBean() {
    }

    public ToolkitIdDtoBean(Class<? extends IdDto> type, String id, Date lastUpdateDate) {
        this.type = type;
        this.id = id;
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * @return a new bean of the same type and date with {@code id}; this one is unchanged
     */
    public ToolkitIdDtoBean of(String id) {
        return new ToolkitIdDtoBean(type, id, lastUpdateDate);
    }

    /**
     * @return a new bean of the same type and id with {@code lastUpdateDate}; this one is unchanged
     */
    public ToolkitIdDtoBean of(Date lastUpdateDate) {
        return new ToolkitIdDtoBean(type, id, lastUpdateDate);
    }

    public Class<? extends IdDto> getType() {
        return type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTopiaId() {
        return id;
    }

    @Override
    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }
}
