/*
 * Concrete StomacFullness entity, adding only a serialVersionUID to its parent.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link StomacFullness}.
 */
public class StomacFullnessImpl extends StomacFullnessAbstract {

    private static final long serialVersionUID = 1L;

}
