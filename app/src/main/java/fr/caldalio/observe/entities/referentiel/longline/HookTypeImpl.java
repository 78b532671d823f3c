package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link HookType}.
 */
public class HookTypeImpl extends HookTypeAbstract {

    private static final long serialVersionUID = 1L;

}
