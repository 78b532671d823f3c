/*
 * Adds one brandName string to the plain, non-i18n referential base. Its setter and getter notify
 * listeners before and after each write and read, and the visitor sees brandName after the
 * inherited properties.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntityImpl;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link SensorBrand} and their accessors, which fire the read and write events.
 */
public abstract class SensorBrandAbstract extends ObserveReferentialEntityImpl implements SensorBrand {

    private static final long serialVersionUID = 1L;

    protected String brandName;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        // brandName is reported last, after every inherited property.
        visitor.visit(this, "brandName", String.class, brandName);
    }

    @Override
    public void setBrandName(String brandName) {
        // The old name is captured before assignment, so both write events report the change, for
        // example from null to the first name set.
        String oldValue = this.brandName;
        fireOnPreWrite("brandName", oldValue, brandName);
        this.brandName = brandName;
        fireOnPostWrite("brandName", oldValue, brandName);
    }

    @Override
    public String getBrandName() {
        fireOnPreRead("brandName", brandName);
        // The copy is taken before the post-read event, so the returned name is not affected by a
        // post-read listener.
        String result = brandName;
        fireOnPostRead("brandName", brandName);
        return result;
    }
}
