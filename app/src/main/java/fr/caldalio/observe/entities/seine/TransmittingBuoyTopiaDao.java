/*
 * Binds the DAO base class to the TransmittingBuoy entity type and adds nothing.
 */
package fr.caldalio.observe.entities.seine;

public class TransmittingBuoyTopiaDao extends AbstractTransmittingBuoyTopiaDao<TransmittingBuoy> {
}
