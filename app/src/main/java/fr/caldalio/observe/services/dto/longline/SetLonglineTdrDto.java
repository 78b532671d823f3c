/*
 * Concrete subclass of GeneratedSetLonglineTdrDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class SetLonglineTdrDto extends GeneratedSetLonglineTdrDto {

    private static final long serialVersionUID = 5635023208746882606L;

}
