/*
 * Static helpers for ProgramDto beans: create and copy them through a Binder, filter collections
 * by one property, and index collections by one property. For each of the thirteen properties
 * there is a getter constant, a new…Predicate factory, a filterBy… method that streams a
 * collection through that predicate, and a uniqueIndexBy… method that passes the constant to
 * Guava's Maps.uniqueIndex. No method keeps state between calls, and the only fields are these
 * final function constants.
 */
package fr.caldalio.observe.services.dto.referential;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.entities.constants.GearType;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedProgramHelper extends I18nReferentialHelper {

    /**
     * Getter constants are kept as java.util.function.Function, and the uniqueIndexBy methods
     * adapt them to Guava's key function with ::apply. A getter that yields null makes the
     * matching uniqueIndexBy call throw NullPointerException, because ImmutableMap refuses null
     * keys.
     */
    public static final Function<ProgramDto, Integer> NON_TARGET_OBSERVATION_FUNCTION = ProgramDto::getNonTargetObservation;

    public static final Function<ProgramDto, Integer> TARGET_DISCARDS_OBSERVATION_FUNCTION = ProgramDto::getTargetDiscardsObservation;

    public static final Function<ProgramDto, Integer> SAMPLES_OBSERVATION_FUNCTION = ProgramDto::getSamplesObservation;

    public static final Function<ProgramDto, Integer> OBJECTS_OBSERVATION_FUNCTION = ProgramDto::getObjectsObservation;

    public static final Function<ProgramDto, Integer> DETAILLED_ACTIVITIES_OBSERVATION_FUNCTION = ProgramDto::getDetailledActivitiesObservation;

    public static final Function<ProgramDto, Integer> MAMMALS_OBSERVATION_FUNCTION = ProgramDto::getMammalsObservation;

    public static final Function<ProgramDto, Integer> BIRDS_OBSERVATION_FUNCTION = ProgramDto::getBirdsObservation;

    public static final Function<ProgramDto, Integer> BAIT_OBSERVATION_FUNCTION = ProgramDto::getBaitObservation;

    public static final Function<ProgramDto, Date> START_DATE_FUNCTION = ProgramDto::getStartDate;

    public static final Function<ProgramDto, Date> END_DATE_FUNCTION = ProgramDto::getEndDate;

    public static final Function<ProgramDto, String> COMMENT_FUNCTION = ProgramDto::getComment;

    public static final Function<ProgramDto, GearType> GEAR_TYPE_FUNCTION = ProgramDto::getGearType;

    public static final Function<ProgramDto, ReferentialReference<OrganismDto>> ORGANISM_FUNCTION = ProgramDto::getOrganism;

    /**
     * Unchecked cast: the Class returned is ProgramDto.class whatever BeanType is, so binders
     * built from it copy the properties of ProgramDto.
     */
    public static <BeanType extends ProgramDto> Class<BeanType> typeOfProgramDto() {
        return (Class<BeanType>)ProgramDto.class;
    }

    public static ProgramDto newProgramDto() {
        return new ProgramDto();
    }

    /**
     * Builds a fresh Binder on every call; callers copying many beans can build one binder
     * themselves and pass it to the two-argument overload.
     */
    public static <BeanType extends ProgramDto> BeanType newProgramDto(BeanType source) {
        Class<BeanType> sourceType = typeOfProgramDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newProgramDto(source, binder);
    }

    public static <BeanType extends ProgramDto> BeanType newProgramDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The new bean comes from newProgramDto() and the cast is unchecked, so its runtime class
        // is ProgramDto even when the source's class is a subclass.
        BeanType result = (BeanType)newProgramDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into an existing target instead of creating one; like the one-argument newProgramDto,
     * it builds a new Binder on each call.
     */
    public static <BeanType extends ProgramDto> void copyProgramDto( BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfProgramDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Lets callers reuse one binder across many copies.
     */
    public static <BeanType extends ProgramDto> void copyProgramDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * The int argument is boxed to Integer before Objects.equals, so an argument of 3 matches a
     * getter value of 3. A bean whose value is null never matches.
     */
    public static <BeanType extends ProgramDto> Predicate<BeanType> newNonTargetObservationPredicate(int nonTargetObservation) {
        return o -> Objects.equals(nonTargetObservation, o.getNonTargetObservation());
    }

    /**
     * Returns a new list in the source's iteration order and leaves the source unchanged; an empty
     * source gives an empty list, and a null source throws NullPointerException. The other
     * filterBy methods behave the same way.
     */
    public static <BeanType extends ProgramDto> List<BeanType> filterByNonTargetObservation(Collection<BeanType> $source, int nonTargetObservation) {
        return $source.stream().filter(newNonTargetObservationPredicate(nonTargetObservation)).collect(Collectors.toList());
    }

    public static <BeanType extends ProgramDto> Predicate<BeanType> newTargetDiscardsObservationPredicate(int targetDiscardsObservation) {
        return o -> Objects.equals(targetDiscardsObservation, o.getTargetDiscardsObservation());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByTargetDiscardsObservation(Collection<BeanType> $source, int targetDiscardsObservation) {
        return $source.stream().filter(newTargetDiscardsObservationPredicate(targetDiscardsObservation)).collect(Collectors.toList());
    }

    public static <BeanType extends ProgramDto> Predicate<BeanType> newSamplesObservationPredicate(int samplesObservation) {
        return o -> Objects.equals(samplesObservation, o.getSamplesObservation());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterBySamplesObservation(Collection<BeanType> $source, int samplesObservation) {
        return $source.stream().filter(newSamplesObservationPredicate(samplesObservation)).collect(Collectors.toList());
    }

    public static <BeanType extends ProgramDto> Predicate<BeanType> newObjectsObservationPredicate(int objectsObservation) {
        return o -> Objects.equals(objectsObservation, o.getObjectsObservation());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByObjectsObservation(Collection<BeanType> $source, int objectsObservation) {
        return $source.stream().filter(newObjectsObservationPredicate(objectsObservation)).collect(Collectors.toList());
    }

    /**
     * Same boxed-int comparison as the other observation predicates; only the getter differs.
     */
    public static <BeanType extends ProgramDto> Predicate<BeanType> newDetailledActivitiesObservationPredicate(int detailledActivitiesObservation) {
        return o -> Objects.equals(detailledActivitiesObservation, o.getDetailledActivitiesObservation());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByDetailledActivitiesObservation(Collection<BeanType> $source, int detailledActivitiesObservation) {
        return $source.stream().filter(newDetailledActivitiesObservationPredicate(detailledActivitiesObservation)).collect(Collectors.toList());
    }

    public static <BeanType extends ProgramDto> Predicate<BeanType> newMammalsObservationPredicate(int mammalsObservation) {
        return o -> Objects.equals(mammalsObservation, o.getMammalsObservation());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByMammalsObservation(Collection<BeanType> $source, int mammalsObservation) {
        return $source.stream().filter(newMammalsObservationPredicate(mammalsObservation)).collect(Collectors.toList());
    }

    public static <BeanType extends ProgramDto> Predicate<BeanType> newBirdsObservationPredicate(int birdsObservation) {
        return o -> Objects.equals(birdsObservation, o.getBirdsObservation());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByBirdsObservation(Collection<BeanType> $source, int birdsObservation) {
        return $source.stream().filter(newBirdsObservationPredicate(birdsObservation)).collect(Collectors.toList());
    }

    public static <BeanType extends ProgramDto> Predicate<BeanType> newBaitObservationPredicate(int baitObservation) {
        return o -> Objects.equals(baitObservation, o.getBaitObservation());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByBaitObservation(Collection<BeanType> $source, int baitObservation) {
        return $source.stream().filter(newBaitObservationPredicate(baitObservation)).collect(Collectors.toList());
    }

    /**
     * Date.equals compares millisecond instants, so only an exact instant matches. A null argument
     * selects the beans that have no start date, since Objects.equals(null, null) is true.
     */
    public static <BeanType extends ProgramDto> Predicate<BeanType> newStartDatePredicate(Date startDate) {
        return o -> Objects.equals(startDate, o.getStartDate());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByStartDate(Collection<BeanType> $source, Date startDate) {
        return $source.stream().filter(newStartDatePredicate(startDate)).collect(Collectors.toList());
    }

    public static <BeanType extends ProgramDto> Predicate<BeanType> newEndDatePredicate(Date endDate) {
        return o -> Objects.equals(endDate, o.getEndDate());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByEndDate(Collection<BeanType> $source, Date endDate) {
        return $source.stream().filter(newEndDatePredicate(endDate)).collect(Collectors.toList());
    }

    /**
     * Exact, case-sensitive String comparison; a null argument matches only beans whose comment is
     * null.
     */
    public static <BeanType extends ProgramDto> Predicate<BeanType> newCommentPredicate(String comment) {
        return o -> Objects.equals(comment, o.getComment());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByComment(Collection<BeanType> $source, String comment) {
        return $source.stream().filter(newCommentPredicate(comment)).collect(Collectors.toList());
    }

    /**
     * A null gear type argument selects the beans that have no gear type.
     */
    public static <BeanType extends ProgramDto> Predicate<BeanType> newGearTypePredicate(GearType gearType) {
        return o -> Objects.equals(gearType, o.getGearType());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByGearType(Collection<BeanType> $source, GearType gearType) {
        return $source.stream().filter(newGearTypePredicate(gearType)).collect(Collectors.toList());
    }

    /**
     * Compares through the reference's equals method; a null argument selects the beans that have
     * no organism.
     */
    public static <BeanType extends ProgramDto> Predicate<BeanType> newOrganismPredicate(ReferentialReference<OrganismDto> organism) {
        return o -> Objects.equals(organism, o.getOrganism());
    }

    public static <BeanType extends ProgramDto> List<BeanType> filterByOrganism(Collection<BeanType> $source, ReferentialReference<OrganismDto> organism) {
        return $source.stream().filter(newOrganismPredicate(organism)).collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex keeps the source's iteration order and throws IllegalArgumentException when
     * two beans share a key. With values 1, 0, 1, the second 1 fails. Use
     * filterByNonTargetObservation when values can repeat.
     */
    public static <BeanType extends ProgramDto> ImmutableMap<Integer, BeanType> uniqueIndexByNonTargetObservation(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, NON_TARGET_OBSERVATION_FUNCTION::apply);
    }

    public static <BeanType extends ProgramDto> ImmutableMap<Integer, BeanType> uniqueIndexByTargetDiscardsObservation(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TARGET_DISCARDS_OBSERVATION_FUNCTION::apply);
    }

    public static <BeanType extends ProgramDto> ImmutableMap<Integer, BeanType> uniqueIndexBySamplesObservation(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SAMPLES_OBSERVATION_FUNCTION::apply);
    }

    public static <BeanType extends ProgramDto> ImmutableMap<Integer, BeanType> uniqueIndexByObjectsObservation(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, OBJECTS_OBSERVATION_FUNCTION::apply);
    }

    public static <BeanType extends ProgramDto> ImmutableMap<Integer, BeanType> uniqueIndexByDetailledActivitiesObservation(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, DETAILLED_ACTIVITIES_OBSERVATION_FUNCTION::apply);
    }

    public static <BeanType extends ProgramDto> ImmutableMap<Integer, BeanType> uniqueIndexByMammalsObservation(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MAMMALS_OBSERVATION_FUNCTION::apply);
    }

    public static <BeanType extends ProgramDto> ImmutableMap<Integer, BeanType> uniqueIndexByBirdsObservation(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BIRDS_OBSERVATION_FUNCTION::apply);
    }

    /**
     * As with every uniqueIndexBy method here, a duplicate or null key throws, so the index suits
     * only collections where the property is distinct.
     */
    public static <BeanType extends ProgramDto> ImmutableMap<Integer, BeanType> uniqueIndexByBaitObservation(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BAIT_OBSERVATION_FUNCTION::apply);
    }

    /**
     * Keys use Date's equals and hashCode, so two beans starting at the same millisecond collide
     * and throw.
     */
    public static <BeanType extends ProgramDto> ImmutableMap<Date, BeanType> uniqueIndexByStartDate(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, START_DATE_FUNCTION::apply);
    }

    public static <BeanType extends ProgramDto> ImmutableMap<Date, BeanType> uniqueIndexByEndDate(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, END_DATE_FUNCTION::apply);
    }

    /**
     * A bean with a null comment makes this throw NullPointerException, and two beans with the
     * same comment make it throw IllegalArgumentException.
     */
    public static <BeanType extends ProgramDto> ImmutableMap<String, BeanType> uniqueIndexByComment(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, COMMENT_FUNCTION::apply);
    }

    /**
     * At most one bean per gear type can be indexed; a second bean with the same gear type throws.
     */
    public static <BeanType extends ProgramDto> ImmutableMap<GearType, BeanType> uniqueIndexByGearType(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GEAR_TYPE_FUNCTION::apply);
    }

    /**
     * Keys rely on the reference's equals and hashCode; two beans holding equal organism
     * references throw.
     */
    public static <BeanType extends ProgramDto> ImmutableMap<ReferentialReference<OrganismDto>, BeanType> uniqueIndexByOrganism(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, ORGANISM_FUNCTION::apply);
    }

}
