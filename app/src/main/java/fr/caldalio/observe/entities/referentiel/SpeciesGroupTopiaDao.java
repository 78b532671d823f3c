/*
 * DAO for species groups, typed with the SpeciesGroup interface.
 */
package fr.caldalio.observe.entities.referentiel;

public class SpeciesGroupTopiaDao extends AbstractSpeciesGroupTopiaDao<SpeciesGroup> {

}
