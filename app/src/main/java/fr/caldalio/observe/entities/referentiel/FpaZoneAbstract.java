/*
 * Holds an FpaZone's start and end dates and gives them accessors that call the inherited
 * fireOnPre and fireOnPost hooks around each read and write. accept walks a visitor through start,
 * accept0 and end, visiting inherited properties before startDate and endDate.
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link FpaZone} and their accessors, which fire the read and write events.
 */
public abstract class FpaZoneAbstract extends I18nReferentialEntityImpl implements FpaZone {

    private static final long serialVersionUID = 1L;

    protected Date startDate;

    protected Date endDate;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "startDate", Date.class, startDate);
        visitor.visit(this, "endDate", Date.class, endDate);
    }

    @Override
    public void setStartDate(Date startDate) {
        Date oldValue = this.startDate;
        fireOnPreWrite("startDate", oldValue, startDate);
        // The Date reference passed in is stored as given, and no check ties startDate to endDate,
        // so either may be null or out of order.
        this.startDate = startDate;
        fireOnPostWrite("startDate", oldValue, startDate);
    }

    @Override
    public Date getStartDate() {
        // The pre-read hook runs before the field is copied into result and the post-read hook
        // runs after it, with the same value passed to both.
        fireOnPreRead("startDate", startDate);
        Date result = startDate;
        fireOnPostRead("startDate", startDate);
        return result;
    }

    @Override
    public void setEndDate(Date endDate) {
        Date oldValue = this.endDate;
        fireOnPreWrite("endDate", oldValue, endDate);
        this.endDate = endDate;
        fireOnPostWrite("endDate", oldValue, endDate);
    }

    @Override
    public Date getEndDate() {
        fireOnPreRead("endDate", endDate);
        Date result = endDate;
        fireOnPostRead("endDate", endDate);
        return result;
    }
}
