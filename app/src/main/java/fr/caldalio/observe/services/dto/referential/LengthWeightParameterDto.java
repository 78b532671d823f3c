/*
 * Concrete subclass of GeneratedLengthWeightParameterDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public class LengthWeightParameterDto extends GeneratedLengthWeightParameterDto {

    private static final long serialVersionUID = 573586667209850286L;

}
