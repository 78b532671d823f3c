/*
 * Fixes the entity type of the generic longline catch DAO base to CatchLongline.
 */
package fr.caldalio.observe.entities.longline;

public class CatchLonglineTopiaDao extends AbstractCatchLonglineTopiaDao<CatchLongline>{

}
