package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link Program}.
 */
public class ProgramImpl extends ProgramAbstract {

    private static final long serialVersionUID = 1L;

}
