/*
 * Checks a dto-to-context mapping built from a one-entry map: the registered dto class gives back
 * the very context stored for it, get on that class gives the class itself, and a subclass of it
 * finds nothing.
 */
package fr.caldalio.observe.spi.mapping;

import com.google.common.collect.ImmutableMap;

import fr.caldalio.observe.dto.data.SimpleDto;
import fr.caldalio.observe.spi.context.SimpleDtoServiceContext;

import org.junit.Assert;
import org.junit.Test;

/**
 * A mapping gives the service context registered for a dto type, and the dto type of that context.
 */
public class DtoToServiceContextMappingTest {

    static class BasketDto extends SimpleDto {
        private static final long serialVersionUID = 1L;
    }

    static class SubBasketDto extends BasketDto {
        private static final long serialVersionUID = 1L;
    }

    @Test
    public void aRegisteredTypeGivesItsContextAndOnlyIt() {
        // SimpleDtoServiceContext is a functional interface, since a lambda implements it; here
        // its one abstract method reports BasketDto as the context's type.
        SimpleDtoServiceContext<BasketDto> context = () -> BasketDto.class;
        // The empty braces make an anonymous subclass, so the test builds the mapping straight
        // from the map it is given.
        SimpleDtoToServiceContextMapping mapping = new SimpleDtoToServiceContextMapping(ImmutableMap.of(BasketDto.class, context)) {
        };

        Assert.assertSame(context, mapping.fromDto(BasketDto.class));
        Assert.assertEquals(BasketDto.class, mapping.get(BasketDto.class));
        // SubBasketDto extends BasketDto, yet the test expects null, so an entry for a supertype
        // does not cover its subclasses.
        Assert.assertNull("the lookup is by exact class", mapping.fromDto(SubBasketDto.class));
    }
}
