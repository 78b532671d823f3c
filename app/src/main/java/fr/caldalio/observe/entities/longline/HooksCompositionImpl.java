/*
 * Concrete HooksComposition entity class; adds nothing to its abstract base.
 */
package fr.caldalio.observe.entities.longline;

/**
 * Implementation of {@link HooksComposition}.
 */
public class HooksCompositionImpl extends HooksCompositionAbstract {

    private static final long serialVersionUID = 1L;

}
