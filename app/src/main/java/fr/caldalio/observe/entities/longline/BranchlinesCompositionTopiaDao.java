/*
 * DAO for branchline composition entities, binding the generic parent DAO to the
 * BranchlinesComposition type.
 */
package fr.caldalio.observe.entities.longline;

public class BranchlinesCompositionTopiaDao extends AbstractBranchlinesCompositionTopiaDao<BranchlinesComposition> {

}
