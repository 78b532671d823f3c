/*
 * Concrete subclass of GeneratedSettingShapeDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class SettingShapeDto extends GeneratedSettingShapeDto {

    private static final long serialVersionUID = 1036748612122031557L;

}
