/*
 * Concrete subclass of GeneratedSexDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential;

public class SexDto extends GeneratedSexDto {

    private static final long serialVersionUID = 7217368959169009562L;

}
