/*
 * DAO for species lists, typed with the SpeciesList interface.
 */
package fr.caldalio.observe.entities.referentiel;

public class SpeciesListTopiaDao extends AbstractSpeciesListTopiaDao<SpeciesList> {

}
