/*
 * Stand-in for org.nuiton.eugene.java.EugeneJavaTagValues, which eugene 3.0 (the served version)
 * lacks: the tag values of the java templates that the project's templates read.
 */
package org.nuiton.eugene.java;

import org.nuiton.eugene.models.extension.tagvalue.TagValueUtil;
import org.nuiton.eugene.models.extension.tagvalue.provider.DefaultTagValueMetadatasProvider;
import org.nuiton.eugene.models.object.ObjectModel;

public class EugeneJavaTagValues extends DefaultTagValueMetadatasProvider {

    static final JavaTagValue USE_JAVA8 = new JavaTagValue("useJava8", "Generate code that uses java 8", boolean.class, "false", ObjectModel.class);

    public EugeneJavaTagValues() {
        super(USE_JAVA8);
    }

    @Override
    public String getDescription() {
        return "Tag values of the java templates";
    }

    /**
     * @return whether the model asks for code that uses java 8 (false when the tag is unset)
     */
    public boolean isUseJava8(ObjectModel model) {
        return TagValueUtil.findBooleanTagValue(USE_JAVA8, model);
    }
}
