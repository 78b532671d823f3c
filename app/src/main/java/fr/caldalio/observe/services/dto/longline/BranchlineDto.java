/*
 * Concrete dto over GeneratedBranchlineDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class BranchlineDto extends GeneratedBranchlineDto {

    private static final long serialVersionUID = 7531251015588287808L;

}
