/*
 * Instantiable ReasonForNoFishing entity whose state and visitor code are inherited from
 * ReasonForNoFishingAbstract.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link ReasonForNoFishing}.
 */
public class ReasonForNoFishingImpl extends ReasonForNoFishingAbstract {

    private static final long serialVersionUID = 1L;

}
