/*
 * Holds the weight and weight measure type of a WeightMeasure behind accessors that announce each
 * access. Setters capture the old value, fire a pre-write event, assign, then fire a post-write
 * event; getters read the field between pre-read and post-read events. accept walks inherited
 * properties and then these two for a TopiaEntityVisitor, between one start and one end call.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.longline.WeightMeasureType;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link WeightMeasure} and their accessors, which fire the read and write events.
 */
public abstract class WeightMeasureAbstract extends ObserveDataEntityImpl implements WeightMeasure {

    private static final long serialVersionUID = 1L;

    protected Float weight;

    protected WeightMeasureType weightMeasureType;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited properties are visited before weight and then weightMeasureType.
        super.accept0(visitor);
        visitor.visit(this, "weight", Float.class, weight);
        visitor.visit(this, "weightMeasureType", WeightMeasureType.class, weightMeasureType);
    }

    @Override
    public void setWeight(Float weight) {
        // Captured before the assignment so both write events carry the previous value; no
        // equality check is made, so setting the same value still fires both events.
        Float oldValue = this.weight;
        fireOnPreWrite("weight", oldValue, weight);
        this.weight = weight;
        fireOnPostWrite("weight", oldValue, weight);
    }

    @Override
    public Float getWeight() {
        // The value returned is the one read between the two read events.
        fireOnPreRead("weight", weight);
        Float result = weight;
        fireOnPostRead("weight", weight);
        return result;
    }

    @Override
    public void setWeightMeasureType(WeightMeasureType weightMeasureType) {
        WeightMeasureType oldValue = this.weightMeasureType;
        fireOnPreWrite("weightMeasureType", oldValue, weightMeasureType);
        this.weightMeasureType = weightMeasureType;
        fireOnPostWrite("weightMeasureType", oldValue, weightMeasureType);
    }

    @Override
    public WeightMeasureType getWeightMeasureType() {
        fireOnPreRead("weightMeasureType", weightMeasureType);
        WeightMeasureType result = weightMeasureType;
        fireOnPostRead("weightMeasureType", weightMeasureType);
        return result;
    }
}
