/*
 * Stores the five BaitsComposition values and wraps every access in events. Each setter fires a
 * pre-write event with the old and new value, stores the value, then fires a post-write event.
 * Each getter fires pre-read and post-read events around the read. accept lets a
 * TopiaEntityVisitor walk the entity, with the parent class visiting its own properties first.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitType;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link BaitsComposition} and their accessors, which fire the read and write events.
 */
public abstract class BaitsCompositionAbstract extends ObserveDataEntityImpl implements BaitsComposition {

    private static final long serialVersionUID = 1L;

    /**
     * All value fields are wrapper types, so null means an unrecorded value rather than zero.
     */
    protected Integer proportion;

    protected Integer individualSize;

    protected Float individualWeight;

    protected BaitSettingStatus baitSettingStatus;

    protected BaitType baitType;

    /**
     * start and end bracket the per-property calls made by accept0, so a visitor sees one whole
     * entity between them.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * super.accept0 runs first, so inherited properties are visited before these five, which
     * follow in declaration order; the string names must stay equal to the PROPERTY_ constants.
     */
    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "proportion", Integer.class, proportion);
        visitor.visit(this, "individualSize", Integer.class, individualSize);
        visitor.visit(this, "individualWeight", Float.class, individualWeight);
        visitor.visit(this, "baitSettingStatus", BaitSettingStatus.class, baitSettingStatus);
        visitor.visit(this, "baitType", BaitType.class, baitType);
    }

    @Override
    public void setProportion(Integer proportion) {
        // The old value is captured before assignment so both events carry it; listeners of the
        // pre-write event still see the field unchanged.
        Integer oldValue = this.proportion;
        fireOnPreWrite("proportion", oldValue, proportion);
        this.proportion = proportion;
        fireOnPostWrite("proportion", oldValue, proportion);
    }

    @Override
    public Integer getProportion() {
        // The read events receive the field value itself; the result is taken between them, so a
        // listener cannot change what this call returns.
        fireOnPreRead("proportion", proportion);
        Integer result = proportion;
        fireOnPostRead("proportion", proportion);
        return result;
    }

    @Override
    public void setIndividualSize(Integer individualSize) {
        Integer oldValue = this.individualSize;
        fireOnPreWrite("individualSize", oldValue, individualSize);
        this.individualSize = individualSize;
        fireOnPostWrite("individualSize", oldValue, individualSize);
    }

    @Override
    public Integer getIndividualSize() {
        fireOnPreRead("individualSize", individualSize);
        Integer result = individualSize;
        fireOnPostRead("individualSize", individualSize);
        return result;
    }

    @Override
    public void setIndividualWeight(Float individualWeight) {
        Float oldValue = this.individualWeight;
        fireOnPreWrite("individualWeight", oldValue, individualWeight);
        this.individualWeight = individualWeight;
        fireOnPostWrite("individualWeight", oldValue, individualWeight);
    }

    @Override
    public Float getIndividualWeight() {
        fireOnPreRead("individualWeight", individualWeight);
        Float result = individualWeight;
        fireOnPostRead("individualWeight", individualWeight);
        return result;
    }

    @Override
    public void setBaitSettingStatus(BaitSettingStatus baitSettingStatus) {
        BaitSettingStatus oldValue = this.baitSettingStatus;
        fireOnPreWrite("baitSettingStatus", oldValue, baitSettingStatus);
        this.baitSettingStatus = baitSettingStatus;
        fireOnPostWrite("baitSettingStatus", oldValue, baitSettingStatus);
    }

    @Override
    public BaitSettingStatus getBaitSettingStatus() {
        fireOnPreRead("baitSettingStatus", baitSettingStatus);
        BaitSettingStatus result = baitSettingStatus;
        fireOnPostRead("baitSettingStatus", baitSettingStatus);
        return result;
    }

    @Override
    public void setBaitType(BaitType baitType) {
        BaitType oldValue = this.baitType;
        fireOnPreWrite("baitType", oldValue, baitType);
        this.baitType = baitType;
        fireOnPostWrite("baitType", oldValue, baitType);
    }

    @Override
    public BaitType getBaitType() {
        fireOnPreRead("baitType", baitType);
        BaitType result = baitType;
        fireOnPostRead("baitType", baitType);
        return result;
    }
}
