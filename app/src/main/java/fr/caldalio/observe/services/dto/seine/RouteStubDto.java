/*
 * Concrete route stub dto; it adds nothing to GeneratedRouteStubDto but its serialVersionUID.
 */
package fr.caldalio.observe.services.dto.seine;

public class RouteStubDto extends GeneratedRouteStubDto {

    private static final long serialVersionUID = 3009238447272844831L;

}
