package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link MitigationType}; all its behaviour comes from AbstractMitigationTypeTopiaDao.
 */
public class MitigationTypeTopiaDao extends AbstractMitigationTypeTopiaDao<MitigationType> {

}
