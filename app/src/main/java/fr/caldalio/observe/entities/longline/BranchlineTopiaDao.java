package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link Branchline}; all its behaviour comes from AbstractBranchlineTopiaDao.
 */
public class BranchlineTopiaDao extends AbstractBranchlineTopiaDao<Branchline> {

}
