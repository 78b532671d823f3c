/*
 * Static helpers for WindDto beans: creating them, copying properties between beans with a nuiton
 * Binder, and selecting or keying beans by speed range or by wave height. The copy and clone
 * methods without a binder ask BinderFactory for one typed to WindDto, then make the same
 * binder.copy call as the overloads that accept a binder. The two value properties each have a
 * getter function, a predicate factory, a filter and a unique index. Each pair works the same way,
 * apart from the getter it reads.
 */
package fr.caldalio.observe.services.dto.referential.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedWindHelper extends I18nReferentialHelper {

    public static <BeanType extends WindDto> Class<BeanType> typeOfWindDto() {
      return (Class<BeanType>) (Class) WindDto.class;
    }

    public static WindDto newWindDto() {
        return new WindDto();
    }

    public static <BeanType extends  WindDto> BeanType newWindDto(BeanType source) {
        Class<BeanType> sourceType = (Class<BeanType>) typeOfWindDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newWindDto(source, binder);
    }

    /**
     * The new bean comes from newWindDto(), so its runtime class is WindDto even when BeanType
     * names a subclass. Reusing one binder across calls avoids a factory lookup per copy.
     */
    public static <BeanType extends  WindDto> BeanType newWindDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newWindDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies onto an existing target instead of creating one; the binder again targets
     * WindDto.class.
     */
    public static <BeanType extends  WindDto> void copyWindDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = (Class<BeanType>) typeOfWindDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends  WindDto> void copyWindDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static final Function<WindDto, String> SPEED_RANGE_FUNCTION = GeneratedWindDto::getSpeedRange;

    /**
     * Objects.equals makes a null speedRange match beans with a null speed range, and a non-null
     * value match only equal strings.
     */
    public static <BeanType extends WindDto> Predicate<BeanType> newSpeedRangePredicate(String speedRange) {
        return new Predicate<BeanType>() {
            @Override
            public boolean test(BeanType o) {
                return Objects.equals(speedRange, o.getSpeedRange());
            }
        };
    }

    /**
     * Returns a new list in source order; if nothing matches, for example when no bean has the
     * speed range asked for, the list is empty.
     */
    public static <BeanType extends WindDto> List<BeanType> filterBySpeedRange(Collection<BeanType> source, String speedRange) {
        return source.stream().filter(newSpeedRangePredicate(speedRange)).collect(Collectors.toList());
    }

    public static final Function<WindDto, String> WAVE_HEIGHT_FUNCTION = GeneratedWindDto::getWaveHeight;

    public static <BeanType extends WindDto> Predicate<BeanType> newWaveHeightPredicate(String waveHeight) {
        return new Predicate<BeanType>() {
            @Override
            public boolean test(BeanType o) {
                return Objects.equals(waveHeight, o.getWaveHeight());
            }
        };
    }

    /**
     * Same filtering as by speed range, but on getWaveHeight.
     */
    public static <BeanType extends WindDto> List<BeanType> filterByWaveHeight(Collection<BeanType> source, String waveHeight) {
        return source.stream().filter(newWaveHeightPredicate(waveHeight)).collect(Collectors.toList());
    }

    /**
     * uniqueIndex needs every speed range to be non-null and distinct. Two beans with the same
     * range raise IllegalArgumentException, and a null range raises NullPointerException.
     */
    public static <BeanType extends WindDto> ImmutableMap<String, BeanType> uniqueIndexBySpeedRange(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SPEED_RANGE_FUNCTION::apply);
    }

    /**
     * Same rules as the speed-range index, applied to wave height: two beans with equal wave
     * heights make the call fail.
     */
    public static <BeanType extends WindDto> ImmutableMap<String, BeanType> uniqueIndexByWaveHeight(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, WAVE_HEIGHT_FUNCTION::apply);
    }
}
