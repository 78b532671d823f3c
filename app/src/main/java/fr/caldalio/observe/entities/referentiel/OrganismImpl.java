package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link Organism}.
 */
public class OrganismImpl extends OrganismAbstract {

    private static final long serialVersionUID = 1L;

}
