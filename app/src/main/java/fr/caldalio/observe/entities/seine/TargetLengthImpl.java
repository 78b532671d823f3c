package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link TargetLength}.
 */
public class TargetLengthImpl extends TargetLengthAbstract {

    private static final long serialVersionUID = 1L;

}
