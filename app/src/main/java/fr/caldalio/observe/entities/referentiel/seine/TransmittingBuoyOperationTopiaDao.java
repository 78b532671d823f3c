package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link TransmittingBuoyOperation}; all its behaviour comes from AbstractTransmittingBuoyOperationTopiaDao.
 */
public class TransmittingBuoyOperationTopiaDao extends AbstractTransmittingBuoyOperationTopiaDao<TransmittingBuoyOperation> {

}
