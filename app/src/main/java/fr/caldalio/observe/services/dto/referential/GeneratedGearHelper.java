package fr.caldalio.observe.services.dto.referential;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Helper class to support the bean {@link GearDto}.
 *
 * @see GearDto
 */
public abstract class GeneratedGearHelper extends I18nReferentialHelper {

    /**
     * @param <BeanType> the type of bean
     * @return the bean type of {@link GearDto}
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <BeanType extends GearDto> Class<BeanType> typeOfGearDto() {
        // This always returns GearDto.class, even when BeanType is a subtype. The raw cast only
        // silences the generic mismatch.
        return (Class) GearDto.class;
    }

    /**
     * @return a new instance of {@link GearDto}
     */
    public static GearDto newGearDto() {
        return new GearDto();
    }

    /**
     * Create a new bean of type {@link GearDto} via copying the given source bean.
     * <p>
     * Both binders on {@link GearDto} and the super-type {@link I18nReferentialDto} will be used.
     *
     * @param source source bean to copy from
     * @param <BeanType> type of source
     * @return new instance of type {@code <BeanType>} with all properties copied
     */
    public static <BeanType extends GearDto> BeanType newGearDto(BeanType source) {
        Class<BeanType> sourceType = typeOfGearDto();
        // The binder is built again on each call and covers GearDto properties only.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newGearDto(source, binder);
    }

    /**
     * Create a new bean of type {@link GearDto} via copying the given source bean.
     * <p>
     * This method uses only the given binder to copy properties.
     *
     * @param source source bean to copy from
     * @param binder binder used to do the copy
     * @param <BeanType> type of source
     * @return new instance of type {@code <BeanType>} with all properties copied
     */
    public static <BeanType extends GearDto> BeanType newGearDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always a plain GearDto. Properties that exist only on a subtype of source
        // are not carried over.
        BeanType result = (BeanType) newGearDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copy from {@code source} to {@code target} all properties of type {@link GearDto} (says using the binders on this entity and the super-type binder).
     *
     * @param source source of copy
     * @param target target of copy
     * @param <BeanType> type of bean
     */
    public static <BeanType extends GearDto> void copyGearDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfGearDto();
        // This builds a binder per call. Pass a shared binder to the three-argument overload when
        // copying in a loop.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);

    }

    /**
     * Copy from {@code source} to {@code target} all properties of type {@link GearDto} using only the given binder.
     *
     * @param source source of copy
     * @param target target of copy
     * @param binder binder used to copy
     * @param <BeanType> type of bean
     */
    public static <BeanType extends GearDto> void copyGearDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        // The copied properties depend entirely on how the given binder was built.
        binder.copy(source, target);
    }

}
