/*
 * Concrete subclass of GeneratedStomacFullnessDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class StomacFullnessDto extends GeneratedStomacFullnessDto {

    private static final long serialVersionUID = 2826417732444981809L;

}
