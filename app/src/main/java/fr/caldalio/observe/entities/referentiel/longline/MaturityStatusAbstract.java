/*
 * Stores the lower and upper values as plain strings on top of the inherited referential fields.
 * Each accessor wraps its field access in paired listener events, and accept walks the inherited
 * properties before these two.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntityImpl;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link MaturityStatus} and their accessors, which fire the read and write events.
 */
public abstract class MaturityStatusAbstract extends I18nReferentialEntityImpl implements MaturityStatus {

    private static final long serialVersionUID = 1L;

    protected String lowerValue;

    protected String upperValue;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        // Visit order is inherited properties, then lowerValue, then upperValue.
        visitor.visit(this, "lowerValue", String.class, lowerValue);
        visitor.visit(this, "upperValue", String.class, upperValue);
    }

    @Override
    public void setLowerValue(String lowerValue) {
        // The old value is captured first so both write events carry the old and new value; null
        // is stored as given.
        String oldValue = this.lowerValue;
        fireOnPreWrite("lowerValue", oldValue, lowerValue);
        this.lowerValue = lowerValue;
        fireOnPostWrite("lowerValue", oldValue, lowerValue);
    }

    @Override
    public String getLowerValue() {
        fireOnPreRead("lowerValue", lowerValue);
        // The value is copied before the post-read event, so a listener changing the field there
        // does not alter what this call returns.
        String result = lowerValue;
        fireOnPostRead("lowerValue", lowerValue);
        return result;
    }

    @Override
    public void setUpperValue(String upperValue) {
        // Same event sequence as setLowerValue: pre-write with old and new, assignment, then
        // post-write.
        String oldValue = this.upperValue;
        fireOnPreWrite("upperValue", oldValue, upperValue);
        this.upperValue = upperValue;
        fireOnPostWrite("upperValue", oldValue, upperValue);
    }

    @Override
    public String getUpperValue() {
        fireOnPreRead("upperValue", upperValue);
        String result = upperValue;
        fireOnPostRead("upperValue", upperValue);
        return result;
    }
}
