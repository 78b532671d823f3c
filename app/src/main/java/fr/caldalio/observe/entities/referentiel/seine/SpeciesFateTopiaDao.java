package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link SpeciesFate}; all its behaviour comes from AbstractSpeciesFateTopiaDao.
 */
public class SpeciesFateTopiaDao extends AbstractSpeciesFateTopiaDao<SpeciesFate> {

}
