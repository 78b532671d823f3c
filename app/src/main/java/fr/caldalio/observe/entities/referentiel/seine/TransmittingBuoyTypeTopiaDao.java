package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link TransmittingBuoyType}; all its behaviour comes from AbstractTransmittingBuoyTypeTopiaDao.
 */
public class TransmittingBuoyTypeTopiaDao extends AbstractTransmittingBuoyTypeTopiaDao<TransmittingBuoyType> {

}
