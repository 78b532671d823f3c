/*
 * Concrete species group class adding only a serialization version.
 */
package fr.caldalio.observe.entities.referentiel;

public class SpeciesGroupImpl extends SpeciesGroupAbstract {

	/** serialVersionUID */
	private static final long serialVersionUID = 7147275496474357816L;

}
