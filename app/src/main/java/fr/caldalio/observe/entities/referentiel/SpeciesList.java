/*
 * Contract for a referential entity holding a collection of species, with single and bulk changes,
 * lookup by id and size queries.
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Collection;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * List of species
 */
public interface SpeciesList extends I18nReferentialEntity, ListenableTopiaEntity {

	/**
	 * Property name; SpeciesListAbstract uses the same literal in its events and visitor call.
	 */
	String PROPERTY_SPECIES = "species";

	void addSpecies(Species species);

	void addAllSpecies(Iterable<Species> species);

	void setSpecies(Collection<Species> species);

	void removeSpecies(Species species);

	void clearSpecies();

	Collection<Species> getSpecies();

	Species getSpeciesByTopiaId(String topiaId);

	Collection<String> getSpeciesTopiaIds();

	int sizeSpecies();

	boolean isSpeciesEmpty();

	boolean isSpeciesNotEmpty();

	boolean containsSpecies(Species species);

}
