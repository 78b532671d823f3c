/*
 * Stand-in for org.nuiton.eugene.java.BeanTransformerTagValues, which eugene 3.0 (the served
 * version) lacks: the tag values that name the bean generated for a model class and its helper.
 * Each is looked up on the class, then its package, then the model.
 */
package org.nuiton.eugene.java;

import org.nuiton.eugene.models.extension.tagvalue.TagValueUtil;
import org.nuiton.eugene.models.extension.tagvalue.provider.DefaultTagValueMetadatasProvider;
import org.nuiton.eugene.models.object.ObjectModel;
import org.nuiton.eugene.models.object.ObjectModelClassifier;
import org.nuiton.eugene.models.object.ObjectModelPackage;

/**
 * Declares five tag values, each allowed on a classifier, a package or a model, and registers them
 * with the provider base. Each getter reads its value through TagValueUtil, given the classifier,
 * the package and the model. Only generateHelper and helperClassNameSuffix carry defaults, false
 * and Helper.
 */
public class BeanTransformerTagValues extends DefaultTagValueMetadatasProvider {

    static final JavaTagValue CLASS_NAME_PREFIX = tagValue("classNamePrefix", "Prefix of the generated bean's name", String.class, null);
    static final JavaTagValue CLASS_NAME_SUFFIX = tagValue("classNameSuffix", "Suffix of the generated bean's name", String.class, null);
    static final JavaTagValue GENERATE_HELPER = tagValue("generateHelper", "Generate a helper class for the bean", boolean.class, "false");
    static final JavaTagValue HELPER_CLASS_NAME_PREFIX = tagValue("helperClassNamePrefix", "Prefix of the generated helper's name", String.class, null);
    static final JavaTagValue HELPER_CLASS_NAME_SUFFIX = tagValue("helperClassNameSuffix", "Suffix of the generated helper's name", String.class, "Helper");

    public BeanTransformerTagValues() {
        super(CLASS_NAME_PREFIX, CLASS_NAME_SUFFIX, GENERATE_HELPER, HELPER_CLASS_NAME_PREFIX, HELPER_CLASS_NAME_SUFFIX);
    }

    private static JavaTagValue tagValue(String name, String description, Class<?> type, String defaultValue) {
        return new JavaTagValue(name, description, type, defaultValue, ObjectModelClassifier.class, ObjectModelPackage.class, ObjectModel.class);
    }

    @Override
    public String getDescription() {
        return "Tag values of the bean transformer";
    }

    public String getClassNamePrefixTagValue(ObjectModelClassifier classifier, ObjectModelPackage aPackage, ObjectModel model) {
        return TagValueUtil.findTagValue(CLASS_NAME_PREFIX, classifier, aPackage, model);
    }

    public String getClassNameSuffixTagValue(ObjectModelClassifier classifier, ObjectModelPackage aPackage, ObjectModel model) {
        return TagValueUtil.findTagValue(CLASS_NAME_SUFFIX, classifier, aPackage, model);
    }

    public boolean isGenerateHelper(ObjectModelClassifier classifier, ObjectModelPackage aPackage, ObjectModel model) {
        return TagValueUtil.findBooleanTagValue(GENERATE_HELPER, classifier, aPackage, model);
    }

    public String getHelperClassNamePrefixTagValue(ObjectModelClassifier classifier, ObjectModelPackage aPackage, ObjectModel model) {
        return TagValueUtil.findTagValue(HELPER_CLASS_NAME_PREFIX, classifier, aPackage, model);
    }

    public String getHelperClassNameSuffixTagValue(ObjectModelClassifier classifier, ObjectModelPackage aPackage, ObjectModel model) {
        return TagValueUtil.findTagValue(HELPER_CLASS_NAME_SUFFIX, classifier, aPackage, model);
    }
}
