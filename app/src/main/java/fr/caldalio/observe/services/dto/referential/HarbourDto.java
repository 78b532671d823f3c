/*
 * Concrete harbour DTO; its instance state comes entirely from GeneratedHarbourDto.
 */
package fr.caldalio.observe.services.dto.referential;

public class HarbourDto extends GeneratedHarbourDto {
    private static final long serialVersionUID = 7377570629978252849L;
}
