/*
 * Static helpers that create and copy TripMapDto beans through a nuiton Binder. Each call to the
 * one-argument creator or the two-argument copier builds a new binder and runs it, the creator by
 * handing it to its overload that takes a binder, so a caller copying many beans can build one
 * binder and pass it to each call.
 */
package fr.caldalio.observe.services.dto;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedTripMapHelper extends DataHelper {

    /**
     * This is an unchecked cast that always returns TripMapDto.class, whatever BeanType is.
     */
    public static <BeanType extends TripMapDto> Class<BeanType> typeOfTripMapDto() {
        return (Class<BeanType>)TripMapDto.class;
    }

    public static TripMapDto newTripMapDto() {
        return new TripMapDto();
    }

    public static <BeanType extends TripMapDto> BeanType newTripMapDto(BeanType source) {
        // The binder comes from typeOfTripMapDto, so it is built for TripMapDto.class whatever the
        // runtime class of source.
        Class<BeanType> sourceType = typeOfTripMapDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTripMapDto(source, binder);
    }

    /**
     * This always creates a plain TripMapDto, and the cast to BeanType is not checked here.
     */
    public static <BeanType extends TripMapDto> BeanType newTripMapDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)newTripMapDto();
        // The result starts from the no-argument constructor and takes the values of source
        // through the binder, so it is a new object and never source itself.
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends TripMapDto> void copyTripMapDto( BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTripMapDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends TripMapDto> void copyTripMapDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

}
