package fr.caldalio.observe.services.dto.referential;

/**
 * Un referenciel <code>SpeciesGroup</code>.
 *
 */
public abstract class GeneratedSpeciesGroupDto extends I18nReferentialDto {

    /** Serial identifier */
    private static final long serialVersionUID = 3703700950472538417L;

} //GeneratedSpeciesGroupDto
