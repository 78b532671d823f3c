/*
 * Declares the contract for a non-target catch record: four measured values (catch weight, mean
 * weight, mean length and total count), each paired with a computed-source property and an
 * is...Computed flag, plus references to the species, its fate and the reason for discard.
 * Property-name constants sit alongside the accessors they name.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.LengthWeightComputable;
import fr.caldalio.observe.entities.constants.seine.NonTargetCatchComputedValueSourcePersist;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesFate;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

public interface NonTargetCatch extends LengthWeightComputable, CommentableEntity, ListenableTopiaEntity {

    /**
     * Each PROPERTY_ constant spells the property name used by the matching getter and setter
     * below, so renaming a property means changing its constant as well.
     */
    String PROPERTY_CATCH_WEIGHT = "catchWeight";

    String PROPERTY_CATCH_WEIGHT_COMPUTED_SOURCE = "catchWeightComputedSource";

    String PROPERTY_MEAN_WEIGHT = "meanWeight";

    String PROPERTY_MEAN_WEIGHT_COMPUTED_SOURCE = "meanWeightComputedSource";

    String PROPERTY_MEAN_LENGTH = "meanLength";

    String PROPERTY_MEAN_LENGTH_COMPUTED_SOURCE = "meanLengthComputedSource";

    String PROPERTY_TOTAL_COUNT = "totalCount";

    String PROPERTY_TOTAL_COUNT_COMPUTED_SOURCE = "totalCountComputedSource";

    String PROPERTY_REASON_FOR_DISCARD = "reasonForDiscard";

    String PROPERTY_SPECIES = "species";

    String PROPERTY_SPECIES_FATE = "speciesFate";

    /**
     * Numeric values use boxed types (Float, Integer) rather than primitives, so an implementation
     * can hold null for a value that has not been entered.
     */
    void setCatchWeight(Float catchWeight);

    Float getCatchWeight();

    /**
     * Each of the four measured values has its own companion property of type
     * NonTargetCatchComputedValueSourcePersist.
     */
    void setCatchWeightComputedSource(NonTargetCatchComputedValueSourcePersist catchWeightComputedSource);

    NonTargetCatchComputedValueSourcePersist getCatchWeightComputedSource();

    void setMeanWeight(Float meanWeight);

    Float getMeanWeight();

    void setMeanWeightComputedSource(NonTargetCatchComputedValueSourcePersist meanWeightComputedSource);

    NonTargetCatchComputedValueSourcePersist getMeanWeightComputedSource();

    void setMeanLength(Float meanLength);

    Float getMeanLength();

    void setMeanLengthComputedSource(NonTargetCatchComputedValueSourcePersist meanLengthComputedSource);

    NonTargetCatchComputedValueSourcePersist getMeanLengthComputedSource();

    void setTotalCount(Integer totalCount);

    Integer getTotalCount();

    void setTotalCountComputedSource(NonTargetCatchComputedValueSourcePersist totalCountComputedSource);

    NonTargetCatchComputedValueSourcePersist getTotalCountComputedSource();

    void setReasonForDiscard(ReasonForDiscard reasonForDiscard);

    ReasonForDiscard getReasonForDiscard();

    void setSpecies(Species species);

    Species getSpecies();

    void setSpeciesFate(SpeciesFate speciesFate);

    SpeciesFate getSpeciesFate();

    /**
     * One flag exists for each of the four values that has a computed-source property; how the
     * flag is derived is left to the implementation.
     */
    boolean isCatchWeightComputed();

    boolean isMeanWeightComputed();

    boolean isTotalCountComputed();

    boolean isMeanLengthComputed();

}
