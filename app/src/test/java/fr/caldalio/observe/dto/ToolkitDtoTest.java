/*
 * Checks that ToolkitDataDtoBean derives new beans from an existing one, keeping what is not
 * replaced. It also checks that I18nReferentialDtoJavaBeanDefinition writes and reads properties
 * by name through functional setters and getters. The two nested subclasses give concrete dto
 * types to work on.
 */
package fr.caldalio.observe.dto;

import fr.caldalio.observe.dto.data.DataDto;
import fr.caldalio.observe.dto.data.ToolkitDataDtoBean;
import fr.caldalio.observe.dto.referential.I18nReferentialDto;
import fr.caldalio.observe.dto.referential.I18nReferentialDtoJavaBeanDefinition;
import fr.caldalio.observe.entities.constants.ReferenceStatus;

import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

/**
 * The toolkit dtos: the id beans of the navigation, and the bean definition of the translated
 * referential.
 */
public class ToolkitDtoTest {

    /**
     * An empty subclass whose class create records as the bean's type.
     */
    static class TripDto extends DataDto {
        private static final long serialVersionUID = 1L;
    }

    /**
     * An empty subclass the definition's setters and getters can act on.
     */
    static class SexDto extends I18nReferentialDto {
        private static final long serialVersionUID = 1L;
    }

    @Test
    public void anIdBeanOfAnotherIdKeepsItsTypeAndDate() {
        ToolkitDataDtoBean bean = ToolkitDataDtoBean.create(TripDto.class, "trip-1", new Date(1000));

        // of with a String gives a bean with the new id, the same type and the same last-update
        // date. The source bean keeps "trip-1".
        ToolkitDataDtoBean other = bean.of("trip-2");

        Assert.assertEquals("trip-1", bean.getId());
        Assert.assertEquals("trip-2", other.getTopiaId());
        Assert.assertEquals(TripDto.class, other.getType());
        Assert.assertEquals(new Date(1000), other.getLastUpdateDate());
        // of with a Date builds a bean with the new date but the same id.
        Assert.assertEquals("trip-1", bean.of(new Date(2000)).getId());
    }

    @Test
    public void theDefinitionWritesAndReadsTheReferentialProperties() {
        I18nReferentialDtoJavaBeanDefinition definition = new I18nReferentialDtoJavaBeanDefinition();
        SexDto sex = new SexDto();

        // setter looks up a property by name and returns a function taking the bean and the value.
        definition.setter("label2").accept(sex, "female");
        definition.setter("status").accept(sex, ReferenceStatus.disabled);
        // The version goes in as a long. Its getter must give back a Long equal to 3L for the
        // check below.
        definition.setter("version").accept(sex, 3L);

        Assert.assertEquals("female", sex.getLabel2());
        Assert.assertEquals("female", definition.getter("label2").apply(sex));
        Assert.assertEquals(ReferenceStatus.disabled, definition.getter("status").apply(sex));
        Assert.assertEquals(3L, definition.getter("version").apply(sex));
        // A new dto that was never stored reads persisted as false.
        Assert.assertEquals(false, definition.getter("persisted").apply(sex));
    }
}
