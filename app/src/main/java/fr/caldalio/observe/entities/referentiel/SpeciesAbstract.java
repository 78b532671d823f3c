/*
 * Holds a species reference entity: a species group, text codes and ids, length and weight bounds,
 * and a collection of oceans, each in a protected field. Every scalar setter and getter wraps the
 * field access in pre and post write or read events, so listeners see the old and new values in
 * order. The ocean collection is created lazily. Its query helpers treat a null field as empty,
 * and its add and remove calls fire events carrying the element and a position. accept hands the
 * visitor each property by name, type and value.
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Collection;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

public abstract class SpeciesAbstract extends I18nReferentialEntityImpl implements Species {

	/** serialVersionUID */
	private static final long serialVersionUID = 4064048070971962679L;


	/** {@inheritDoc} */
	@Override
	public void accept(TopiaEntityVisitor visitor) throws TopiaException {
		// start and end bracket accept0, so a visitor receives every property of this entity
		// between the two callbacks.
		visitor.start(this);
		accept0(visitor);
		visitor.end(this);
	}

	/** {@inheritDoc} */
	@Override
	protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
		// Inherited properties are visited first, then this class's eleven properties in field
		// order; a new field needs its own visit line here or visitors never see it.
		super.accept0(visitor);
		visitor.visit(this, "speciesGroup", SpeciesGroup.class, speciesGroup);
		visitor.visit(this, "faoCode", String.class, faoCode);
		visitor.visit(this, "scientificLabel", String.class, scientificLabel);
		visitor.visit(this, "homeId", String.class, homeId);
		visitor.visit(this, "wormsId", Long.class, wormsId);
		visitor.visit(this, "lengthMeasureType", String.class, lengthMeasureType);
		visitor.visit(this, "minLength", Float.class, minLength);
		visitor.visit(this, "maxLength", Float.class, maxLength);
		visitor.visit(this, "minWeight", Float.class, minWeight);
		visitor.visit(this, "maxWeight", Float.class, maxWeight);
		// The collection overload passes both the container type and the element type, Ocean.
		visitor.visit(this, "ocean", Collection.class, Ocean.class, ocean);
	}
	/** Species Group of the species */
	protected SpeciesGroup speciesGroup;

	/** FAO code of this species */
	protected String faoCode;

	/** Scientific label of the species */
	protected String scientificLabel;

	/** Home Id */
	protected String homeId;

	/** Worms Id */
	protected Long wormsId;

	/** Length measure type */
	protected String lengthMeasureType;

	/** Species minimum length */
	protected Float minLength;

	/** Species maximum length */
	protected Float maxLength;

	/** Species minimum weight */
	protected Float minWeight;

	/** Species maximum weight */
	protected Float maxWeight;

	/** Species oceans */
	protected Collection<Ocean> ocean;

	/** {@inheritDoc} */
	@Override
	public void setSpeciesGroup(SpeciesGroup speciesGroup) {
		// The old value is captured before any event so the pre and post write events both get the
		// value being replaced; every scalar setter below keeps this order.
		SpeciesGroup oldValue = this.speciesGroup;
		fireOnPreWrite("speciesGroup", oldValue, speciesGroup);
		this.speciesGroup = speciesGroup;
		fireOnPostWrite("speciesGroup", oldValue, speciesGroup);
	}

	/** {@inheritDoc} */
	@Override
	public SpeciesGroup getSpeciesGroup() {
		// Read events wrap the field access, and the value returned is the one read between them;
		// the other scalar getters follow the same pattern.
		fireOnPreRead("speciesGroup", this.speciesGroup);
		SpeciesGroup result = this.speciesGroup;
		fireOnPostRead("speciesGroup", this.speciesGroup);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void setFaoCode(String faoCode) {
		String oldValue = this.faoCode;
		fireOnPreWrite("faoCode", oldValue, faoCode);
		this.faoCode = faoCode;
		fireOnPostWrite("faoCode", oldValue, faoCode);
	}

	/** {@inheritDoc} */
	@Override
	public String getFaoCode() {
		fireOnPreRead("faoCode", this.faoCode);
		String result = this.faoCode;
		fireOnPostRead("faoCode", this.faoCode);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void setScientificLabel(String scientificLabel) {
		String oldValue = this.scientificLabel;
		fireOnPreWrite("scientificLabel", oldValue, scientificLabel);
		this.scientificLabel = scientificLabel;
		fireOnPostWrite("scientificLabel", oldValue, scientificLabel);
	}

	/** {@inheritDoc} */
	@Override
	public String getScientificLabel() {
		fireOnPreRead("scientificLabel", this.scientificLabel);
		String result = this.scientificLabel;
		fireOnPostRead("scientificLabel", this.scientificLabel);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void setHomeId(String homeId) {
		String oldValue = this.homeId;
		fireOnPreWrite("homeId", oldValue, homeId);
		this.homeId = homeId;
		fireOnPostWrite("homeId", oldValue, homeId);
	}

	/** {@inheritDoc} */
	@Override
	public String getHomeId() {
		fireOnPreRead("homeId", this.homeId);
		String result = this.homeId;
		fireOnPostRead("homeId", this.homeId);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void setWormsId(Long wormsId) {
		Long oldValue = this.wormsId;
		fireOnPreWrite("wormsId", oldValue, wormsId);
		this.wormsId = wormsId;
		fireOnPostWrite("wormsId", oldValue, wormsId);
	}

	/** {@inheritDoc} */
	@Override
	public Long getWormsId() {
		fireOnPreRead("wormsId", this.wormsId);
		Long result = this.wormsId;
		fireOnPostRead("wormsId", this.wormsId);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void setLengthMeasureType(String lengthMeasureType) {
		String oldValue = this.lengthMeasureType;
		fireOnPreWrite("lengthMeasureType", oldValue, lengthMeasureType);
		this.lengthMeasureType = lengthMeasureType;
		fireOnPostWrite("lengthMeasureType", oldValue, lengthMeasureType);
	}

	/** {@inheritDoc} */
	@Override
	public String getLengthMeasureType() {
		fireOnPreRead("lengthMeasureType", this.lengthMeasureType);
		String result = this.lengthMeasureType;
		fireOnPostRead("lengthMeasureType", this.lengthMeasureType);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void setMinLength(Float minLength) {
		Float oldValue = this.minLength;
		fireOnPreWrite("minLength", oldValue, minLength);
		this.minLength = minLength;
		fireOnPostWrite("minLength", oldValue, minLength);
	}

	/** {@inheritDoc} */
	@Override
	public Float getMinLength() {
		fireOnPreRead("minLength", this.minLength);
		Float result = this.minLength;
		fireOnPostRead("minLength", this.minLength);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void setMaxLength(Float maxLength) {
		Float oldValue = this.maxLength;
		fireOnPreWrite("maxLength", oldValue, maxLength);
		this.maxLength = maxLength;
		fireOnPostWrite("maxLength", oldValue, maxLength);
	}

	/** {@inheritDoc} */
	@Override
	public Float getMaxLength() {
		fireOnPreRead("maxLength", this.maxLength);
		Float result = this.maxLength;
		fireOnPostRead("maxLength", this.maxLength);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void setMinWeight(Float minWeight) {
		Float oldValue = this.minWeight;
		fireOnPreWrite("minWeight", oldValue, minWeight);
		this.minWeight = minWeight;
		fireOnPostWrite("minWeight", oldValue, minWeight);
	}

	/** {@inheritDoc} */
	@Override
	public Float getMinWeight() {
		fireOnPreRead("minWeight", this.minWeight);
		Float result = this.minWeight;
		fireOnPostRead("minWeight", this.minWeight);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void setMaxWeight(Float maxWeight) {
		Float oldValue = this.maxWeight;
		fireOnPreWrite("maxWeight", oldValue, maxWeight);
		this.maxWeight = maxWeight;
		fireOnPostWrite("maxWeight", oldValue, maxWeight);
	}

	/** {@inheritDoc} */
	@Override
	public Float getMaxWeight() {
		fireOnPreRead("maxWeight", this.maxWeight);
		Float result = this.maxWeight;
		fireOnPostRead("maxWeight", this.maxWeight);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void addOcean(Ocean ocean) {
		// The pre-write event fires before the list may exist, with null as the old value and the
		// new element as the new one.
		fireOnPreWrite("ocean", null, ocean);
		if (this.ocean == null) {
			// Created on first add only; until then the field stays null, which sizeOcean,
			// containsOcean and getOceanTopiaIds treat as empty.
			this.ocean = new LinkedList<Ocean>();
		}
		// LinkedList add appends and accepts duplicates, so adding the same ocean twice stores it
		// twice.
		this.ocean.add(ocean);
		// The position given is the size after adding: adding to a two-element list reports 3.
		fireOnPostWrite("ocean", this.ocean.size(), null, ocean);

	}

	/** {@inheritDoc} */
	@Override
	public void addAllOcean(Iterable<Ocean> ocean) {
		// A null iterable is ignored and no event fires.
		if (ocean == null) {
			return;
		}
		for (Ocean item : ocean) {
			// Each item goes through addOcean, so listeners get one pre/post pair per element
			// rather than one for the batch.
			addOcean(item);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setOcean(Collection<Ocean> ocean) {
		// The old collection is copied so listeners receive a snapshot rather than the collection
		// object the field held.
		Collection<Ocean> oldValue = this.ocean != null ? new LinkedList<Ocean>(this.ocean) : null;
		fireOnPreWrite("ocean", oldValue, ocean);
		// The caller's collection is stored without copying, so later changes through that
		// reference show in this entity; null is accepted.
		this.ocean = ocean;
		fireOnPostWrite("ocean", oldValue, ocean);
	}

	/** {@inheritDoc} */
	@Override
	public void removeOcean(Ocean ocean) {
		// The pre-write event fires before the check, so it is sent even when the removal then
		// throws.
		fireOnPreWrite("ocean", ocean, null);
		if (this.ocean != null && this.ocean.remove(ocean)) {
			// size() + 1 gives the size before removal: removing one of three elements leaves 2
			// and reports 3.
			fireOnPostWrite("ocean", this.ocean.size() + 1, ocean, null);
		} else {
			// Reached both when the collection was never created and when it holds no matching
			// element.
			throw new IllegalArgumentException("List does not contain given element");
		}
	}

	/** {@inheritDoc} */
	@Override
	public void clearOcean() {
		// A null collection stays null and no event fires.
		if (this.ocean == null) {
			return;
		}
		// The copy is needed because clear empties the field's own collection in place; without it
		// the old value seen by listeners would be empty too.
		Collection<Ocean> oldValue = new LinkedList<Ocean>(this.ocean);
		// The new-value argument is the field's collection itself, so it is still full in the pre
		// event and empty in the post event.
		fireOnPreWrite("ocean", oldValue, this.ocean);
		this.ocean.clear();
		fireOnPostWrite("ocean", oldValue, this.ocean);
	}

	/** {@inheritDoc} */
	@Override
	public Collection<Ocean> getOcean() {
		// Returns the live field, possibly null, and fires no read events, unlike the scalar
		// getters.
		return ocean;
	}

	/** {@inheritDoc} */
	@Override
	public Ocean getOceanByTopiaId(String topiaId) {
		return TopiaEntityHelper.getEntityByTopiaId(ocean, topiaId);
	}

	/** {@inheritDoc} */
	@Override
	public Collection<String> getOceanTopiaIds() {
		// Always returns a new list, empty when the field is null, with ids in the collection's
		// iteration order.
		Collection<String> topiaIds = new LinkedList<String>();
		Collection<Ocean> entities = getOcean();
		if (entities != null) {
			for (TopiaEntity topiaEntity : entities) {
				topiaIds.add(topiaEntity.getTopiaId());
			}
		}
		return topiaIds;
	}

	/** {@inheritDoc} */
	@Override
	public int sizeOcean() {
		// Null counts as zero, so isOceanEmpty and isOceanNotEmpty work before any ocean is added.
		if (ocean == null) {
			return 0;
		}
		return ocean.size();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isOceanEmpty() {
		int size = sizeOcean();
		return size == 0;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isOceanNotEmpty() {
		return !isOceanEmpty();
	}

	/** {@inheritDoc} */
	@Override
	public boolean containsOcean(Ocean ocean) {
		// False when the collection was never created; otherwise matching follows the Ocean
		// elements' equals.
		return this.ocean != null && this.ocean.contains(ocean);
	}

}
