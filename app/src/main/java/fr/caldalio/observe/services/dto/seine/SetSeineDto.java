/*
 * Concrete seine set dto; it adds nothing to GeneratedSetSeineDto but its serialVersionUID.
 */
package fr.caldalio.observe.services.dto.seine;

public class SetSeineDto extends GeneratedSetSeineDto {

    private static final long serialVersionUID = 1521322362060125882L;

}
