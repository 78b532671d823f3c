package fr.caldalio.observe.services.dto.referential;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Helper class to support the bean {@link GearCaracteristicTypeDto}.
 *
 * @see GearCaracteristicTypeDto
 */
public abstract class GeneratedGearCaracteristicTypeHelper extends I18nReferentialHelper {

    /**
     * @param <BeanType> the type of bean
     * @return the bean type of {@link GearCaracteristicTypeDto}
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <BeanType extends GearCaracteristicTypeDto> Class<BeanType> typeOfGearCaracteristicTypeDto() {
        // The raw cast lets callers choose any subtype for BeanType, but the value is always
        // GearCaracteristicTypeDto.class. Binders built from it therefore see only that class's
        // properties.
        return (Class) GearCaracteristicTypeDto.class;
    }

    /**
     * @return a new instance of {@link GearCaracteristicTypeDto}
     */
    public static GearCaracteristicTypeDto newGearCaracteristicTypeDto() {
        return new GearCaracteristicTypeDto();
    }

    /**
     * Create a new bean of type {@link GearCaracteristicTypeDto} via copying the given source bean.
     * <p>
     * Both binders on {@link GearCaracteristicTypeDto} and the super-type {@link I18nReferentialDto} will be used.
     *
     * @param source source bean to copy from
     * @param <BeanType> type of source
     * @return new instance of type {@code <BeanType>} with all properties copied
     */
    public static <BeanType extends GearCaracteristicTypeDto> BeanType newGearCaracteristicTypeDto(BeanType source) {
        Class<BeanType> sourceType = typeOfGearCaracteristicTypeDto();
        // A new binder is built on every call. When copying many beans, build one binder and pass
        // it to the two-argument overload.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newGearCaracteristicTypeDto(source, binder);
    }

    /**
     * Create a new bean of type {@link GearCaracteristicTypeDto} via copying the given source bean.
     * <p>
     * This method uses only the given binder to copy properties.
     *
     * @param source source bean to copy from
     * @param binder binder used to do the copy
     * @param <BeanType> type of source
     * @return new instance of type {@code <BeanType>} with all properties copied
     */
    public static <BeanType extends GearCaracteristicTypeDto> BeanType newGearCaracteristicTypeDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The new bean is always exactly GearCaracteristicTypeDto, whatever the runtime type of
        // source. The unchecked cast adds no runtime check here.
        BeanType result = (BeanType) newGearCaracteristicTypeDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copy from {@code source} to {@code target} all properties of type {@link GearCaracteristicTypeDto} (says using the binders on this entity and the super-type binder).
     *
     * @param source source of copy
     * @param target target of copy
     * @param <BeanType> type of bean
     */
    public static <BeanType extends GearCaracteristicTypeDto> void copyGearCaracteristicTypeDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfGearCaracteristicTypeDto();
        // This also builds a binder per call. Target keeps its own runtime type, and only the
        // bound properties are overwritten.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);

    }

    /**
     * Copy from {@code source} to {@code target} all properties of type {@link GearCaracteristicTypeDto} using only the given binder.
     *
     * @param source source of copy
     * @param target target of copy
     * @param binder binder used to copy
     * @param <BeanType> type of bean
     */
    public static <BeanType extends GearCaracteristicTypeDto> void copyGearCaracteristicTypeDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        // The copied properties depend entirely on how the given binder was built.
        binder.copy(source, target);
    }

}
