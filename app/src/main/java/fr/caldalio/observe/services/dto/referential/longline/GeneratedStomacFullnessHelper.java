/*
 * Static helpers for StomacFullnessDto beans that rely on a nuiton Binder for every value
 * transfer. The clone path runs through the two-argument overload, which creates an empty bean and
 * then copies the source into it. Copy overloads without a binder build one from
 * typeOfStomacFullnessDto on each call. Passing a binder you already hold avoids rebuilding it for
 * each bean.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedStomacFullnessHelper extends I18nReferentialHelper {

    public static <BeanType extends StomacFullnessDto> Class<BeanType> typeOfStomacFullnessDto() {
        // Yields the StomacFullnessDto class for any inferred BeanType, through an unchecked raw
        // cast.
        return (Class)StomacFullnessDto.class;
    }

    public static StomacFullnessDto newStomacFullnessDto() {
        return new StomacFullnessDto();
    }

    public static <BeanType extends StomacFullnessDto> BeanType newStomacFullnessDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedStomacFullnessHelper.typeOfStomacFullnessDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return GeneratedStomacFullnessHelper.newStomacFullnessDto(source, binder);
    }

    public static <BeanType extends StomacFullnessDto> BeanType newStomacFullnessDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)GeneratedStomacFullnessHelper.newStomacFullnessDto();
        // An empty property-name array is passed rather than a list of names.
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends StomacFullnessDto> void copyStomacFullnessDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedStomacFullnessHelper.typeOfStomacFullnessDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends StomacFullnessDto> void copyStomacFullnessDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
