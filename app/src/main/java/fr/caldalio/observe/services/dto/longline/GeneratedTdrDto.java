/*
 * Holds the recorded state of one TDR sensor placed on a longline: identifiers, float line
 * lengths, deployment and fishing times, depth statistics, an attached data file, and references
 * to the branchline, section, basket, sensor brand, species and item positions. Every setter reads
 * the previous value through its getter, stores the new one, then calls firePropertyChange under
 * the matching PROPERTY_ name, so the event carries both values after the field has changed. The
 * species collection is created lazily by its getter and changed through add and remove helpers.
 * The add helpers always fire an event, and the remove helpers fire only when something was
 * removed. Branchline, section and basket accessors implement LonglinePositionAwareDto, so code
 * handling any positioned longline item can read and set them through that interface.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.DataFileDto;
import fr.caldalio.observe.services.dto.DataReference;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.longline.ItemHorizontalPositionDto;
import fr.caldalio.observe.services.dto.referential.longline.ItemVerticalPositionDto;
import fr.caldalio.observe.services.dto.referential.longline.SensorBrandDto;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

/**
 * To generate TDR bean.
 */
public abstract class GeneratedTdrDto extends DataDto implements LonglinePositionAwareDto {

    /**
     * Each constant is the name a setter below passes to firePropertyChange and equals its field
     * name, e.g. setHomeId reports under "homeId"; code listening for a property must use these
     * strings, and renaming a field without its constant makes the two disagree.
     */
    public static final String PROPERTY_HOME_ID = "homeId";

    public static final String PROPERTY_FLOATLINE1_LENGTH = "floatline1Length";

    public static final String PROPERTY_FLOATLINE2_LENGTH = "floatline2Length";

    public static final String PROPERTY_SERIAL_NO = "serialNo";

    public static final String PROPERTY_HAS_DATA = "hasData";

    public static final String PROPERTY_DEPLOYEMENT_START = "deployementStart";

    public static final String PROPERTY_DEPLOYEMENT_END = "deployementEnd";

    public static final String PROPERTY_FISHING_START = "fishingStart";

    public static final String PROPERTY_FISHING_END = "fishingEnd";

    public static final String PROPERTY_FISHING_START_DEPTH = "fishingStartDepth";

    public static final String PROPERTY_FISHING_END_DEPTH = "fishingEndDepth";

    public static final String PROPERTY_MEAN_DEPLOYEMENT_DEPTH = "meanDeployementDepth";

    public static final String PROPERTY_MEDIAN_DEPLOYEMENT_DEPTH = "medianDeployementDepth";

    public static final String PROPERTY_MIN_FISHING_DEPTH = "minFishingDepth";

    public static final String PROPERTY_MAX_FISHING_DEPTH = "maxFishingDepth";

    public static final String PROPERTY_MEAN_FISHING_DEPTH = "meanFishingDepth";

    public static final String PROPERTY_MEDIAN_FISHING_DEPTH = "medianFishingDepth";

    public static final String PROPERTY_DATA_LOCATION = "dataLocation";

    public static final String PROPERTY_BRANCHLINE = "branchline";

    public static final String PROPERTY_SENSOR_BRAND = "sensorBrand";

    public static final String PROPERTY_SPECIES = "species";

    public static final String PROPERTY_SECTION = "section";

    public static final String PROPERTY_BASKET = "basket";

    public static final String PROPERTY_ITEM_HORIZONTAL_POSITION = "itemHorizontalPosition";

    public static final String PROPERTY_ITEM_VERTICAL_POSITION = "itemVerticalPosition";

    public static final String PROPERTY_DATA = "data";

    /**
     * Fixed serial version, so Java serialization does not compute one from the class shape;
     * adding or removing fields keeps this value unless it is changed by hand.
     */
    private static final long serialVersionUID = 3760558673252409905L;

    protected String homeId;

    protected Float floatline1Length;

    protected Float floatline2Length;

    protected String serialNo;

    /**
     * Primitive, so it is false on a new instance and can never be null, unlike the Float and Date
     * fields, which stay null until a setter stores a value.
     */
    protected boolean hasData;

    protected Date deployementStart;

    protected Date deployementEnd;

    protected Date fishingStart;

    protected Date fishingEnd;

    /**
     * Depths and lengths are Float wrappers that stay null until set, so unboxing them into float
     * arithmetic without a null check throws NullPointerException.
     */
    protected Float fishingStartDepth;

    protected Float fishingEndDepth;

    protected Float meanDeployementDepth;

    protected Float medianDeployementDepth;

    protected Float minFishingDepth;

    protected Float maxFishingDepth;

    protected Float meanFishingDepth;

    protected Float medianFishingDepth;

    protected String dataLocation;

    /**
     * Branchline, section and basket are held as DataReference values rather than full DTOs, and
     * their accessors below are the LonglinePositionAwareDto implementations.
     */
    protected DataReference<BranchlineDto> branchline;

    protected ReferentialReference<SensorBrandDto> sensorBrand;

    /**
     * Stays null until getSpecies() or a mutator needs it; isSpeciesEmpty and sizeSpecies read the
     * field directly, so they answer without creating a list.
     */
    protected Collection<ReferentialReference<SpeciesDto>> species;

    protected DataReference<SectionDto> section;

    protected DataReference<BasketDto> basket;

    protected ReferentialReference<ItemHorizontalPositionDto> itemHorizontalPosition;

    protected ReferentialReference<ItemVerticalPositionDto> itemVerticalPosition;

    protected DataFileDto data;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        // The old value is read before assignment so the event can carry both values; reading it
        // after the assignment would report the new value twice.
        String oldValue = getHomeId();
        this.homeId = homeId;
        firePropertyChange(PROPERTY_HOME_ID, oldValue, homeId);
    }

    public Float getFloatline1Length() {
        return floatline1Length;
    }

    public void setFloatline1Length(Float floatline1Length) {
        Float oldValue = getFloatline1Length();
        this.floatline1Length = floatline1Length;
        firePropertyChange(PROPERTY_FLOATLINE1_LENGTH, oldValue, floatline1Length);
    }

    public Float getFloatline2Length() {
        return floatline2Length;
    }

    public void setFloatline2Length(Float floatline2Length) {
        Float oldValue = getFloatline2Length();
        this.floatline2Length = floatline2Length;
        firePropertyChange(PROPERTY_FLOATLINE2_LENGTH, oldValue, floatline2Length);
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        String oldValue = getSerialNo();
        this.serialNo = serialNo;
        firePropertyChange(PROPERTY_SERIAL_NO, oldValue, serialNo);
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        boolean oldValue = isHasData();
        this.hasData = hasData;
        firePropertyChange(PROPERTY_HAS_DATA, oldValue, hasData);
    }

    public Date getDeployementStart() {
        return deployementStart;
    }

    /**
     * Stores the given Date reference as it is, so mutating that Date object later changes this
     * bean without any event from this class.
     */
    public void setDeployementStart(Date deployementStart) {
        Date oldValue = getDeployementStart();
        this.deployementStart = deployementStart;
        firePropertyChange(PROPERTY_DEPLOYEMENT_START, oldValue, deployementStart);
    }

    public Date getDeployementEnd() {
        return deployementEnd;
    }

    public void setDeployementEnd(Date deployementEnd) {
        Date oldValue = getDeployementEnd();
        this.deployementEnd = deployementEnd;
        firePropertyChange(PROPERTY_DEPLOYEMENT_END, oldValue, deployementEnd);
    }

    public Date getFishingStart() {
        return fishingStart;
    }

    public void setFishingStart(Date fishingStart) {
        Date oldValue = getFishingStart();
        this.fishingStart = fishingStart;
        firePropertyChange(PROPERTY_FISHING_START, oldValue, fishingStart);
    }

    public Date getFishingEnd() {
        return fishingEnd;
    }

    public void setFishingEnd(Date fishingEnd) {
        Date oldValue = getFishingEnd();
        this.fishingEnd = fishingEnd;
        firePropertyChange(PROPERTY_FISHING_END, oldValue, fishingEnd);
    }

    public Float getFishingStartDepth() {
        return fishingStartDepth;
    }

    public void setFishingStartDepth(Float fishingStartDepth) {
        Float oldValue = getFishingStartDepth();
        this.fishingStartDepth = fishingStartDepth;
        firePropertyChange(PROPERTY_FISHING_START_DEPTH, oldValue, fishingStartDepth);
    }

    public Float getFishingEndDepth() {
        return fishingEndDepth;
    }

    public void setFishingEndDepth(Float fishingEndDepth) {
        Float oldValue = getFishingEndDepth();
        this.fishingEndDepth = fishingEndDepth;
        firePropertyChange(PROPERTY_FISHING_END_DEPTH, oldValue, fishingEndDepth);
    }

    public Float getMeanDeployementDepth() {
        return meanDeployementDepth;
    }

    public void setMeanDeployementDepth(Float meanDeployementDepth) {
        Float oldValue = getMeanDeployementDepth();
        this.meanDeployementDepth = meanDeployementDepth;
        firePropertyChange(PROPERTY_MEAN_DEPLOYEMENT_DEPTH, oldValue, meanDeployementDepth);
    }

    public Float getMedianDeployementDepth() {
        return medianDeployementDepth;
    }

    public void setMedianDeployementDepth(Float medianDeployementDepth) {
        Float oldValue = getMedianDeployementDepth();
        this.medianDeployementDepth = medianDeployementDepth;
        firePropertyChange(PROPERTY_MEDIAN_DEPLOYEMENT_DEPTH, oldValue, medianDeployementDepth);
    }

    public Float getMinFishingDepth() {
        return minFishingDepth;
    }

    public void setMinFishingDepth(Float minFishingDepth) {
        Float oldValue = getMinFishingDepth();
        this.minFishingDepth = minFishingDepth;
        firePropertyChange(PROPERTY_MIN_FISHING_DEPTH, oldValue, minFishingDepth);
    }

    public Float getMaxFishingDepth() {
        return maxFishingDepth;
    }

    public void setMaxFishingDepth(Float maxFishingDepth) {
        Float oldValue = getMaxFishingDepth();
        this.maxFishingDepth = maxFishingDepth;
        firePropertyChange(PROPERTY_MAX_FISHING_DEPTH, oldValue, maxFishingDepth);
    }

    public Float getMeanFishingDepth() {
        return meanFishingDepth;
    }

    public void setMeanFishingDepth(Float meanFishingDepth) {
        Float oldValue = getMeanFishingDepth();
        this.meanFishingDepth = meanFishingDepth;
        firePropertyChange(PROPERTY_MEAN_FISHING_DEPTH, oldValue, meanFishingDepth);
    }

    public Float getMedianFishingDepth() {
        return medianFishingDepth;
    }

    public void setMedianFishingDepth(Float medianFishingDepth) {
        Float oldValue = getMedianFishingDepth();
        this.medianFishingDepth = medianFishingDepth;
        firePropertyChange(PROPERTY_MEDIAN_FISHING_DEPTH, oldValue, medianFishingDepth);
    }

    public String getDataLocation() {
        return dataLocation;
    }

    public void setDataLocation(String dataLocation) {
        String oldValue = getDataLocation();
        this.dataLocation = dataLocation;
        firePropertyChange(PROPERTY_DATA_LOCATION, oldValue, dataLocation);
    }

    /**
     * Interface getter; returns null when no branchline has been set, and nothing in this class
     * keeps branchline, section and basket consistent with each other.
     */
    @Override
    public DataReference<BranchlineDto> getBranchline() {
        return branchline;
    }

    @Override
    public void setBranchline(DataReference<BranchlineDto> branchline) {
        DataReference<BranchlineDto> oldValue = getBranchline();
        this.branchline = branchline;
        firePropertyChange(PROPERTY_BRANCHLINE, oldValue, branchline);
    }

    /**
     * Sensor brand, species and both item positions use ReferentialReference, while branchline,
     * section and basket use DataReference.
     */
    public ReferentialReference<SensorBrandDto> getSensorBrand() {
        return sensorBrand;
    }

    public void setSensorBrand(ReferentialReference<SensorBrandDto> sensorBrand) {
        ReferentialReference<SensorBrandDto> oldValue = getSensorBrand();
        this.sensorBrand = sensorBrand;
        firePropertyChange(PROPERTY_SENSOR_BRAND, oldValue, sensorBrand);
    }

    /**
     * Passes the raw field to the inherited getChild, so the field may still be null here because
     * the lazy getter is bypassed.
     */
    public ReferentialReference<SpeciesDto> getSpecies(int index) {
        return getChild(species, index);
    }

    /**
     * Treats a never-initialised collection the same as an empty one, without creating it.
     */
    public boolean isSpeciesEmpty() {
        return this.species == null || species.isEmpty();
    }

    public int sizeSpecies() {
        return this.species == null ? 0 : species.size();
    }

    /**
     * Goes through getSpecies() so the list exists before adding; the event has null as the old
     * value and the added reference as the new value, not the whole collection.
     */
    public void addSpecies(ReferentialReference<SpeciesDto> species) {
        getSpecies().add(species);
        firePropertyChange(PROPERTY_SPECIES, null, species);
    }

    /**
     * Fires once with the whole argument collection as the new value, e.g. adding {A, B} fires a
     * single event carrying {A, B}, not one event per reference.
     */
    public void addAllSpecies(Collection<ReferentialReference<SpeciesDto>> species) {
        getSpecies().addAll(species);
        firePropertyChange(PROPERTY_SPECIES, null, species);
    }

    /**
     * Fires only when the collection changed, with the removed reference as the old value and null
     * as the new value; removing from a never-filled field first creates an empty list and then
     * returns false.
     */
    public boolean removeSpecies(ReferentialReference<SpeciesDto> species) {
        boolean removed = getSpecies().remove(species);
        if (removed) {
            firePropertyChange(PROPERTY_SPECIES, species, null);
        }
        return removed;
    }

    /**
     * removeAll returns true if at least one element was removed, e.g. removing {A, X} from [A, B]
     * leaves [B], returns true and fires with the whole argument {A, X} as the old value.
     */
    public boolean removeAllSpecies(Collection<ReferentialReference<SpeciesDto>> species) {
        boolean removed = getSpecies().removeAll(species);
        if (removed) {
            firePropertyChange(PROPERTY_SPECIES, species, null);
        }
        return removed;
    }

    /**
     * Uses getSpecies(), so even this read creates the list when the field is null.
     */
    public boolean containsSpecies(ReferentialReference<SpeciesDto> species) {
        return getSpecies().contains(species);
    }

    public boolean containsAllSpecies(Collection<ReferentialReference<SpeciesDto>> species) {
        return getSpecies().containsAll(species);
    }

    /**
     * Lazily creates a LinkedList on first access and returns the live collection, so changes made
     * directly through the returned reference fire no event.
     */
    public Collection<ReferentialReference<SpeciesDto>> getSpecies() {
        if (species == null) {
            species = new LinkedList<>();
        }
        return species;
    }

    /**
     * The old value comes from getSpecies(), so it is never null: if nothing was set yet, an empty
     * list is created just to be reported. Passing null stores null, and the next getSpecies()
     * call replaces it with a new empty list.
     */
    public void setSpecies(Collection<ReferentialReference<SpeciesDto>> species) {
        // The old value is the same collection object the field held, so a listener that keeps it
        // sees later changes made to that collection.
        Collection<ReferentialReference<SpeciesDto>> oldValue = getSpecies();
        this.species = species;
        firePropertyChange(PROPERTY_SPECIES, oldValue, species);
    }

    @Override
    public DataReference<SectionDto> getSection() {
        return section;
    }

    @Override
    public void setSection(DataReference<SectionDto> section) {
        // Same old-then-assign-then-fire order as the other setters, required for the interface
        // contract only in its signature; the event goes out under PROPERTY_SECTION.
        DataReference<SectionDto> oldValue = getSection();
        this.section = section;
        firePropertyChange(PROPERTY_SECTION, oldValue, section);
    }

    @Override
    public DataReference<BasketDto> getBasket() {
        return basket;
    }

    @Override
    public void setBasket(DataReference<BasketDto> basket) {
        DataReference<BasketDto> oldValue = getBasket();
        this.basket = basket;
        firePropertyChange(PROPERTY_BASKET, oldValue, basket);
    }

    public ReferentialReference<ItemHorizontalPositionDto> getItemHorizontalPosition() {
        return itemHorizontalPosition;
    }

    public void setItemHorizontalPosition(ReferentialReference<ItemHorizontalPositionDto> itemHorizontalPosition) {
        ReferentialReference<ItemHorizontalPositionDto> oldValue = getItemHorizontalPosition();
        this.itemHorizontalPosition = itemHorizontalPosition;
        firePropertyChange(PROPERTY_ITEM_HORIZONTAL_POSITION, oldValue, itemHorizontalPosition);
    }

    public ReferentialReference<ItemVerticalPositionDto> getItemVerticalPosition() {
        return itemVerticalPosition;
    }

    public void setItemVerticalPosition(ReferentialReference<ItemVerticalPositionDto> itemVerticalPosition) {
        ReferentialReference<ItemVerticalPositionDto> oldValue = getItemVerticalPosition();
        this.itemVerticalPosition = itemVerticalPosition;
        firePropertyChange(PROPERTY_ITEM_VERTICAL_POSITION, oldValue, itemVerticalPosition);
    }

    /**
     * The attached data file object; hasData and dataLocation are separate fields and are not
     * updated by this setter, so callers must keep the three in step themselves.
     */
    public DataFileDto getData() {
        return data;
    }

    public void setData(DataFileDto data) {
        DataFileDto oldValue = getData();
        this.data = data;
        firePropertyChange(PROPERTY_DATA, oldValue, data);
    }
}
