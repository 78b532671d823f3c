/*
 * Static helpers for TripTypeDto beans: a class token, a factory, clones and in-place copies, each
 * transfer done by a nuiton Binder. Overloads without a binder derive one from typeOfTripTypeDto,
 * then perform the same copy as those that receive one.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedTripTypeHelper extends I18nReferentialHelper {

    public static <BeanType extends TripTypeDto> Class<BeanType> typeOfTripTypeDto() {
        // Returns the TripTypeDto class whatever BeanType is inferred at the call site.
        return (Class)TripTypeDto.class;
    }

    public static TripTypeDto newTripTypeDto() {
        return new TripTypeDto();
    }

    public static <BeanType extends TripTypeDto> BeanType newTripTypeDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedTripTypeHelper.typeOfTripTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return GeneratedTripTypeHelper.newTripTypeDto(source, binder);
    }

    public static <BeanType extends TripTypeDto> BeanType newTripTypeDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The clone is always a plain TripTypeDto, filled afterwards from the source.
        BeanType result = (BeanType)GeneratedTripTypeHelper.newTripTypeDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends TripTypeDto> void copyTripTypeDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedTripTypeHelper.typeOfTripTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends TripTypeDto> void copyTripTypeDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
