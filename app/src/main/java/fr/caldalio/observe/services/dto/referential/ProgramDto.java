/*
 * Concrete subclass of GeneratedProgramDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public class ProgramDto extends GeneratedProgramDto {

    private static final long serialVersionUID = 7962996504097037616L;

}
