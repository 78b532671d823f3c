/*
 * Implements a species list whose only own property is a collection of species, kept in a
 * protected field that stays null until the first add or set. Each change goes through pre and
 * post write events carrying either old and new values or an element and a position. accept passes
 * the collection to the visitor after the inherited properties. Query helpers count a null
 * collection as empty.
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Collection;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

public abstract class SpeciesListAbstract extends I18nReferentialEntityImpl implements SpeciesList {

	/** serialVersionUID */
	private static final long serialVersionUID = 3774973269970530865L;


	/** {@inheritDoc} */
	@Override
	public void accept(TopiaEntityVisitor visitor) throws TopiaException {
		visitor.start(this);
		accept0(visitor);
		visitor.end(this);
	}

	/** {@inheritDoc} */
	@Override
	protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
		super.accept0(visitor);
		// Passes both the container type and the element type Species; the super call visits
		// inherited properties first.
		visitor.visit(this, "species", Collection.class, Species.class, species);
	}
	/** Species added in the list */
	protected Collection<Species> species;

	/** {@inheritDoc} */
	@Override
	public void addSpecies(Species species) {
		fireOnPreWrite("species", null, species);
		if (this.species == null) {
			this.species = new LinkedList<Species>();
		}
		this.species.add(species);
		// The position reported is the size after appending: the first species added reports 1.
		fireOnPostWrite("species", this.species.size(), null, species);

	}

	/** {@inheritDoc} */
	@Override
	public void addAllSpecies(Iterable<Species> species) {
		if (species == null) {
			return;
		}
		for (Species item : species) {
			// One event pair per element, not one for the batch; a null iterable returns without
			// events.
			addSpecies(item);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setSpecies(Collection<Species> species) {
		// The old value is a snapshot copy, while the new collection is stored without copying.
		Collection<Species> oldValue = this.species != null ? new LinkedList<Species>(this.species) : null;
		fireOnPreWrite("species", oldValue, species);
		this.species = species;
		fireOnPostWrite("species", oldValue, species);
	}

	/** {@inheritDoc} */
	@Override
	public void removeSpecies(Species species) {
		fireOnPreWrite("species", species, null);
		// An absent element or null field throws after the pre-write event has already fired; on
		// success size() + 1 reports the size before removal, e.g. 3 when two remain.
		if (this.species != null && this.species.remove(species)) {
			fireOnPostWrite("species", this.species.size() + 1, species, null);
		} else {
			throw new IllegalArgumentException("List does not contain given element");
		}
	}

	/** {@inheritDoc} */
	@Override
	public void clearSpecies() {
		if (this.species == null) {
			return;
		}
		// The copy is taken because clear empties the field's collection in place, so listeners
		// still see the removed species; a null field returns earlier without events.
		Collection<Species> oldValue = new LinkedList<Species>(this.species);
		fireOnPreWrite("species", oldValue, this.species);
		this.species.clear();
		fireOnPostWrite("species", oldValue, this.species);
	}

	/** {@inheritDoc} */
	@Override
	public Collection<Species> getSpecies() {
		// Live field, possibly null, returned without read events.
		return species;
	}

	/** {@inheritDoc} */
	@Override
	public Species getSpeciesByTopiaId(String topiaId) {
		return TopiaEntityHelper.getEntityByTopiaId(species, topiaId);
	}

	/** {@inheritDoc} */
	@Override
	public Collection<String> getSpeciesTopiaIds() {
		// Never null: an empty list when no collection exists.
		Collection<String> topiaIds = new LinkedList<String>();
		Collection<Species> entities = getSpecies();
		if (entities != null) {
			for (TopiaEntity topiaEntity : entities) {
				topiaIds.add(topiaEntity.getTopiaId());
			}
		}
		return topiaIds;
	}

	/** {@inheritDoc} */
	@Override
	public int sizeSpecies() {
		if (species == null) {
			return 0;
		}
		return species.size();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isSpeciesEmpty() {
		int size = sizeSpecies();
		return size == 0;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isSpeciesNotEmpty() {
		return !isSpeciesEmpty();
	}

	/** {@inheritDoc} */
	@Override
	public boolean containsSpecies(Species species) {
		return this.species != null && this.species.contains(species);
	}

}
