/*
 * Declares the contract of a target catch, a commentable entity that listeners can observe, with
 * its weight, well, deck and discard flags, its set, a weight category and a discard reason. Each
 * PROPERTY_ constant holds the same string that the accessors pass to the read and write events,
 * so listeners can match changes on it.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity TargetCatch; the PROPERTY_ constants name its properties.
 */
public interface TargetCatch extends CommentableEntity, ListenableTopiaEntity {

    String PROPERTY_CATCH_WEIGHT = "catchWeight";

    String PROPERTY_WELL = "well";

    String PROPERTY_BROUGHT_ON_DECK = "broughtOnDeck";

    String PROPERTY_DISCARDED = "discarded";

    String PROPERTY_SET_SEINE = "setSeine";

    String PROPERTY_WEIGHT_CATEGORY = "weightCategory";

    String PROPERTY_REASON_FOR_DISCARD = "reasonForDiscard";

    void setCatchWeight(Float catchWeight);

    Float getCatchWeight();

    void setWell(String well);

    String getWell();

    void setBroughtOnDeck(Boolean broughtOnDeck);

    Boolean getBroughtOnDeck();

    void setDiscarded(boolean discarded);

    boolean isDiscarded();

    void setSetSeine(SetSeine setSeine);

    SetSeine getSetSeine();

    void setWeightCategory(WeightCategory weightCategory);

    WeightCategory getWeightCategory();

    void setReasonForDiscard(ReasonForDiscard reasonForDiscard);

    ReasonForDiscard getReasonForDiscard();

    /**
     * Read-only here, with no setter and no PROPERTY_ constant; TargetCatchImpl derives it from
     * the weight category.
     */
    Species getSpecies();
}
