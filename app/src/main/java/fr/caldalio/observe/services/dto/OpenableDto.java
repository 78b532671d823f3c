/*
 * Abstract, so only subclasses are instantiated; it adds just a fixed serialVersionUID.
 */
package fr.caldalio.observe.services.dto;

public abstract class OpenableDto extends GeneratedOpenableDto {


    private static final long serialVersionUID = 3631087004393156915L;
}
