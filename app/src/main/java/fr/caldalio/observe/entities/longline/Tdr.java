/*
 * Declares the persistence contract for a longline data entity that carries sensor metadata, a
 * binary data payload with its file name and location, deployment and fishing time windows, depth
 * statistics, and two collections of TdrRecord and Species items. It combines longline position
 * (section, basket, branchline), general observe data and listenable persistence by extending
 * three interfaces. Each simple property is a getter/setter pair named by a PROPERTY_ constant,
 * while each collection gets a full set of add, addAll, set, remove, clear and query methods.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPosition;
import fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPosition;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;

import java.sql.Blob;
import java.util.Collection;
import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

public interface Tdr extends LonglinePositionAware, ObserveDataEntity, ListenableTopiaEntity {

    /**
     * Each constant's string equals the bean property name of its accessor pair, for example
     * "floatline1Length" for getFloatline1Length, so renaming an accessor without its constant
     * leaves the two out of step.
     */
    String PROPERTY_HOME_ID = "homeId";

    String PROPERTY_FLOATLINE1_LENGTH = "floatline1Length";

    String PROPERTY_FLOATLINE2_LENGTH = "floatline2Length";

    String PROPERTY_SERIAL_NO = "serialNo";

    String PROPERTY_DATA = "data";

    String PROPERTY_DATA_FILENAME = "dataFilename";

    String PROPERTY_DATA_LOCATION = "dataLocation";

    String PROPERTY_DEPLOYEMENT_START = "deployementStart";

    String PROPERTY_DEPLOYEMENT_END = "deployementEnd";

    String PROPERTY_FISHING_START = "fishingStart";

    String PROPERTY_FISHING_END = "fishingEnd";

    String PROPERTY_FISHING_START_DEPTH = "fishingStartDepth";

    String PROPERTY_FISHING_END_DEPTH = "fishingEndDepth";

    String PROPERTY_MEAN_DEPLOYEMENT_DEPTH = "meanDeployementDepth";

    String PROPERTY_MEDIAN_DEPLOYEMENT_DEPTH = "medianDeployementDepth";

    String PROPERTY_MIN_FISHING_DEPTH = "minFishingDepth";

    String PROPERTY_MAX_FISHING_DEPTH = "maxFishingDepth";

    String PROPERTY_MEAN_FISHING_DEPTH = "meanFishingDepth";

    String PROPERTY_MEDIAN_FISHING_DEPTH = "medianFishingDepth";

    String PROPERTY_BRANCHLINE = "branchline";

    String PROPERTY_TDR_RECORD = "tdrRecord";

    String PROPERTY_SENSOR_BRAND = "sensorBrand";

    String PROPERTY_SPECIES = "species";

    String PROPERTY_SECTION = "section";

    String PROPERTY_BASKET = "basket";

    String PROPERTY_ITEM_HORIZONTAL_POSITION = "itemHorizontalPosition";

    String PROPERTY_ITEM_VERTICAL_POSITION = "itemVerticalPosition";
    
    /**
     * These eight names cover separate date and time views of the four instants deployementStart,
     * deployementEnd, fishingStart and fishingEnd, which also have constants of their own above.
     */
    String PROPERTY_DEPLOYEMENT_START_DATE = "deployementStartDate";
    
    String PROPERTY_DEPLOYEMENT_START_TIME = "deployementStartTime";
    
    String PROPERTY_DEPLOYEMENT_END_DATE = "deployementEndDate";
    
    String PROPERTY_DEPLOYEMENT_END_TIME = "deployementEndTime";
    
    String PROPERTY_FISHING_START_DATE = "fishingStartDate";
    
    String PROPERTY_FISHING_START_TIME = "fishingStartTime";
    
    String PROPERTY_FISHING_END_DATE = "fishingEndDate";
    
    String PROPERTY_FISHING_END_TIME = "fishingEndTime";

    void setHomeId(String homeId);

    String getHomeId();

    void setFloatline1Length(Float floatline1Length);

    Float getFloatline1Length();

    void setFloatline2Length(Float floatline2Length);

    Float getFloatline2Length();

    void setSerialNo(String serialNo);

    String getSerialNo();

    /**
     * The payload is a java.sql.Blob, and its file name and location are kept as two separate
     * String properties beside it.
     */
    void setData(Blob data);

    Blob getData();

    void setDataFilename(String dataFilename);

    String getDataFilename();

    void setDataLocation(String dataLocation);

    String getDataLocation();

    /**
     * These four Date properties bound two windows: deployment (start, end) and fishing (start,
     * end).
     */
    void setDeployementStart(Date deployementStart);

    Date getDeployementStart();

    void setDeployementEnd(Date deployementEnd);

    Date getDeployementEnd();

    void setFishingStart(Date fishingStart);

    Date getFishingStart();

    void setFishingEnd(Date fishingEnd);

    Date getFishingEnd();

    /**
     * The depth values use boxed Float, so the type allows null and any caller that unboxes them
     * to float must check for null first or risk a NullPointerException.
     */
    void setFishingStartDepth(Float fishingStartDepth);

    Float getFishingStartDepth();

    void setFishingEndDepth(Float fishingEndDepth);

    Float getFishingEndDepth();

    void setMeanDeployementDepth(Float meanDeployementDepth);

    Float getMeanDeployementDepth();

    void setMedianDeployementDepth(Float medianDeployementDepth);

    Float getMedianDeployementDepth();

    void setMinFishingDepth(Float minFishingDepth);

    Float getMinFishingDepth();

    void setMaxFishingDepth(Float maxFishingDepth);

    Float getMaxFishingDepth();

    void setMeanFishingDepth(Float meanFishingDepth);

    Float getMeanFishingDepth();

    void setMedianFishingDepth(Float medianFishingDepth);

    Float getMedianFishingDepth();

    @Override
    void setBranchline(Branchline branchline);

    @Override
    Branchline getBranchline();

    /**
     * The TdrRecord collection is managed only through this group of methods, which covers single
     * and bulk adds, wholesale replacement, single removal and clearing.
     */
    void addTdrRecord(TdrRecord TdrRecord);
    
    
    /**
     * Adds all the specified tdr records to the collection.
     * 
     * @param tdrRecord tdr records to add
     */
    void addAllTdrRecord(Iterable<TdrRecord> tdrRecord);

    void setTdrRecord(Collection<TdrRecord> tdrRecord);

    void removeTdrRecord(TdrRecord tdrRecord);

    void clearTdrRecord();

    /**
     * Besides the collection itself, callers can look up one record by topiaId, list all record
     * topiaIds, read the count as an int, and test emptiness or membership.
     */
    Collection<TdrRecord> getTdrRecord();

    TdrRecord getTdrRecordByTopiaId(String topiaId);

    Collection<String> getTdrRecordTopiaIds();

    int sizeTdrRecord();

    boolean isTdrRecordEmpty();

    boolean isTdrRecordNotEmpty();

    boolean containsTdrRecord(TdrRecord tdrRecord);

    void setSensorBrand(SensorBrand sensorBrand);

    SensorBrand getSensorBrand();

    /**
     * The Species collection exposes the same set of operations as the TdrRecord collection, keyed
     * by Species and by topiaId.
     */
    void addSpecies(Species species);

    void addAllSpecies(Iterable<Species> species);

    void setSpecies(Collection<Species> Species);

    void removeSpecies(Species species);

    void clearSpecies();

    Collection<Species> getSpecies();

    Species getSpeciesByTopiaId(String topiaId);

    Collection<String> getSpeciesTopiaIds();

    int sizeSpecies();

    boolean isSpeciesEmpty();

    boolean isSpeciesNotEmpty();

    boolean containsSpecies(Species species);

    @Override
    void setSection(Section section);

    @Override
    Section getSection();

    @Override
    void setBasket(Basket basket);

    @Override
    Basket getBasket();

    /**
     * Horizontal and vertical item positions are single references to referentiel types, unlike
     * Species, which is a collection.
     */
    void setItemHorizontalPosition(ItemHorizontalPosition itemHorizontalPosition);

    ItemHorizontalPosition getItemHorizontalPosition();

    void setItemVerticalPosition(ItemVerticalPosition itemVerticalPosition);

    ItemVerticalPosition getItemVerticalPosition();
    
    /**
     * Each of the four instants can also be read as separate date and time parts, each typed as a
     * full Date, alongside the combined Date properties.
     */
    Date getDeployementStartDate();
    
    Date getDeployementStartTime();
    
    Date getDeployementEndDate();
    
    Date getDeployementEndTime();
    
    Date getFishingStartDate();
    
    Date getFishingStartTime();
    
    Date getFishingEndDate();
    
    Date getFishingEndTime();

    
    /**
     * These setters match the date/time getters above but are declared in a different order (start
     * and end dates before the times), so finding a pair means matching by name.
     */
    void setDeployementStartDate(Date deployementStartDate);
    
    void setDeployementEndDate(Date deployementEndDate);
    
    void setDeployementStartTime(Date deployementStartTime);
    
    void setDeployementEndTime(Date deployementEndTime);
    
    void setFishingStartDate(Date fishingStartDate);
    
    void setFishingStartTime(Date fishingStartTime);
    
    void setFishingEndDate(Date fishingEndDate);
    
    void setFishingEndTime(Date fishingEndTime);
}
