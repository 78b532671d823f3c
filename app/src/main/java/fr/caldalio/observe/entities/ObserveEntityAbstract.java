/*
 * Holds the last update date shared by every entity and wraps each access to it in listener
 * events. A write fires pre- and post-write events carrying the old and new values; a read fires
 * pre- and post-read events around taking the value. The visitor walk runs the inherited part
 * first, then reports this date.
 */
package fr.caldalio.observe.entities;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Fields of {@link ObserveEntity} and their accessors, which fire the read and write events.
 */
public abstract class ObserveEntityAbstract extends AbstractTopiaEntity implements ObserveEntity {

    private static final long serialVersionUID = 1L;

    protected Date lastUpdateDate;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        // Visited after super.accept0, so inherited properties come first.
        visitor.visit(this, "lastUpdateDate", Date.class, lastUpdateDate);
    }

    @Override
    public void setLastUpdateDate(Date lastUpdateDate) {
        // Taken before the assignment so both events carry the replaced date.
        Date oldValue = this.lastUpdateDate;
        fireOnPreWrite("lastUpdateDate", oldValue, lastUpdateDate);
        this.lastUpdateDate = lastUpdateDate;
        fireOnPostWrite("lastUpdateDate", oldValue, lastUpdateDate);
    }

    @Override
    public Date getLastUpdateDate() {
        fireOnPreRead("lastUpdateDate", lastUpdateDate);
        Date result = lastUpdateDate;
        fireOnPostRead("lastUpdateDate", lastUpdateDate);
        return result;
    }
}
