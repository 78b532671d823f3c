package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link Branchline}, above the generated ones.
 */
public abstract class AbstractBranchlineTopiaDao<E extends Branchline> extends GeneratedBranchlineTopiaDao<E> {

}
