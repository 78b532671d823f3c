/*
 * Ocean DTO base that adds no properties beyond its i18n referential parent.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class GeneratedOceanDto extends I18nReferentialDto {

    /**
     * Fixed serialization version; changing it makes previously serialized forms of this class
     * unreadable.
     */
    private static final long serialVersionUID = 3472382180920931895L;

}
