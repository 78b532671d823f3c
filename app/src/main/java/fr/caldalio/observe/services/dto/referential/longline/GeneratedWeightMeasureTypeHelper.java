/*
 * Static helpers that build, clone and copy WeightMeasureTypeDto beans through a nuiton Binder.
 * The one-argument clone builds a binder from typeOfWeightMeasureTypeDto and hands off to the
 * two-argument clone. That clone creates a fresh bean with the factory and copies the source into
 * it. The copy overloads write into a target the caller supplies.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedWeightMeasureTypeHelper extends I18nReferentialHelper {

    public static <BeanType extends WeightMeasureTypeDto> Class<BeanType> typeOfWeightMeasureTypeDto() {
        // The raw cast makes the token WeightMeasureTypeDto.class for any BeanType.
        return (Class)WeightMeasureTypeDto.class;
    }

    public static WeightMeasureTypeDto newWeightMeasureTypeDto() {
        return new WeightMeasureTypeDto();
    }

    public static <BeanType extends WeightMeasureTypeDto> BeanType newWeightMeasureTypeDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedWeightMeasureTypeHelper.typeOfWeightMeasureTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return GeneratedWeightMeasureTypeHelper.newWeightMeasureTypeDto(source, binder);
    }

    public static <BeanType extends WeightMeasureTypeDto> BeanType newWeightMeasureTypeDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always exactly WeightMeasureTypeDto, since it comes from the factory
        // above.
        BeanType result = (BeanType)GeneratedWeightMeasureTypeHelper.newWeightMeasureTypeDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends WeightMeasureTypeDto> void copyWeightMeasureTypeDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedWeightMeasureTypeHelper.typeOfWeightMeasureTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends WeightMeasureTypeDto> void copyWeightMeasureTypeDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
