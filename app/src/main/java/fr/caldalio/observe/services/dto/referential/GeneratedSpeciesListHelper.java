/*
 * Creates and copies SpeciesListDto beans with the nuiton Binder: the forms without a Binder
 * argument build one for SpeciesListDto.class through BinderFactory and pass it on to the
 * overloads that do the copying.
 */
package fr.caldalio.observe.services.dto.referential;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Un helper du referenciel <code>SpeciesList</code>.
 *
 */
public abstract class GeneratedSpeciesListHelper extends I18nReferentialHelper {


    public static <BeanType extends SpeciesListDto> Class<BeanType> typeOfSpeciesListDto() {
        // Unchecked cast: the Class returned is always SpeciesListDto.class, whatever BeanType the
        // caller infers.
        return (Class<BeanType>) SpeciesListDto.class;
    }

    public static SpeciesListDto newSpeciesListDto() {
        return new SpeciesListDto();
    }

    public static <BeanType extends SpeciesListDto> BeanType newSpeciesListDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSpeciesListDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSpeciesListDto(source, binder);
    }

    public static <BeanType extends SpeciesListDto> BeanType newSpeciesListDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The target always comes from newSpeciesListDto(), so its runtime class is SpeciesListDto
        // even when source is of a subclass.
        BeanType result = (BeanType) newSpeciesListDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends SpeciesListDto> void copySpeciesListDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSpeciesListDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    /**
     * Taking the Binder as an argument lets a caller build it once and reuse it across many
     * copies.
     */
    public static <BeanType extends SpeciesListDto> void copySpeciesListDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

} //GeneratedSpeciesListHelper
