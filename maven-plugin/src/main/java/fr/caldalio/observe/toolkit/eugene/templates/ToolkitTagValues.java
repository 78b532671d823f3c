/*
 * Declares six tag values that the DTO generators read from the model, along with typed accessors
 * for them. The enum Store carries each tag's metadata: name, value type, allowed targets,
 * description and default. The provider constructor registers every Store constant, and each
 * accessor looks up one constant through TagValueUtil.findTagValue. The two numeric tags are
 * exposed as int, with -1 meaning the tag is absent.
 */
package fr.caldalio.observe.toolkit.eugene.templates;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import org.nuiton.eugene.models.extension.tagvalue.TagValueMetadata;
import org.nuiton.eugene.models.extension.tagvalue.TagValueUtil;
import org.nuiton.eugene.models.extension.tagvalue.matcher.EqualsTagValueNameMatcher;
import org.nuiton.eugene.models.extension.tagvalue.provider.DefaultTagValueMetadatasProvider;
import org.nuiton.eugene.models.object.ObjectModelClassifier;
import org.nuiton.eugene.models.object.ObjectModelPackage;
import org.nuiton.i18n.I18n;

public class ToolkitTagValues extends DefaultTagValueMetadatasProvider {

    public ToolkitTagValues() {
        // Passing Store.values() registers every constant, so a tag added to the enum is declared
        // here without any further change.
        super(Store.values());
    }

    @Override
    public String getDescription() {
        return "Tag values Observe";
    }

    public String getReferencesTagValue(ObjectModelClassifier classifier) {
        return TagValueUtil.findTagValue(Store.references, classifier);
    }

    public String getFormTagValue(ObjectModelClassifier classifier, ObjectModelPackage aPackage) {
        // Unlike the other getters, this lookup also receives the package, which matches form
        // being the only tag that targets ObjectModelPackage.
        return TagValueUtil.findTagValue(Store.form, classifier, aPackage);
    }

    public String getEntityTagValue(ObjectModelClassifier classifier) {
        return TagValueUtil.findTagValue(Store.entity, classifier);
    }

    public int getSelectedTagValue(ObjectModelClassifier classifier) {
        String tagValue = TagValueUtil.findTagValue(Store.selected, classifier);
        // An absent tag gives -1, which callers treat as not selected; a value such as 2 gives 2.
        // A non-numeric value makes Integer.valueOf throw NumberFormatException.
        return tagValue == null ? -1 : Integer.valueOf(tagValue);
    }

    public String getSelectedParentTagValue(ObjectModelClassifier classifier) {
        return TagValueUtil.findTagValue(Store.selectedParent, classifier);
    }

    public int getOpenTagValue(ObjectModelClassifier classifier) {
        String tagValue = TagValueUtil.findTagValue(Store.open, classifier);
        // Follows the same convention as getSelectedTagValue: -1 when the tag is absent,
        // NumberFormatException when the value is not numeric.
        return tagValue == null ? -1 : Integer.valueOf(tagValue);
    }

    /**
     * Constant names are the tag names used in models, since getName returns name(), so renaming a
     * constant renames the tag.
     */
    public enum Store implements TagValueMetadata {

        /**
         * Every constant has a null default value. The first string is an i18n key passed to
         * I18n.t, not a fixed description.
         */
        references("Pour qualifier les propriété à générer", String.class, null, ObjectModelClassifier.class),
        form("Pour qualifier les propriété à générer", String.class, null, ObjectModelClassifier.class, ObjectModelPackage.class),
        entity("Pour qualifier les propriété à générer", String.class, null, ObjectModelClassifier.class),
        selected("Pour qualifier les objects qui vont dans le context de selection", int.class, null, ObjectModelClassifier.class),
        selectedParent("Pour qualifier le parent d'un object qui va dans le context de selection", String.class, null, ObjectModelClassifier.class),
        open("Pour qualifier les objects qui vont dans le context de selection", int.class, null, ObjectModelClassifier.class);

        private final String i18nDescriptionKey;
        private final String defaultValue;
        private final Class<?> type;
        private final Set<Class<?>> targets;

        Store(String i18nDescriptionKey, Class<?> type, String defaultValue, Class<?>... targets) {
            // The targets are copied into an ImmutableSet, so the set returned by getTargets
            // cannot be modified.
            this.targets = ImmutableSet.copyOf(targets);
            this.type = type;
            this.i18nDescriptionKey = i18nDescriptionKey;
            this.defaultValue = defaultValue;
        }

        @Override
        public String getName() {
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
            return I18n.t(i18nDescriptionKey);
        }

        @Override
        public String getDefaultValue() {
            return defaultValue;
        }

        @Override
        public boolean isDeprecated() {
            return false;
        }

    }
}
