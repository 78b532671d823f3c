/*
 * Holds the state of a target catch and wraps each access in listener events. Each setter keeps
 * the old value, fires a pre-write event, assigns the field, then fires a post-write event. Each
 * getter fires pre-read and post-read events around the read. The visitor methods walk the
 * inherited properties first, then these seven in declaration order. Subclasses such as
 * TargetCatchImpl derive values by reading the protected fields directly and by calling these
 * setters through super.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link TargetCatch} and their accessors, which fire the read and write events.
 */
public abstract class TargetCatchAbstract extends CommentableEntityImpl implements TargetCatch {

    private static final long serialVersionUID = 1L;

    protected Float catchWeight;

    protected String well;

    protected Boolean broughtOnDeck;

    /**
     * Primitive, unlike broughtOnDeck, so it starts as false and can never be null; a catch never
     * marked reads as false.
     */
    protected boolean discarded;

    protected SetSeine setSeine;

    /**
     * Read directly by TargetCatchImpl.getSpecies, which yields null while this field is null.
     */
    protected WeightCategory weightCategory;

    protected ReasonForDiscard reasonForDiscard;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Parent properties go first, so moving this call changes the order in which visitors
        // receive properties.
        super.accept0(visitor);
        // Each call passes the property name, its declared type and the raw field rather than the
        // getter's result, so a visit fires no read events.
        visitor.visit(this, "catchWeight", Float.class, catchWeight);
        visitor.visit(this, "well", String.class, well);
        visitor.visit(this, "broughtOnDeck", Boolean.class, broughtOnDeck);
        visitor.visit(this, "discarded", boolean.class, discarded);
        visitor.visit(this, "setSeine", SetSeine.class, setSeine);
        visitor.visit(this, "weightCategory", WeightCategory.class, weightCategory);
        visitor.visit(this, "reasonForDiscard", ReasonForDiscard.class, reasonForDiscard);
    }

    @Override
    public void setCatchWeight(Float catchWeight) {
        Float oldValue = this.catchWeight;
        // Fired before the assignment, so a pre-write listener still reads the old value on the
        // entity; the post-write comes after, when the field holds the new one.
        fireOnPreWrite("catchWeight", oldValue, catchWeight);
        this.catchWeight = catchWeight;
        fireOnPostWrite("catchWeight", oldValue, catchWeight);
    }

    @Override
    public Float getCatchWeight() {
        fireOnPreRead("catchWeight", catchWeight);
        // The value returned is the one read between the two events, so a post-read listener that
        // changes the field doesn't alter this call's result.
        Float result = catchWeight;
        fireOnPostRead("catchWeight", catchWeight);
        return result;
    }

    @Override
    public void setWell(String well) {
        String oldValue = this.well;
        fireOnPreWrite("well", oldValue, well);
        this.well = well;
        fireOnPostWrite("well", oldValue, well);
    }

    @Override
    public String getWell() {
        fireOnPreRead("well", well);
        String result = well;
        fireOnPostRead("well", well);
        return result;
    }

    @Override
    public void setBroughtOnDeck(Boolean broughtOnDeck) {
        Boolean oldValue = this.broughtOnDeck;
        fireOnPreWrite("broughtOnDeck", oldValue, broughtOnDeck);
        this.broughtOnDeck = broughtOnDeck;
        fireOnPostWrite("broughtOnDeck", oldValue, broughtOnDeck);
    }

    @Override
    public Boolean getBroughtOnDeck() {
        fireOnPreRead("broughtOnDeck", broughtOnDeck);
        Boolean result = broughtOnDeck;
        fireOnPostRead("broughtOnDeck", broughtOnDeck);
        return result;
    }

    @Override
    public void setDiscarded(boolean discarded) {
        boolean oldValue = this.discarded;
        // There is no equality check: setDiscarded(false) on a fresh entity still fires both
        // events with false as old and new value.
        fireOnPreWrite("discarded", oldValue, discarded);
        this.discarded = discarded;
        fireOnPostWrite("discarded", oldValue, discarded);
    }

    @Override
    public boolean isDiscarded() {
        fireOnPreRead("discarded", discarded);
        boolean result = discarded;
        fireOnPostRead("discarded", discarded);
        return result;
    }

    @Override
    public void setSetSeine(SetSeine setSeine) {
        SetSeine oldValue = this.setSeine;
        fireOnPreWrite("setSeine", oldValue, setSeine);
        this.setSeine = setSeine;
        fireOnPostWrite("setSeine", oldValue, setSeine);
    }

    @Override
    public SetSeine getSetSeine() {
        fireOnPreRead("setSeine", setSeine);
        SetSeine result = setSeine;
        fireOnPostRead("setSeine", setSeine);
        return result;
    }

    @Override
    public void setWeightCategory(WeightCategory weightCategory) {
        WeightCategory oldValue = this.weightCategory;
        // TargetCatchImpl overrides this setter and, once it returns, fires an extra post-write
        // for species, so listeners get both changes.
        fireOnPreWrite("weightCategory", oldValue, weightCategory);
        this.weightCategory = weightCategory;
        fireOnPostWrite("weightCategory", oldValue, weightCategory);
    }

    @Override
    public WeightCategory getWeightCategory() {
        fireOnPreRead("weightCategory", weightCategory);
        WeightCategory result = weightCategory;
        fireOnPostRead("weightCategory", weightCategory);
        return result;
    }

    @Override
    public void setReasonForDiscard(ReasonForDiscard reasonForDiscard) {
        ReasonForDiscard oldValue = this.reasonForDiscard;
        fireOnPreWrite("reasonForDiscard", oldValue, reasonForDiscard);
        this.reasonForDiscard = reasonForDiscard;
        fireOnPostWrite("reasonForDiscard", oldValue, reasonForDiscard);
    }

    @Override
    public ReasonForDiscard getReasonForDiscard() {
        fireOnPreRead("reasonForDiscard", reasonForDiscard);
        ReasonForDiscard result = reasonForDiscard;
        fireOnPostRead("reasonForDiscard", reasonForDiscard);
        return result;
    }
}
