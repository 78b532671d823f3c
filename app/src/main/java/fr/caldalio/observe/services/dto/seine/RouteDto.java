/*
 * Concrete route dto; it adds nothing to GeneratedRouteDto but its serialVersionUID.
 */
package fr.caldalio.observe.services.dto.seine;

public class RouteDto extends GeneratedRouteDto {

    private static final long serialVersionUID = 1244753565727635705L;

}
