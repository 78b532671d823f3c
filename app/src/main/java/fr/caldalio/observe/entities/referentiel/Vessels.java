package fr.caldalio.observe.entities.referentiel;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Filters of the vessels a data screen offers.
 */
public class Vessels {

    /**
     * @return a filter keeping the vessels whose type is one of {@code vesselTypeIds}; with no ids
     * (none set in the configuration), every vessel
     */
    public static Predicate<Vessel> newVesselByVesselTypeIdPredicate(Collection<String> vesselTypeIds) {
        return vessel -> vesselTypeIds.isEmpty() || vessel.getVesselType() != null && vesselTypeIds.contains(vessel.getVesselType().getTopiaId());
    }
}
