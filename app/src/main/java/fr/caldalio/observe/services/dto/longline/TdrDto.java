/*
 * Concrete subclass of GeneratedTdrDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class TdrDto extends GeneratedTdrDto {

    private static final long serialVersionUID = 578591240241120130L;

}
