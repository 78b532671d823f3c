package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link LengthWeightParameter}; all its behaviour comes from AbstractLengthWeightParameterTopiaDao.
 */
public class LengthWeightParameterTopiaDao extends AbstractLengthWeightParameterTopiaDao<LengthWeightParameter> {

}
