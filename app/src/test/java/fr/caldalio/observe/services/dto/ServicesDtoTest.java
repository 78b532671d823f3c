/*
 * Checks the generated dto helpers and the dtos' own behaviour. Helpers copy a dto into a new one,
 * filter by a property and build unique indexes. Setters fire change events, references match by
 * type and id, and children are read by rank. ObserveModelInitializerRunner calls an initializer
 * in a set order. The sex and dataFile fixtures build dtos through the generated helper factories.
 */
package fr.caldalio.observe.services.dto;

import com.google.common.collect.ImmutableList;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.services.dto.longline.SetLonglineDto;
import fr.caldalio.observe.services.dto.longline.SetLonglineStubDto;
import fr.caldalio.observe.services.dto.referential.GeneratedReferentialHelper;
import fr.caldalio.observe.services.dto.referential.GeneratedSexHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SexDto;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.seine.GeneratedTargetLengthHelper;
import fr.caldalio.observe.services.dto.seine.TargetLengthDto;

import java.beans.PropertyChangeEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * The services dtos: their helpers copy, filter and index them, their setters tell listeners.
 */
public class ServicesDtoTest {

    /**
     * Makes a sex dto with only its id and code set.
     */
    private static SexDto sex(String id, String code) {
        SexDto dto = GeneratedSexHelper.newSexDto();
        dto.setId(id);
        dto.setCode(code);
        return dto;
    }

    /**
     * Callers pass a byte array, which the varargs parameter takes as the content.
     */
    private static DataFileDto dataFile(byte... content) {
        DataFileDto dto = GeneratedDataFileHelper.newDataFileDto();
        dto.setContent(content);
        return dto;
    }

    @Test
    public void aHelperCopiesADtoIntoANewOneWithTheBinder() {
        SexDto source = sex("sex-1", "F");
        source.setStatus(ReferenceStatus.enabled);
        source.setNeedComment(true);
        source.setLastUpdateDate(new Date(1000));

        // The copy must carry over every field set on the source: id, code, status, needComment
        // and date.
        SexDto copy = GeneratedSexHelper.newSexDto(source);

        Assert.assertNotSame(source, copy);
        Assert.assertEquals("sex-1", copy.getId());
        Assert.assertEquals("F", copy.getCode());
        Assert.assertEquals(ReferenceStatus.enabled, copy.getStatus());
        Assert.assertTrue(copy.isNeedComment());
        Assert.assertEquals(new Date(1000), copy.getLastUpdateDate());
    }

    @Test
    public void aSetterTellsTheListenersOfTheOldAndNewValue() {
        SexDto dto = sex("sex-1", "F");
        List<PropertyChangeEvent> events = new ArrayList<>();
        dto.addPropertyChangeListener(SexDto.PROPERTY_CODE, events::add);

        dto.setCode("M");
        // Setting the same value again fires nothing. setUri changes another property, which this
        // code-only listener does not hear.
        dto.setCode("M");
        dto.setUri("other property");

        Assert.assertEquals("one event, for the change of code only", 1, events.size());
        Assert.assertEquals("F", events.get(0).getOldValue());
        Assert.assertEquals("M", events.get(0).getNewValue());
    }

    @Test
    public void filtersAndIndexesGoByPropertyValue() {
        ImmutableList<SexDto> sexes = ImmutableList.of(sex("sex-1", "F"), sex("sex-2", "M"), sex("sex-3", "F"));

        // Two of the three dtos have code F.
        Assert.assertEquals(2, GeneratedReferentialHelper.filterByCode(sexes, "F").size());
        // The first two dtos hold F and M once each, so indexing them works. Indexing all three
        // throws because F appears twice.
        Assert.assertEquals("sex-2", GeneratedReferentialHelper.uniqueIndexByCode(sexes.subList(0, 2)).get("M").getId());
        try {
            GeneratedReferentialHelper.uniqueIndexByCode(sexes);
            Assert.fail("two dtos share the code F");
        } catch (IllegalArgumentException expected) {
            // expected
        }

        ImmutableList<DataFileDto> files = ImmutableList.of(dataFile(new byte[]{1, 2}), dataFile(new byte[]{3}));
        // A new array {1, 2} still finds the first file, so content keys compare bytes, not array
        // identity.
        Assert.assertSame(files.get(0), GeneratedDataFileHelper.uniqueIndexByContent(files).get(new byte[]{1, 2}));
        try {
            // Two files with equal content {3} count as duplicates.
            GeneratedDataFileHelper.uniqueIndexByContent(ImmutableList.of(dataFile(new byte[]{3}), dataFile(new byte[]{3})));
            Assert.fail("two files share a content");
        } catch (IllegalArgumentException expected) {
            // expected
        }
    }

    @Test
    public void aReferenceMatchesAnotherOfTheSameTypeAndId() {
        TargetLengthDto length = new TargetLengthDto();
        length.setSpecies(new ReferentialReference<>(SpeciesDto.class, "species-1"));
        TargetLengthDto other = new TargetLengthDto();
        other.setSpecies(new ReferentialReference<>(SpeciesDto.class, "species-2"));

        // The filter is given a new reference with the same type and id, and still matches
        // species-1's length.
        List<TargetLengthDto> found = GeneratedTargetLengthHelper.filterBySpecies(ImmutableList.of(length, other), new ReferentialReference<>(SpeciesDto.class, "species-1"));

        Assert.assertEquals(ImmutableList.of(length), found);
    }

    @Test
    public void aChildIsReadByItsRankAndIsNullPastTheEnd() {
        SetLonglineDto set = new SetLonglineDto();
        // Before any child is added there is no collection, and reading rank 0 gives null rather
        // than throwing.
        Assert.assertNull("no collection yet", set.getOtherSets(0));
        SetLonglineStubDto first = new SetLonglineStubDto();
        SetLonglineStubDto second = new SetLonglineStubDto();
        set.addOtherSets(first);
        set.addOtherSets(second);

        // Ranks start at 0, so rank 1 is the second child.
        Assert.assertSame(second, set.getOtherSets(1));
        // Ranks past the end, and negative ranks, both give null.
        Assert.assertNull(set.getOtherSets(2));
        Assert.assertNull(set.getOtherSets(-1));
    }

    @Test
    public void theRunnerStartsInitialisesEachTypeOnceThenEnds() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records the name of every method called on it and returns null.
        ObserveModelInitializer initializer = (ObserveModelInitializer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ObserveModelInitializer.class}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        });

        ObserveModelInitializerRunner.init(initializer);

        // The runner calls start first and end last.
        Assert.assertEquals("start", calls.get(0));
        Assert.assertEquals("end", calls.get(calls.size() - 1));
        // The call count equals the interface's method count and no name repeats, so no method
        // runs twice.
        Assert.assertEquals(ObserveModelInitializer.class.getMethods().length, calls.size());
        Assert.assertEquals(calls.size(), calls.stream().distinct().count());
    }
}
