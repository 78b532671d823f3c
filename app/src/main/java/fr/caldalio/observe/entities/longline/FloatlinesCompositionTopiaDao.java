/*
 * Data access for FloatlinesComposition; every operation comes from
 * AbstractFloatlinesCompositionTopiaDao.
 */
package fr.caldalio.observe.entities.longline;

public class FloatlinesCompositionTopiaDao extends AbstractFloatlinesCompositionTopiaDao<FloatlinesComposition> {


} //FloatlinesCompositionTopiaDao
