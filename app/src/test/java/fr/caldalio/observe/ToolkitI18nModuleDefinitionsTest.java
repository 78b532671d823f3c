/*
 * Checks that the ServiceLoader registrations of I18nModuleDefinition resolve to exactly the six
 * listed classes, compared by class rather than by instance.
 */
package fr.caldalio.observe;

import fr.caldalio.observe.toolkit.I18nI18nModuleDefinition;

import io.ultreia.java4all.i18n.spi.I18nModuleDefinition;

import java.util.ServiceLoader;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.Assert;
import org.junit.Test;

public class ToolkitI18nModuleDefinitionsTest {

    @Test
    public void theSixModuleDefinitionsAreFoundAsServices() {
        // Collected into a set of classes, so duplicate registrations collapse; the equality below
        // fails on any missing or extra definition.
        Set<Class<?>> found = StreamSupport.stream(ServiceLoader.load(I18nModuleDefinition.class).spliterator(), false)
                .map(Object::getClass)
                .collect(Collectors.toSet());
        Assert.assertEquals(Set.of(
                ToolkitApiValidationI18nModuleDefinition.class,
                ToolkitApiServerI18nModuleDefinition.class,
                ToolkitApiI18nI18nModuleDefinition.class,
                ToolkitI18nModuleDefinition.class,
                ToolkitTestApiI18nModuleDefinition.class,
                I18nI18nModuleDefinition.class), found);
    }
}
