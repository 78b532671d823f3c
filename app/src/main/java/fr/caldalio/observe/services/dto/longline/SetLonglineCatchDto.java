/*
 * Concrete subclass of GeneratedSetLonglineCatchDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class SetLonglineCatchDto extends GeneratedSetLonglineCatchDto {

    private static final long serialVersionUID = 847084055456051222L;

}
