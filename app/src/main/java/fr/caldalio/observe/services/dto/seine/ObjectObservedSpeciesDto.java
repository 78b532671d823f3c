/*
 * Concrete object observed species dto; every property comes from
 * GeneratedObjectObservedSpeciesDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class ObjectObservedSpeciesDto extends GeneratedObjectObservedSpeciesDto {

    private static final long serialVersionUID = 5496032037630136473L;

}
