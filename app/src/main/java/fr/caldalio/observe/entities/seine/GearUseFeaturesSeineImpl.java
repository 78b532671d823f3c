/*
 * Concrete entity class for GearUseFeaturesSeine; all its state and behaviour come from
 * GearUseFeaturesSeineAbstract.
 */
package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link GearUseFeaturesSeine}.
 */
public class GearUseFeaturesSeineImpl extends GearUseFeaturesSeineAbstract {

    private static final long serialVersionUID = 1L;

}
