/*
 * Gives an i18n referential entity with no extra fields its visitor entry point; accept frames the
 * traversal and accept0 passes straight to I18nReferentialEntityImpl.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntityImpl;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link ReasonForNoFishing} and their accessors, which fire the read and write events.
 */
public abstract class ReasonForNoFishingAbstract extends I18nReferentialEntityImpl implements ReasonForNoFishing {

    private static final long serialVersionUID = 1L;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // The inherited properties are visited here, after start and before end, so they are
        // reported within this entity's visit.
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
    }
}
