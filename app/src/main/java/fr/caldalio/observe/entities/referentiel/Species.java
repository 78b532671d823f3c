/*
 * Declares the persisted contract of a species reference entry: its group, codes, labels, external
 * identifiers, length and weight bounds, and a many-valued link to oceans. Single-valued
 * properties each get a setter and a getter, while oceans get a full set of collection operations.
 * Each PROPERTY_ string equals the accessor name with its first letter lowered, e.g.
 * PROPERTY_MIN_LENGTH is "minLength".
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Collection;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Species; the PROPERTY_ constants name its properties.
 */
public interface Species extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_SPECIES_GROUP = "speciesGroup";

    String PROPERTY_FAO_CODE = "faoCode";

    String PROPERTY_SCIENTIFIC_LABEL = "scientificLabel";

    String PROPERTY_HOME_ID = "homeId";

    String PROPERTY_WORMS_ID = "wormsId";

    String PROPERTY_LENGTH_MEASURE_TYPE = "lengthMeasureType";

    String PROPERTY_MIN_LENGTH = "minLength";

    String PROPERTY_MAX_LENGTH = "maxLength";

    String PROPERTY_MIN_WEIGHT = "minWeight";

    String PROPERTY_MAX_WEIGHT = "maxWeight";

    String PROPERTY_OCEAN = "ocean";

    void setSpeciesGroup(SpeciesGroup speciesGroup);

    SpeciesGroup getSpeciesGroup();

    void setFaoCode(String faoCode);

    String getFaoCode();

    void setScientificLabel(String scientificLabel);

    String getScientificLabel();

    void setHomeId(String homeId);

    String getHomeId();

    void setWormsId(Long wormsId);

    Long getWormsId();

    void setLengthMeasureType(String lengthMeasureType);

    String getLengthMeasureType();

    /**
     * Length and weight bounds are boxed Float, so null stands for an unset bound rather than
     * zero.
     */
    void setMinLength(Float minLength);

    Float getMinLength();

    void setMaxLength(Float maxLength);

    Float getMaxLength();

    void setMinWeight(Float minWeight);

    Float getMinWeight();

    void setMaxWeight(Float maxWeight);

    Float getMaxWeight();

    /**
     * Oceans form a collection edited one at a time, in bulk, by whole replacement or by clearing,
     * and queried by size, emptiness, membership or topiaId.
     */
    void addOcean(Ocean ocean);

    void addAllOcean(Iterable<Ocean> ocean);

    void setOcean(Collection<Ocean> ocean);

    void removeOcean(Ocean ocean);

    void clearOcean();

    Collection<Ocean> getOcean();

    Ocean getOceanByTopiaId(String topiaId);

    Collection<String> getOceanTopiaIds();

    int sizeOcean();

    boolean isOceanEmpty();

    boolean isOceanNotEmpty();

    boolean containsOcean(Ocean ocean);
}
