/*
 * Reads an object model from XML text, either from the test resource or inline, and applies a
 * template to it in a fresh output folder. It then checks the generated data context, the
 * validation files and the tag registrations. readModel and readDtoModel produce the model, apply
 * sets the configuration and runs the template, and each test inspects the written files.
 * Generated names take the model name as prefix, e.g. model Test gives TestApplicationDataContext
 * and model Empty gives EmptyApplicationDataContext.
 */
package fr.caldalio.observe.toolkit.templates;

import fr.caldalio.observe.toolkit.eugene.templates.dto.ApplicationDataContextTransformer;
import fr.caldalio.observe.toolkit.templates.validation.DtoFormValidatorTransformer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.nuiton.eugene.DefaultTemplateConfiguration;
import org.nuiton.eugene.Template;
import org.nuiton.eugene.TemplateConfiguration;
import org.nuiton.eugene.models.extension.tagvalue.provider.AggregateTagValueMetadatasProvider;
import org.nuiton.eugene.models.object.ObjectModelAttribute;
import org.nuiton.eugene.models.object.ObjectModelClass;
import org.nuiton.eugene.models.object.ObjectModel;
import org.nuiton.eugene.models.object.reader.XmlObjectModelReader;

/**
 * Applies the eugene templates to a small dto model read by eugene's model reader, as eugene's
 * generator does.
 */
public class EugeneTemplatesTest {

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    /**
     * The reader reads from a file, so the text is written out first. The fixed file name means a
     * second call in the same test fails, because TemporaryFolder.newFile throws when the file
     * already exists.
     */
    private ObjectModel readModel(String content) throws IOException {
        File modelFile = temporaryFolder.newFile("model.objectmodel");
        Files.writeString(modelFile.toPath(), content);
        return new XmlObjectModelReader().read(modelFile);
    }

    private ObjectModel readDtoModel() throws IOException {
        // getResourceAsStream returns null if the resource is missing from the test classpath,
        // which would make readAllBytes throw NullPointerException.
        try (var input = getClass().getResourceAsStream("/eugene/dto.objectmodel")) {
            return readModel(new String(input.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Each call writes into a new folder, so the two templates applied in one test never see each
     * other's output.
     */
    private Path apply(Template<ObjectModel> template, ObjectModel model) throws IOException {
        File outputDirectory = temporaryFolder.newFolder();
        Properties properties = new Properties();
        // The default package is the root for the generated packages seen below, e.g.
        // fr/caldalio/observe/dto/data/ps.
        properties.put(TemplateConfiguration.PROP_DEFAULT_PACKAGE, "fr.caldalio.observe.dto");
        properties.put(TemplateConfiguration.PROP_OVERWRITE, true);
        properties.put(TemplateConfiguration.PROP_CLASS_LOADER, getClass().getClassLoader());
        properties.put("outputDirectory", outputDirectory);
        // The configuration must be set before applyTemplate, which reads it.
        template.setConfiguration(new DefaultTemplateConfiguration(properties));
        template.applyTemplate(model, outputDirectory);
        return outputDirectory.toPath();
    }

    @Test
    public void applicationDataContextHasAccessorsOfSelectedAndOpenDtos() throws IOException {
        Path generated = apply(new ApplicationDataContextTransformer(), readDtoModel())
                .resolve("fr/caldalio/observe/spi/application/TestApplicationDataContext.java");
        String content = Files.readString(generated);
        Assert.assertTrue(content, content.contains("class TestApplicationDataContext extends ApplicationDataContextSupport"));
        Assert.assertTrue(content, content.contains("return getData(TripDto.class);"));
        Assert.assertTrue(content, content.contains("setOpenId(TripDto.class, openTripId);"));
        Assert.assertTrue(content, content.contains("return getData(ActivityDto.class);"));
        // Activity carries no open tag, so it gets data accessors but no isOpen accessor.
        Assert.assertFalse("Activity has no open tag", content.contains("isOpenActivity"));
        Assert.assertTrue(content, content.contains("return getReferential(VesselDto.class, getSelectedVesselId());"));
    }

    @Test
    public void formValidatorsFollowTheAttributeTags() throws IOException {
        Path directory = apply(new DtoFormValidatorTransformer(), readDtoModel());

        // Validators are written per DTO, per context (create or update) and per scope (error or
        // warning), under a Generated prefix. For Trip, the create and update error files must be
        // identical.
        String tripErrors = Files.readString(directory.resolve("fr/caldalio/observe/dto/data/ps/GeneratedTripDto-create-error-validation.xml"));
        Assert.assertTrue(tripErrors, tripErrors.contains("<field name=\"startDate\">"));
        Assert.assertTrue(tripErrors, tripErrors.contains("<field name=\"fishingTime\">"));
        Assert.assertTrue(tripErrors, tripErrors.contains("<field name=\"vessel\">"));
        Assert.assertTrue(tripErrors, tripErrors.contains("type=\"checkDisabledReferentialOnErrorScope\""));
        Assert.assertFalse("unique is only checked on referentials", tripErrors.contains("referentialUniqueField"));
        Assert.assertEquals(tripErrors, Files.readString(directory.resolve("fr/caldalio/observe/dto/data/ps/GeneratedTripDto-update-error-validation.xml")));

        // Selected for its comment only (no form tag).
        String activityWarnings = Files.readString(directory.resolve("fr/caldalio/observe/dto/data/ps/GeneratedActivityDto-create-warning-validation.xml"));
        Assert.assertTrue(activityWarnings, activityWarnings.contains("<field name=\"comment\">"));
        Assert.assertTrue(Files.exists(directory.resolve("fr/caldalio/observe/dto/data/ps/GeneratedActivityDto-create-error-validation.xml")));

        String vesselErrors = Files.readString(directory.resolve("fr/caldalio/observe/dto/referential/GeneratedVesselDto-create-error-validation.xml"));
        // The unique-field check appears on the referential VesselDto but never on the data Trip.
        Assert.assertTrue(vesselErrors, vesselErrors.contains("type=\"referentialUniqueField\""));
    }

    @Test
    public void emptyModelGivesAnEmptyContextAndNoValidator() throws IOException {
        // A model with no classes must still produce a context, but one without selection
        // accessors, and no validation file at all.
        ObjectModel model = readModel("<objectModel xmlns=\"http://nuiton.org/eugene/objectModel/v1\" name=\"Empty\" version=\"1\"/>");
        String content = Files.readString(apply(new ApplicationDataContextTransformer(), model).resolve("fr/caldalio/observe/spi/application/EmptyApplicationDataContext.java"));
        Assert.assertFalse(content, content.contains("isSelected"));
        try (var files = Files.walk(apply(new DtoFormValidatorTransformer(), model))) {
            Assert.assertEquals(0, files.filter(Files::isRegularFile).count());
        }
    }

    @Test
    public void eugeneFindsTheTagsOfTheTemplates() throws Exception {
        // Collects the tag metadata providers visible to the test class loader; the test passes
        // only if validate raises nothing for each tag on its element type.
        AggregateTagValueMetadatasProvider provider = new AggregateTagValueMetadatasProvider(getClass().getClassLoader());
        provider.validate("selected", ObjectModelClass.class);
        provider.validate("form", ObjectModelClass.class);
        provider.validate("navigationParent", ObjectModelClass.class);
        provider.validate("notNull", ObjectModelAttribute.class);
    }
}
