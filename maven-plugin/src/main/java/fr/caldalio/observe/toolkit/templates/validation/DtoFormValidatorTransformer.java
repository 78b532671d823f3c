/*
 * Generates Struts/XWork validator XML files for model classes during the object-model-to-Java
 * transformation. transformFromModel builds a BeanTransformerContext whose predicate accepts
 * classes that have a "comment" attribute or a form tag value, then walks the selected classes.
 * For each one it sorts property names into lists by tag value and type, turns those lists into
 * per-field validator snippets for an error scope and a warning scope, and writes each non-empty
 * scope twice, as identical create and update files. The getProperties overloads feed the lists,
 * addValidators and generateGeneratedValidatorFile render them, and generateFile writes under the
 * configured output directory.
 */
package fr.caldalio.observe.toolkit.templates.validation;

import fr.caldalio.observe.dto.IdHelper;
import fr.caldalio.observe.toolkit.templates.ObserveTagValues;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;

import org.apache.commons.logging.LogFactory;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.codehaus.plexus.component.annotations.Component;
import org.nuiton.eugene.EugeneCoreTagValues;
import org.nuiton.eugene.GeneratorUtil;
import org.nuiton.eugene.LogProxy;
import org.nuiton.eugene.Template;
import org.nuiton.eugene.java.BeanTransformerContext;
import org.nuiton.eugene.java.BeanTransformerTagValues;
import org.nuiton.eugene.java.EugeneJavaTagValues;
import org.nuiton.eugene.java.JavaGeneratorUtil;
import org.nuiton.eugene.java.ObjectModelTransformerToJava;
import org.nuiton.eugene.models.object.ObjectModel;
import org.nuiton.eugene.models.object.ObjectModelAttribute;
import org.nuiton.eugene.models.object.ObjectModelClass;
import org.nuiton.eugene.models.object.ObjectModelPackage;

/**
 * Template to generate generated form validators.
 */
@Component(role = Template.class, hint = "fr.caldalio.observe.toolkit.templates.validation.DtoFormValidatorTransformer")
public class DtoFormValidatorTransformer extends ObjectModelTransformerToJava {

    /**
     * Outer document template; its single positional argument receives every rendered field block,
     * already joined with newlines.
     */
    private static final String FILE_TEMPLATE = "" +
            "<!DOCTYPE validators PUBLIC\n" +
            "    \"-//Apache Struts//XWork Validator 1.0.3//EN\"\n" +
            "    \"http://struts.apache.org/dtds/xwork-validator-1.0.3.dtd\">\n" +
            "<validators>\n" +
            "\n" +
            "%1$s\n" +
            "</validators>";

    /**
     * %1$s is the property name and %2$s its validator snippets; each snippet already ends with a
     * newline, so none is added before the closing tag.
     */
    private static final String FIELD_TEMPLATE = "" +
            "  <field name=\"%1$s\">\n" +
            "%2$s" +
            "  </field>\n";

    /**
     * %1$s is the simple type name of a referential reference property (the value from the map
     * form of getProperties), and %2$s is the scope-specific validator type, so one template
     * serves both error and warning scopes.
     */
    private static final String DISABLED_FIELD_TEMPLATE = "" +
            "    <!-- %1$s disabled -->\n" +
            "    <field-validator type=\"%2$s\" short-circuit=\"true\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    /**
     * %1$s receives the comma-joined names of the referential properties; for properties gear and
     * species it becomes "gear,species", in TreeMap key order.
     */
    private static final String COMMENT_NEED_FIELD_TEMPLATE = "" +
            "    <!-- comment length -->\n" +
            "    <field-validator type=\"commentLengthFieldDto\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n" +
            "    <!-- comment needed from one of the selected referential -->\n" +
            "    <field-validator type=\"commentNeeded\" short-circuit=\"true\">\n" +
            "      <param name=\"propertyNames\">%1$s</param>\n" +
            "      <message/>\n" +
            "    </field-validator>\n";
    /**
     * Contains no format placeholder, so it is added to the map as is, without String.format.
     */
    private static final String COMMENT_LENGTH_ONLY_FIELD_TEMPLATE = "" +
            "    <!-- comment length -->\n" +
            "    <field-validator type=\"commentLengthFieldDto\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    /**
     * The three mandatory templates and the three not-filled templates each take only the property
     * name as %1$s, supplied by addValidators; the mandatory ones go to the error scope and the
     * not-filled ones to the warning scope.
     */
    private static final String MANDATORY_FIELD_TEMPLATE = "" +
            "    <!-- %1$s is mandatory -->\n" +
            "    <field-validator type=\"mandatory\" short-circuit=\"true\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    private static final String MANDATORY_STRING_FIELD_TEMPLATE = "" +
            "    <!-- %1$s is a mandatory string -->\n" +
            "    <field-validator type=\"mandatoryString\" short-circuit=\"true\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    private static final String MANDATORY_COLLECTION_FIELD_TEMPLATE = "" +
            "    <!-- %1$s is a mandatory collection -->\n" +
            "    <field-validator type=\"mandatoryCollection\" short-circuit=\"true\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    private static final String NOT_FILLED_FIELD_TEMPLATE = "" +
            "    <!-- %1$s should be filled -->\n" +
            "    <field-validator type=\"notFilled\" short-circuit=\"true\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    private static final String NOT_FILLED_STRING_FIELD_TEMPLATE = "" +
            "    <!-- %1$s string should be filled -->\n" +
            "    <field-validator type=\"stringNotFilled\" short-circuit=\"true\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    private static final String NOT_FILLED_COLLECTION_FIELD_TEMPLATE = "" +
            "    <!-- %1$s collection should be filled -->\n" +
            "    <field-validator type=\"collectionNotFilled\" short-circuit=\"true\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    private static final String REFERENTIAL_UNIQUE_FIELD_TEMPLATE = "" +
            "    <!-- %1$s should be unique -->\n" +
            "    <field-validator type=\"referentialUniqueField\" short-circuit=\"true\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    private static final String POSITIVE_NUMBER_FIELD_TEMPLATE = "" +
            "    <!-- %1$s is a positive number -->\n" +
            "    <field-validator type=\"positiveNumber\" short-circuit=\"true\">\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    /**
     * Shares the positiveNumber validator type with the template above and differs only by the
     * strict parameter; a property tagged both ways gets both snippets.
     */
    private static final String STRICTLY_POSITIVE_NUMBER_FIELD_TEMPLATE = "" +
            "    <!-- %1$s is a strictly positive number -->\n" +
            "    <field-validator type=\"positiveNumber\" short-circuit=\"true\">\n" +
            "      <param name=\"strict\">true</param>\n" +
            "      <message/>\n" +
            "    </field-validator>\n";

    /**
     * Used only by generateFile; the transformation context and the debug message go through
     * getLog instead.
     */
    private static final Logger log = LogManager.getLogger(DtoFormValidatorTransformer.class);

    /**
     * Tag value helpers created once per transformer instance; the first three are handed to the
     * context, and observeTagValues is queried for every attribute.
     */
    private final EugeneCoreTagValues coreTagValues = new EugeneCoreTagValues();
    private final EugeneJavaTagValues javaTemplatesTagValues = new EugeneJavaTagValues();
    private final BeanTransformerTagValues beanTagValues = new BeanTransformerTagValues();
    private final ObserveTagValues observeTagValues = new ObserveTagValues();

    @Override
    public void transformFromModel(ObjectModel model) {
        super.transformFromModel(model);

        BeanTransformerContext context = new BeanTransformerContext(
                model,
                coreTagValues,
                javaTemplatesTagValues,
                beanTagValues,
                false,
                false,
                input -> {
                    // The predicate checks both getAttributes and getAllOtherAttributes, the same
                    // lists the main loop inspects, so selection and generation look at the same
                    // attributes.
                    ObjectModelPackage aPackage = model.getPackage(input.getPackageName());
                    Collection<ObjectModelAttribute> attributes = new LinkedList<>(input.getAttributes());
                    attributes.addAll(input.getAllOtherAttributes());

                    boolean needComment = attributes.stream().anyMatch(e -> e.getName().equals("comment"));
                    String formTagValue = observeTagValues.getFormTagValue(input, aPackage);

                    // A class is accepted when it has an attribute named exactly "comment" or any
                    // non-null form tag value, even one other than "self".
                    return needComment || formTagValue != null;
                },
                getLog());
        context.report();

        for (ObjectModelClass beanClass : context.selectedClasses) {

            String packageName = beanClass.getPackageName();
            // The translated DTO name builds the output file names and appears in the debug
            // message.
            String dtoType = context.classesNameTranslation.get(beanClass);

            ObjectModelPackage thisPackage = getPackage(beanClass);

            // Decided from the package name alone; it gates the unique-field validators below.
            boolean referential = IdHelper.isReferentialFromPackageName(thisPackage.getName());

            // Objects.toString turns a missing tag into "" so that trim and the "self" comparison
            // cannot hit null.
            String formTagValue = Objects.toString(observeTagValues.getFormTagValue(beanClass, thisPackage), "").trim();

            Collection<ObjectModelAttribute> attributes = new LinkedList<>(beanClass.getAttributes());
            attributes.addAll(beanClass.getAllOtherAttributes());
            boolean needComment = attributes.stream().anyMatch(e -> e.getName().equals("comment"));
            // Classes accepted only through a form tag other than "self" are dropped here; for
            // example, form "edit" with no comment attribute produces no file.
            if (!needComment && !formTagValue.equals("self")) {

                // no comment field and form is not self, skip it
                continue;
            }

            // The three not-null filters overlap. A collection whose simple type is String matches
            // both the string and the collection filters, and any other collection matches both
            // the plain and the collection filters.
            List<String> mandatory = getProperties(attributes, a -> observeTagValues.isNotNull(a) && !"String".equals(GeneratorUtil.getSimpleName(a.getType())));
            List<String> mandatoryString = getProperties(attributes, a -> observeTagValues.isNotNull(a) && "String".equals(GeneratorUtil.getSimpleName(a.getType())));
            List<String> mandatoryCollection = getProperties(attributes, a -> observeTagValues.isNotNull(a) && GeneratorUtil.isNMultiplicity(a));

            // These removals make the three lists disjoint, with priority collection, then string,
            // then other. Each not-null property therefore gets exactly one mandatory validator.
            mandatory.removeAll(mandatoryString);
            mandatory.removeAll(mandatoryCollection);

            mandatoryString.removeAll(mandatoryCollection);

            // Same classification and disjointness rules for may-not-null properties, which feed
            // only the warning scope.
            List<String> mayNotNull = getProperties(attributes, a -> observeTagValues.isMayNotNull(a) && !"String".equals(GeneratorUtil.getSimpleName(a.getType())));
            List<String> mayNotNullString = getProperties(attributes, a -> observeTagValues.isMayNotNull(a) && "String".equals(GeneratorUtil.getSimpleName(a.getType())));
            List<String> mayNotNullCollection = getProperties(attributes, a -> observeTagValues.isMayNotNull(a) && GeneratorUtil.isNMultiplicity(a));

            mayNotNull.removeAll(mayNotNullString);
            mayNotNull.removeAll(mayNotNullCollection);

            mayNotNullString.removeAll(mayNotNullCollection);

            // Positive-number tags count only on the numeric types accepted by isNumber; a tag on
            // any other type is ignored.
            List<String> positiveNumber = getProperties(attributes, a -> isNumber(a) && observeTagValues.isPositiveNumber(a));

            List<String> strictlyPositiveNumber = getProperties(attributes, a -> isNumber(a) && observeTagValues.isStrictlyPositiveNumber(a));

            // For classes outside referential packages the captured flag is false, so this list is
            // always empty.
            List<String> referentialUnique = getProperties(attributes, a -> referential && observeTagValues.isUnique(a));

            // Map from referential reference property name to its type's simple name. It drives
            // the disabled-referential checks and the comment-needed parameter.
            Map<String, String> properties = getProperties(attributes);

            getLog().debug(String.format("form: %s, found %d properties.", dtoType, properties.size()));

            // The TreeMap writes fields in alphabetical order. Within a field, snippets keep the
            // order of the addValidators calls: mandatory, positive, strictly positive, unique,
            // then disabled.
            Map<String, List<String>> errorValidatorsByField = new TreeMap<>();

            addValidators(errorValidatorsByField, mandatory, MANDATORY_FIELD_TEMPLATE);
            addValidators(errorValidatorsByField, mandatoryString, MANDATORY_STRING_FIELD_TEMPLATE);
            addValidators(errorValidatorsByField, mandatoryCollection, MANDATORY_COLLECTION_FIELD_TEMPLATE);
            addValidators(errorValidatorsByField, positiveNumber, POSITIVE_NUMBER_FIELD_TEMPLATE);
            addValidators(errorValidatorsByField, strictlyPositiveNumber, STRICTLY_POSITIVE_NUMBER_FIELD_TEMPLATE);
            addValidators(errorValidatorsByField, referentialUnique, REFERENTIAL_UNIQUE_FIELD_TEMPLATE);

            Map<String, List<String>> warningValidatorsByField = new TreeMap<>();

            addValidators(warningValidatorsByField, mayNotNull, NOT_FILLED_FIELD_TEMPLATE);
            addValidators(warningValidatorsByField, mayNotNullString, NOT_FILLED_STRING_FIELD_TEMPLATE);
            addValidators(warningValidatorsByField, mayNotNullCollection, NOT_FILLED_COLLECTION_FIELD_TEMPLATE);

            // disabled referential is checked on both error and warning scopes
            for (Map.Entry<String, String> entry : properties.entrySet()) {

                // Every referential reference property gets a disabled check in both maps, so both
                // scopes become non-empty whenever such a property exists, even with no tag
                // values.
                String field = entry.getKey();
                String value = entry.getValue();

                errorValidatorsByField.computeIfAbsent(field, e -> new LinkedList<>())
                                      .add(String.format(DISABLED_FIELD_TEMPLATE, value, "checkDisabledReferentialOnErrorScope"));
                warningValidatorsByField.computeIfAbsent(field, e -> new LinkedList<>())
                                        .add(String.format(DISABLED_FIELD_TEMPLATE, value, "checkDisabledReferentialOnWarningScope"));

            }

            if (needComment) {

                // With a comment attribute but no referential reference property, there is nothing
                // for commentNeeded to watch, so only the length check is added.
                if (properties.isEmpty()) {

                    // only use comment length
                    errorValidatorsByField.computeIfAbsent("comment", e -> new LinkedList<>()).add(COMMENT_LENGTH_ONLY_FIELD_TEMPLATE);
                } else {

                    // need to check the comment is filled if one of the referential is selected
                    errorValidatorsByField.computeIfAbsent("comment", e -> new LinkedList<>()).add(String.format(COMMENT_NEED_FIELD_TEMPLATE, String.join(",", properties.keySet())));
                }
            }

            // Each package segment becomes a subdirectory, so package a.b.c writes to
            // outputDirectory/a/b/c.
            Path directory = configuration.getProperty("outputDirectory", File.class).toPath();
            for (String dir : packageName.split("\\.")) {
                directory = directory.resolve(dir);
            }

            // For a DTO type X, the files are named like GeneratedX-create-error-validation.xml.
            String fileNamePrefix = "Generated" + dtoType + "-";
            String fileNameSuffix = "-validation.xml";

            // The error map can still be empty for a "self" form class that has no comment
            // attribute, no referential reference property and no tagged property.
            if (!errorValidatorsByField.isEmpty()) {

                // generate error validator file and use it in create and update scope
                generateGeneratedValidatorFile(directory, fileNamePrefix + "create-error" + fileNameSuffix, errorValidatorsByField);
                generateGeneratedValidatorFile(directory, fileNamePrefix + "update-error" + fileNameSuffix, errorValidatorsByField);

            }

            if (!warningValidatorsByField.isEmpty()) {

                // generate warning validator file and use it in create and update scope
                generateGeneratedValidatorFile(directory, fileNamePrefix + "create-warning" + fileNameSuffix, warningValidatorsByField);
                generateGeneratedValidatorFile(directory, fileNamePrefix + "update-warning" + fileNameSuffix, warningValidatorsByField);

            }

        }

    }

    /**
     * Renders one field element per map entry. Snippets are joined with "\n" on top of their own
     * trailing newline, which leaves a blank line between validators.
     */
    private void generateGeneratedValidatorFile(Path dir, String fileName, Map<String, List<String>> validatorsByField) {
        List<String> fields = new LinkedList<>();

        for (Map.Entry<String, List<String>> entry : validatorsByField.entrySet()) {

            String propertyName = entry.getKey();
            List<String> validators = entry.getValue();

            fields.add(String.format(FIELD_TEMPLATE, propertyName, String.join("\n", validators)));

        }

        String fileContent = String.format(FILE_TEMPLATE, String.join("\n", fields));

        generateFile(dir.resolve(fileName), fileContent);

    }

    /**
     * Keeps navigable attributes whose type name ends with "Reference" and contains "referential"
     * (both case-sensitive). For example, a.referential.GearReference passes and
     * a.data.TripReference does not. The TreeMap sorts the names.
     */
    private Map<String, String> getProperties(Collection<ObjectModelAttribute> attributes) {

        Map<String, String> properties = new TreeMap<>();

        for (ObjectModelAttribute attr : attributes) {

            if (!attr.isNavigable()) {
                continue;
            }

            String type = attr.getType();
            if (!type.endsWith("Reference") || !type.contains("referential")) {
                continue;
            }

            // A later attribute with the same name replaces the earlier entry, so duplicate names
            // yield one property.
            properties.put(attr.getName(), JavaGeneratorUtil.getSimpleName(type));
        }
        return properties;
    }


    /**
     * Returns the names of navigable attributes that pass the filter, in attribute order.
     * Duplicate names are kept, and non-navigable attributes are never tested.
     */
    private List<String> getProperties(Collection<ObjectModelAttribute> attributes, Predicate<ObjectModelAttribute> filter) {

        List<String> properties = new LinkedList<>();

        for (ObjectModelAttribute attr : attributes) {

            if (!attr.isNavigable()) {
                continue;
            }

            if (filter.test(attr)) {

                String propertyName = attr.getName();
                properties.add(propertyName);
            }
        }
        return properties;
    }

    /**
     * Matches only the primitive and wrapper names listed, compared on the simple type name; for
     * example, BigDecimal or BigInteger types are not treated as numbers.
     */
    private boolean isNumber(ObjectModelAttribute a) {

        String type = GeneratorUtil.getSimpleName(a.getType());

        return "byte".equals(type) ||
                "short".equals(type) ||
                "Byte".equals(type) ||
                "Short".equals(type) ||
                "int".equals(type) ||
                "long".equals(type) ||
                "Integer".equals(type) ||
                "Long".equals(type) ||
                "float".equals(type) ||
                "double".equals(type) ||
                "Float".equals(type) ||
                "Double".equals(type);
    }


    /**
     * Formats the template with each field name and appends it to that field's list, creating the
     * list on first use. Call order therefore fixes snippet order.
     */
    private void addValidators(Map<String, List<String>> validatorsByField, List<String> fields, String template) {

        for (String field : fields) {

            validatorsByField.computeIfAbsent(field, e -> new LinkedList<>()).add(String.format(template, field));

        }
    }

    /**
     * Creates any missing parent directories, then writes the content. Files.write with no options
     * creates or truncates the target, so regeneration overwrites earlier output.
     */
    private void generateFile(Path target, String content) {


        try {

            if (!Files.exists(target.getParent())) {
                Files.createDirectories(target.getParent());
            }


            log.info("Generate validation file: " + target);
            // getBytes uses the platform default charset.
            Files.write(target, content.getBytes());

        } catch (IOException e) {
            // Any I/O failure becomes an IllegalStateException naming the target, which ends the
            // transformation.
            throw new IllegalStateException("Could not create file: " + target);
        }
    }

    /**
     * Wraps a commons-logging logger for the eugene API and builds a new proxy on every call.
     */
    protected LogProxy getLog() {
        return new LogProxy(LogFactory.getLog(getClass()));
    }
}
