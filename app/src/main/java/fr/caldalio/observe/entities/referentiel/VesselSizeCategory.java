package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity VesselSizeCategory; the PROPERTY_ constants name its properties.
 */
public interface VesselSizeCategory extends ObserveReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_CAPACITY_LABEL = "capacityLabel";

    String PROPERTY_GAUGE_LABEL = "gaugeLabel";

    void setCapacityLabel(String capacityLabel);

    String getCapacityLabel();

    void setGaugeLabel(String gaugeLabel);

    String getGaugeLabel();
}
