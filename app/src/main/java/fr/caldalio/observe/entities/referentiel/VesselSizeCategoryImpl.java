/*
 * Concrete VesselSizeCategory; its fields, accessors and visitor support are inherited.
 */
package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link VesselSizeCategory}.
 */
public class VesselSizeCategoryImpl extends VesselSizeCategoryAbstract {

    private static final long serialVersionUID = 1L;

}
