/*
 * Each typed accessor looks its tag up through TagValueUtil with one Store constant, and those
 * constants are also what the provider is built from, so the tag names read here and the tag names
 * declared are the same set. Boolean tags go through findBooleanTagValue, while the string tags
 * return the raw value found on the model element passed in.
 */
package fr.caldalio.observe.toolkit.templates;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import org.nuiton.eugene.EugeneCoreTagValues;
import org.nuiton.eugene.models.extension.tagvalue.TagValueMetadata;
import org.nuiton.eugene.models.extension.tagvalue.TagValueUtil;
import org.nuiton.eugene.models.extension.tagvalue.matcher.EqualsTagValueNameMatcher;
import org.nuiton.eugene.models.extension.tagvalue.provider.DefaultTagValueMetadatasProvider;
import org.nuiton.eugene.models.object.ObjectModelAttribute;
import org.nuiton.eugene.models.object.ObjectModelClassifier;
import org.nuiton.eugene.models.object.ObjectModelPackage;

/**
 * Declares the tag values the templates read from the dto model (forms, validation of the
 * attributes, navigation), and typed accessors for them.
 */
public class ObserveTagValues extends DefaultTagValueMetadatasProvider {

    public ObserveTagValues() {
        // Every Store constant is handed to the provider, so adding a constant declares a new tag
        // with no other change to this constructor.
        super(Store.values());
    }

    @Override
    public String getDescription() {
        return "Tag values Observe templates";
    }

    public String getFormTagValue(ObjectModelClassifier classifier, ObjectModelPackage aPackage) {
        // The form tag targets both classifiers and packages, so both elements are passed to the
        // lookup.
        return TagValueUtil.findTagValue(Store.form, classifier, aPackage);
    }

    public String getNavigationParentTagValue(ObjectModelClassifier classifier) {
        // navigationParent targets only classifiers, so only the classifier is searched.
        return TagValueUtil.findTagValue(Store.navigationParent, classifier);
    }

    public boolean isNotNull(ObjectModelAttribute attribute) {
        // notNull is the error variant; mayNotNull below is the warning variant of the same check,
        // and an attribute can carry either tag.
        return TagValueUtil.findBooleanTagValue(Store.notNull, attribute);
    }

    public boolean isMayNotNull(ObjectModelAttribute attribute) {
        return TagValueUtil.findBooleanTagValue(Store.mayNotNull, attribute);
    }

    public boolean isPositiveNumber(ObjectModelAttribute attribute) {
        // positiveNumber admits 0, while strictlyPositiveNumber below does not.
        return TagValueUtil.findBooleanTagValue(Store.positiveNumber, attribute);
    }

    public boolean isStrictlyPositiveNumber(ObjectModelAttribute attribute) {
        return TagValueUtil.findBooleanTagValue(Store.strictlyPositiveNumber, attribute);
    }

    /**
     * Reads eugene's own {@code unique} tag.
     */
    public boolean isUnique(ObjectModelAttribute attribute) {
        return EugeneCoreTagValues.isUnique(attribute);
    }

    /**
     * The constant names are the tag names matched in the model.
     */
    public enum Store implements TagValueMetadata {

        form("The form a dto is edited in", String.class, ObjectModelClassifier.class, ObjectModelPackage.class),
        navigationParent("The dto under which a dto is shown in the navigation", String.class, ObjectModelClassifier.class),
        navigationExtraParent("A second dto under which a dto is shown in the selection", String.class, ObjectModelClassifier.class),
        notNull("The attribute must be filled (error)", boolean.class, ObjectModelAttribute.class),
        mayNotNull("The attribute should be filled (warning)", boolean.class, ObjectModelAttribute.class),
        positiveNumber("The attribute is a number of 0 or more", boolean.class, ObjectModelAttribute.class),
        strictlyPositiveNumber("The attribute is a number of more than 0", boolean.class, ObjectModelAttribute.class);

        private final String description;
        private final Class<?> type;
        private final Set<Class<?>> targets;

        Store(String description, Class<?> type, Class<?>... targets) {
            this.description = description;
            this.type = type;
            // The targets are copied into an immutable set, so duplicate target classes collapse
            // to one.
            this.targets = ImmutableSet.copyOf(targets);
        }

        @Override
        public String getName() {
            // The tag name is the constant's name, so renaming a constant renames the tag that
            // every model must use.
            return name();
        }

        @Override
        public Set<Class<?>> getTargets() {
            return targets;
        }

        @Override
        public Class<?> getType() {
            return type;
        }

        @Override
        public Class<EqualsTagValueNameMatcher> getMatcherClass() {
            return EqualsTagValueNameMatcher.class;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getDefaultValue() {
            // No tag declares a default value.
            return null;
        }

        @Override
        public boolean isDeprecated() {
            return false;
        }
    }
}
