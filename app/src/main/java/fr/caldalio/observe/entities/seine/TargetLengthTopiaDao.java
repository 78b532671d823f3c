/*
 * Binds the DAO base class to the TargetLength entity type and adds nothing.
 */
package fr.caldalio.observe.entities.seine;

public class TargetLengthTopiaDao extends AbstractTargetLengthTopiaDao<TargetLength> {
}
