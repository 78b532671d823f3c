/*
 * Keeps two String properties, speedRange and waveHeight, beside the inherited i18n ones; each
 * setter and getter wraps its field access in pre- and post- events, and the visitor gets both
 * fields after the parent's properties.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntityImpl;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Wind} and their accessors, which fire the read and write events.
 */
public abstract class WindAbstract extends I18nReferentialEntityImpl implements Wind {

    private static final long serialVersionUID = 1L;

    protected String speedRange;

    protected String waveHeight;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        // The visit order is fixed: inherited properties first, then speedRange, then waveHeight.
        visitor.visit(this, "speedRange", String.class, speedRange);
        visitor.visit(this, "waveHeight", String.class, waveHeight);
    }

    @Override
    public void setSpeedRange(String speedRange) {
        // The old value is captured before the field changes, so the pre- and post-write events
        // both report the same old/new pair; a null argument is stored as given.
        String oldValue = this.speedRange;
        fireOnPreWrite("speedRange", oldValue, speedRange);
        this.speedRange = speedRange;
        fireOnPostWrite("speedRange", oldValue, speedRange);
    }

    @Override
    public String getSpeedRange() {
        fireOnPreRead("speedRange", speedRange);
        // The result is read between the two read events, and both events receive the current
        // field value.
        String result = speedRange;
        fireOnPostRead("speedRange", speedRange);
        return result;
    }

    @Override
    public void setWaveHeight(String waveHeight) {
        // Same capture-then-assign order as setSpeedRange, so waveHeight listeners see the old
        // value at pre-write and the new one at post-write.
        String oldValue = this.waveHeight;
        fireOnPreWrite("waveHeight", oldValue, waveHeight);
        this.waveHeight = waveHeight;
        fireOnPostWrite("waveHeight", oldValue, waveHeight);
    }

    @Override
    public String getWaveHeight() {
        fireOnPreRead("waveHeight", waveHeight);
        String result = waveHeight;
        fireOnPostRead("waveHeight", waveHeight);
        return result;
    }
}
