/*
 * Creates and copies SpeciesGroupDto beans with the nuiton Binder: the forms without a Binder
 * argument build one for SpeciesGroupDto.class through BinderFactory and hand it to the overloads
 * that do the copying.
 */
package fr.caldalio.observe.services.dto.referential;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Un helper du referenciel <code>SpeciesGroup</code>.
 *
 */
public abstract class GeneratedSpeciesGroupHelper extends I18nReferentialHelper {


    public static <BeanType extends SpeciesGroupDto> Class<BeanType> typeOfSpeciesGroupDto() {
        // Unchecked cast: the Class returned is always SpeciesGroupDto.class, whatever BeanType
        // the caller infers.
        return (Class<BeanType>) SpeciesGroupDto.class;
    }

    public static SpeciesGroupDto newSpeciesGroupDto() {
        return new SpeciesGroupDto();
    }

    public static <BeanType extends SpeciesGroupDto> BeanType newSpeciesGroupDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSpeciesGroupDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSpeciesGroupDto(source, binder);
    }

    public static <BeanType extends SpeciesGroupDto> BeanType newSpeciesGroupDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The target always comes from newSpeciesGroupDto(), so its runtime class is
        // SpeciesGroupDto even when source is of a subclass.
        BeanType result = (BeanType) newSpeciesGroupDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends SpeciesGroupDto> void copySpeciesGroupDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSpeciesGroupDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    /**
     * Taking the Binder as an argument lets a caller build it once and reuse it across many
     * copies.
     */
    public static <BeanType extends SpeciesGroupDto> void copySpeciesGroupDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

} //GeneratedSpeciesGroupHelper
