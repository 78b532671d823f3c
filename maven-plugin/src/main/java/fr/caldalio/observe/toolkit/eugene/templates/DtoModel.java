/*
 * Gathers, in one immutable holder, what the DTO templates read from an ObjectModel: the tag-value
 * providers, the log, the Java 8 flag, the default package and three DtoTransformerContext
 * instances, each built with its own class filter. The first context's filter accepts every class
 * and, as a side effect, records which classes may get a helper and the helper name for each. The
 * other two filters accept only classes marked as references or referential, and classes with a
 * form tag. The helper set and helper-name map are frozen at the end of the constructor, after all
 * three contexts exist.
 */
package fr.caldalio.observe.toolkit.eugene.templates;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import fr.caldalio.observe.dto.IdHelper;

import java.util.Objects;

import org.nuiton.eugene.EugeneCoreTagValues;
import org.nuiton.eugene.LogProxy;
import org.nuiton.eugene.java.BeanTransformerTagValues;
import org.nuiton.eugene.java.EugeneJavaTagValues;
import org.nuiton.eugene.models.object.ObjectModel;
import org.nuiton.eugene.models.object.ObjectModelClass;
import org.nuiton.eugene.models.object.ObjectModelPackage;

/**
 * All fields are public and final, assigned once in the constructor, and callers read them
 * directly.
 */
public class DtoModel {

    public final EugeneCoreTagValues eugeneTagValues;
    public final EugeneJavaTagValues javaTemplatesTagValues;
    public final BeanTransformerTagValues beanTagValues;
    public final ToolkitTagValues toolkitTagValues;
    public final DtoTransformerContext context;
    public final DtoTransformerContext referenceContext;
    public final DtoTransformerContext formContext;
    public final ObjectModelPackage defaultPackage;
    public final boolean useJava8;
    public final LogProxy log;
    public final ObjectModel model;
    public final ImmutableSet<ObjectModelClass> helpers;
    public final ImmutableMap<ObjectModelClass, String> helpersNameTranslation;

    public DtoModel(EugeneCoreTagValues eugeneTagValues,
                    EugeneJavaTagValues javaTemplatesTagValues,
                    BeanTransformerTagValues beanTagValues,
                    ToolkitTagValues toolkitTagValues,
                    LogProxy log,
                    ObjectModel model,
                    String defaultPackageName) {
        this.eugeneTagValues = eugeneTagValues;
        this.javaTemplatesTagValues = javaTemplatesTagValues;
        this.beanTagValues = beanTagValues;
        this.toolkitTagValues = toolkitTagValues;
        this.log = log;
        this.model = model;
        useJava8 = javaTemplatesTagValues.isUseJava8(model);
        defaultPackage = model.getPackage(defaultPackageName);
        // These builders are filled from inside the first context's filter lambda below, so they
        // must exist before that context is created.
        ImmutableMap.Builder<ObjectModelClass, String> helpersNameTranslationBuilder = new ImmutableMap.Builder<>();
        ImmutableSet.Builder<ObjectModelClass> helpersBuilder = new ImmutableSet.Builder<>();
        context = new DtoTransformerContext(
                model,
                defaultPackageName,
                eugeneTagValues,
                javaTemplatesTagValues,
                beanTagValues,
                true,
                true, aClass -> {
            ObjectModelPackage aPackage = model.getPackage(aClass.getPackageName());
            boolean skip = EugeneCoreTagValues.isSkip(aClass, aPackage);
            // The helper tag is only queried when the class is not skipped, because the &&
            // short-circuits; a skipped class never lands in helpers.
            boolean canGenerateHelper = !skip && beanTagValues.isGenerateHelper(aClass, aPackage, model);
            if (canGenerateHelper) {
                helpersBuilder.add(aClass);
                String helperNamePrefix = beanTagValues.getHelperClassNamePrefixTagValue(aClass, aPackage, model);
                String helperNameSuffix = beanTagValues.getHelperClassNameSuffixTagValue(aClass, aPackage, model);
                // A missing prefix or suffix becomes an empty string, so class Trip with no prefix
                // and suffix Helper yields TripHelper.
                String generateHelperName = Objects.toString(helperNamePrefix, "") + aClass.getName() + Objects.toString(helperNameSuffix, "");
                helpersNameTranslationBuilder.put(aClass, generateHelperName);
            }
            // The filter always returns true, so it keeps every class; its only other effect is
            // recording helper data.
            return true;
        }, log);

        referenceContext = new DtoTransformerContext(
                model,
                defaultPackageName,
                eugeneTagValues,
                javaTemplatesTagValues,
                beanTagValues,
                false,
                false, input -> {
            ObjectModelPackage aPackage = model.getPackage(input.getPackageName());
            boolean referential = IdHelper.isReferentialFromPackageName(aPackage.getName());
            String referencesTagValue = toolkitTagValues.getReferencesTagValue(input);
            // The class is kept if it has a references tag value or if IdHelper treats its package
            // name as referential; either one alone is enough.
            return referencesTagValue != null || referential;
        }, log);
        formContext = new DtoTransformerContext(
                model,
                defaultPackageName,
                eugeneTagValues,
                javaTemplatesTagValues,
                beanTagValues,
                false,
                false, input -> {
            ObjectModelPackage aPackage = model.getPackage(input.getPackageName());
            String formTagValue = toolkitTagValues.getFormTagValue(input, aPackage);
            // The class is kept only when the form tag value, looked up with both the class and
            // its package, is present.
            return formTagValue != null;
        }, log);
        // ImmutableSet.Builder drops repeated classes, but ImmutableMap.Builder.build throws
        // IllegalArgumentException if the filter put the same class twice. Both collections hold
        // only what the filter added before this point.
        this.helpers = helpersBuilder.build();
        this.helpersNameTranslation = helpersNameTranslationBuilder.build();
    }

}
