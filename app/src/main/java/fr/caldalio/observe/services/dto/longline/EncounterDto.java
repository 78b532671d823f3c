/*
 * Concrete dto over GeneratedEncounterDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class EncounterDto extends GeneratedEncounterDto {

    private static final long serialVersionUID = 8489509248424970157L;

}
