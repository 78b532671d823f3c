/*
 * Concrete subclass of GeneratedWindDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class WindDto extends GeneratedWindDto {

    private static final long serialVersionUID = 3571462969837606549L;

}
