/*
 * Concrete harbour DAO binding E to Harbour; all its behaviour comes from AbstractHarbourTopiaDao.
 */
package fr.caldalio.observe.entities.referentiel;

public class HarbourTopiaDao extends AbstractHarbourTopiaDao<Harbour> {

}
