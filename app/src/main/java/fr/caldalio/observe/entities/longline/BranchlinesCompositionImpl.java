/*
 * Concrete branchline composition entity that inherits all of its state and behaviour unchanged.
 */
package fr.caldalio.observe.entities.longline;

public class BranchlinesCompositionImpl extends BranchlinesCompositionAbstract {

    private static final long serialVersionUID = 7076674975178175334L;

}
