/*
 * Concrete species list class adding only a serialization version.
 */
package fr.caldalio.observe.entities.referentiel;

public class SpeciesListImpl extends SpeciesListAbstract {

	private static final long serialVersionUID = 4122592697118699620L;

}
