package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link HookSize}.
 */
public class HookSizeImpl extends HookSizeAbstract {

    private static final long serialVersionUID = 1L;

}
