/*
 * Instantiable encounter; fields, hooks and visiting all come from EncounterAbstract.
 */
package fr.caldalio.observe.entities.longline;

public class EncounterImpl extends EncounterAbstract {

	private static final long serialVersionUID = 3631649957749208117L;

} //EncounterImpl
