/*
 * Concrete BaitsComposition that adds nothing to BaitsCompositionAbstract.
 */
package fr.caldalio.observe.entities.longline;

/**
 * Implementation of {@link BaitsComposition}.
 */
public class BaitsCompositionImpl extends BaitsCompositionAbstract {

    private static final long serialVersionUID = 1L;

}
