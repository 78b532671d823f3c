/*
 * Instantiable floatline composition; all state and behaviour come from
 * FloatlinesCompositionAbstract.
 */
package fr.caldalio.observe.entities.longline;

public class FloatlinesCompositionImpl extends FloatlinesCompositionAbstract {

	private static final long serialVersionUID = 7305173093641040433L;

} //FloatlinesCompositionImpl
