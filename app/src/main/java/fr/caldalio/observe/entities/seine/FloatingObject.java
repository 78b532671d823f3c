/*
 * Declares the property names and accessors of a floating object: its days at sea, a support
 * vessel name, links to reference data for its type, operation and fate, and three child
 * collections of school estimates, observed species and transmitting buoys. Each collection comes
 * with add, add-all, set, remove, clear and get, size, empty and not-empty tests, contains, and
 * lookups by topia id. Transmitting buoys are held in a Set while the other two are plain
 * Collections. The transmitting-buoy operation type is the one property with no stored
 * counterpart; FloatingObjectImpl keeps it in a transient field.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.constants.seine.TypeTransmittingBuoyOperation;
import fr.caldalio.observe.entities.referentiel.seine.ObjectFate;
import fr.caldalio.observe.entities.referentiel.seine.ObjectOperation;
import fr.caldalio.observe.entities.referentiel.seine.ObjectType;

import java.util.Collection;
import java.util.Set;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity FloatingObject; the PROPERTY_ constants name its properties.
 */
public interface FloatingObject extends CommentableEntity, ListenableTopiaEntity {

    String PROPERTY_DAYS_AT_SEA_COUNT = "daysAtSeaCount";

    String PROPERTY_SUPPORT_VESSEL_NAME = "supportVesselName";

    String PROPERTY_OBJECT_SCHOOL_ESTIMATE = "objectSchoolEstimate";

    String PROPERTY_OBJECT_OBSERVED_SPECIES = "objectObservedSpecies";

    String PROPERTY_OBJECT_TYPE = "objectType";

    String PROPERTY_OBJECT_OPERATION = "objectOperation";

    String PROPERTY_OBJECT_FATE = "objectFate";

    String PROPERTY_TRANSMITTING_BUOY = "transmittingBuoy";

    String PROPERTY_TYPE_TRANSMITTING_BUOY_OPERATION = "typeTransmittingBuoyOperation";

    /**
     * Integer rather than int, so an unknown count can be null.
     */
    void setDaysAtSeaCount(Integer daysAtSeaCount);

    Integer getDaysAtSeaCount();

    void setSupportVesselName(String supportVesselName);

    String getSupportVesselName();

    void addObjectSchoolEstimate(ObjectSchoolEstimate objectSchoolEstimate);

    void addAllObjectSchoolEstimate(Iterable<ObjectSchoolEstimate> objectSchoolEstimate);

    void setObjectSchoolEstimate(Collection<ObjectSchoolEstimate> objectSchoolEstimate);

    void removeObjectSchoolEstimate(ObjectSchoolEstimate objectSchoolEstimate);

    void clearObjectSchoolEstimate();

    Collection<ObjectSchoolEstimate> getObjectSchoolEstimate();

    /**
     * Looks up one element of the collection by its topia id, instead of by object equality as
     * contains does.
     */
    ObjectSchoolEstimate getObjectSchoolEstimateByTopiaId(String topiaId);

    /**
     * Gives the ids of the elements, not the elements themselves.
     */
    Collection<String> getObjectSchoolEstimateTopiaIds();

    int sizeObjectSchoolEstimate();

    boolean isObjectSchoolEstimateEmpty();

    /**
     * The negation of isObjectSchoolEstimateEmpty.
     */
    boolean isObjectSchoolEstimateNotEmpty();

    boolean containsObjectSchoolEstimate(ObjectSchoolEstimate objectSchoolEstimate);

    void addObjectObservedSpecies(ObjectObservedSpecies objectObservedSpecies);

    void addAllObjectObservedSpecies(Iterable<ObjectObservedSpecies> objectObservedSpecies);

    void setObjectObservedSpecies(Collection<ObjectObservedSpecies> objectObservedSpecies);

    void removeObjectObservedSpecies(ObjectObservedSpecies objectObservedSpecies);

    void clearObjectObservedSpecies();

    Collection<ObjectObservedSpecies> getObjectObservedSpecies();

    ObjectObservedSpecies getObjectObservedSpeciesByTopiaId(String topiaId);

    Collection<String> getObjectObservedSpeciesTopiaIds();

    int sizeObjectObservedSpecies();

    boolean isObjectObservedSpeciesEmpty();

    boolean isObjectObservedSpeciesNotEmpty();

    boolean containsObjectObservedSpecies(ObjectObservedSpecies objectObservedSpecies);

    void setObjectType(ObjectType objectType);

    ObjectType getObjectType();

    void setObjectOperation(ObjectOperation objectOperation);

    ObjectOperation getObjectOperation();

    void setObjectFate(ObjectFate objectFate);

    ObjectFate getObjectFate();

    void addTransmittingBuoy(TransmittingBuoy transmittingBuoy);

    void addAllTransmittingBuoy(Iterable<TransmittingBuoy> transmittingBuoy);

    /**
     * Takes a Set, so a buoy present twice by equality is held once, unlike the elements of the
     * two other collections.
     */
    void setTransmittingBuoy(Set<TransmittingBuoy> transmittingBuoy);

    void removeTransmittingBuoy(TransmittingBuoy transmittingBuoy);

    void clearTransmittingBuoy();

    Set<TransmittingBuoy> getTransmittingBuoy();

    TransmittingBuoy getTransmittingBuoyByTopiaId(String topiaId);

    /**
     * Ids come back as a Set, matching the buoy collection.
     */
    Set<String> getTransmittingBuoyTopiaIds();

    int sizeTransmittingBuoy();

    boolean isTransmittingBuoyEmpty();

    boolean isTransmittingBuoyNotEmpty();

    boolean containsTransmittingBuoy(TransmittingBuoy transmittingBuoy);

    /** Not stored: the screen of the buoy operation gives it from the buoys. */
    void setTypeTransmittingBuoyOperation(TypeTransmittingBuoyOperation typeTransmittingBuoyOperation);

    /**
     * Reads the transient value given to the setter; FloatingObjectImpl fires no read event for
     * it.
     */
    TypeTransmittingBuoyOperation getTypeTransmittingBuoyOperation();
}
