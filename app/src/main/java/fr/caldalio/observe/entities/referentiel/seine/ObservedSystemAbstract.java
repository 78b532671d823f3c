/*
 * Stores a SchoolType on top of the inherited i18n referential properties and sends every read and
 * write of it through listener events; a visitor reaches it after the inherited properties.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.entities.constants.seine.SchoolType;
import fr.caldalio.observe.entities.referentiel.I18nReferentialEntityImpl;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link ObservedSystem} and their accessors, which fire the read and write events.
 */
public abstract class ObservedSystemAbstract extends I18nReferentialEntityImpl implements ObservedSystem {

    private static final long serialVersionUID = 1L;

    protected SchoolType schoolType;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        // Visited after super.accept0, so the inherited properties come first and schoolType comes
        // last.
        visitor.visit(this, "schoolType", SchoolType.class, schoolType);
    }

    @Override
    public void setSchoolType(SchoolType schoolType) {
        // The old value is captured before assignment, so both write events get the old and new
        // value, and pre-write listeners still see the field unchanged.
        SchoolType oldValue = this.schoolType;
        fireOnPreWrite("schoolType", oldValue, schoolType);
        this.schoolType = schoolType;
        fireOnPostWrite("schoolType", oldValue, schoolType);
    }

    @Override
    public SchoolType getSchoolType() {
        fireOnPreRead("schoolType", schoolType);
        SchoolType result = schoolType;
        fireOnPostRead("schoolType", schoolType);
        return result;
    }
}
