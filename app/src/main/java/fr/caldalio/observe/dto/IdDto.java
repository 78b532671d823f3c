/*
 * Holds the id, creation date, last update date and version of a dto for a stored object. The
 * topia-named getters return these same fields, and isPersisted reads the id alone.
 */
package fr.caldalio.observe.dto;

import java.util.Date;

/**
 * Base of the objects that have an id: the id is the stored object's topiaId, and the object is
 * persisted once it has one.
 */
public abstract class IdDto implements ObserveDto, ToolkitId {

    private static final long serialVersionUID = 1L;

    private String id;
    private Date createDate;
    private Date lastUpdateDate;
    private long version;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public String getTopiaId() {
        return id;
    }

    public Date getTopiaCreateDate() {
        return createDate;
    }

    public long getTopiaVersion() {
        return version;
    }

    /**
     * Only the id is checked: a dto with dates or a version set but a null id is still reported as
     * not persisted.
     */
    public boolean isPersisted() {
        return id != null;
    }

    public boolean isNotPersisted() {
        return !isPersisted();
    }
}
