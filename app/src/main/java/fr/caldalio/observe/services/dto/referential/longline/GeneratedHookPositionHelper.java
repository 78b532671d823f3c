/*
 * Static helpers, on top of I18nReferentialHelper, that create and copy HookPositionDto
 * referential beans through a nuiton Binder. Each call to the one-argument creator or the
 * two-argument copier builds a new binder and runs it, the creator by handing it to its overload
 * that takes a binder, so a caller copying many beans can build one binder and pass it to each
 * call.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedHookPositionHelper extends I18nReferentialHelper {

    /**
     * This is an unchecked cast that always returns HookPositionDto.class, whatever BeanType is.
     */
    public static <BeanType extends HookPositionDto> Class<BeanType> typeOfHookPositionDto() {
        return (Class<BeanType>)HookPositionDto.class;
    }

    public static HookPositionDto newHookPositionDto() {
        return new HookPositionDto();
    }

    public static <BeanType extends HookPositionDto> BeanType newHookPositionDto(BeanType source) {
        // The binder comes from typeOfHookPositionDto, so it is built for HookPositionDto.class
        // whatever the runtime class of source.
        Class<BeanType> sourceType = typeOfHookPositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newHookPositionDto(source, binder);
    }

    /**
     * This always creates a plain HookPositionDto, and the cast to BeanType is not checked here.
     */
    public static <BeanType extends HookPositionDto> BeanType newHookPositionDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)newHookPositionDto();
        // The result starts from the no-argument constructor and takes the values of source
        // through the binder, so it is a new object and never source itself.
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends HookPositionDto> void copyHookPositionDto( BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfHookPositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        // Here target already exists, so the values of source are written into it rather than into
        // a new dto.
        binder.copy(source, target);
    }

    public static <BeanType extends HookPositionDto> void copyHookPositionDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

}
