/*
 * Binds the DAO base class to the TargetSample entity type and adds nothing.
 */
package fr.caldalio.observe.entities.seine;

public class TargetSampleTopiaDao extends AbstractTargetSampleTopiaDao<TargetSample> {
}
