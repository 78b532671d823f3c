/*
 * Instantiable measurement entity; all fields, hooks and visiting come from
 * GearUseFeaturesMeasurementLonglineAbstract.
 */
package fr.caldalio.observe.entities.longline;

public class GearUseFeaturesMeasurementLonglineImpl extends GearUseFeaturesMeasurementLonglineAbstract {

	private static final long serialVersionUID = 7233406834935620194L;

} //GearUseFeaturesMeasurementLonglineImpl
