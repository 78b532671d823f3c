package fr.caldalio.observe.entities.longline;

/**
 * Implementation of {@link Branchline}.
 */
public class BranchlineImpl extends BranchlineAbstract {

    private static final long serialVersionUID = 1L;

}
