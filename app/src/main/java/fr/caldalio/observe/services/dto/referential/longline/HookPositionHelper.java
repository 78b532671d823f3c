/*
 * Concrete, instantiable helper that adds nothing to the generated class it extends.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class HookPositionHelper extends GeneratedHookPositionHelper {
}
