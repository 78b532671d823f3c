/*
 * Instantiable gear use features; all state and behaviour come from
 * GearUseFeaturesLonglineAbstract.
 */
package fr.caldalio.observe.entities.longline;

public class GearUseFeaturesLonglineImpl extends GearUseFeaturesLonglineAbstract {

	private static final long serialVersionUID = 3487584025217086263L;

} //GearUseFeaturesLonglineImpl
