/*
 * Abstract translated referential dto that declares no properties of its own.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class GeneratedGearCaracteristicTypeDto extends I18nReferentialDto {

    private static final long serialVersionUID = 3457001467742103381L;

}
