package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link Program}; all its behaviour comes from AbstractProgramTopiaDao.
 */
public class ProgramTopiaDao extends AbstractProgramTopiaDao<Program> {

}
