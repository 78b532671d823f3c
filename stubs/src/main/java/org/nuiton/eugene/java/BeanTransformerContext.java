/*
 * Stand-in for org.nuiton.eugene.java.BeanTransformerContext, which eugene 3.0 (the served
 * version) lacks: the classes of a model that a bean template works on, and the name of the bean
 * generated for each (tags classNamePrefix + class name + classNameSuffix).
 */
package org.nuiton.eugene.java;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.function.Predicate;

import org.nuiton.eugene.EugeneCoreTagValues;
import org.nuiton.eugene.LogProxy;
import org.nuiton.eugene.models.object.ObjectModel;
import org.nuiton.eugene.models.object.ObjectModelClass;
import org.nuiton.eugene.models.object.ObjectModelPackage;

public class BeanTransformerContext {

    public final ObjectModel model;
    /** The classes kept, in the model's order. */
    public final ImmutableSet<ObjectModelClass> selectedClasses;
    /** The simple name of the bean generated for each kept class. */
    public final ImmutableMap<ObjectModelClass, String> classesNameTranslation;
    protected final LogProxy log;

    /**
     * @param includeAbstract keep abstract classes too
     * @param includeSkipped  keep classes (or classes of packages) tagged {@code skip} too
     * @param filter          the classes to keep, among the others
     */
    public BeanTransformerContext(ObjectModel model,
                                  EugeneCoreTagValues coreTagValues,
                                  EugeneJavaTagValues javaTemplatesTagValues,
                                  BeanTransformerTagValues beanTagValues,
                                  boolean includeAbstract,
                                  boolean includeSkipped,
                                  Predicate<ObjectModelClass> filter,
                                  LogProxy log) {
        this.model = model;
        this.log = log;
        ImmutableSet.Builder<ObjectModelClass> selectedClasses = ImmutableSet.builder();
        ImmutableMap.Builder<ObjectModelClass, String> classesNameTranslation = ImmutableMap.builder();
        for (ObjectModelClass aClass : model.getClasses()) {
            ObjectModelPackage aPackage = model.getPackage(aClass.getPackageName());
            if ((includeAbstract || !aClass.isAbstract()) && (includeSkipped || !EugeneCoreTagValues.isSkip(aClass, aPackage)) && filter.test(aClass)) {
                selectedClasses.add(aClass);
                String prefix = beanTagValues.getClassNamePrefixTagValue(aClass, aPackage, model);
                String suffix = beanTagValues.getClassNameSuffixTagValue(aClass, aPackage, model);
                classesNameTranslation.put(aClass, Objects.toString(prefix, "") + aClass.getName() + Objects.toString(suffix, ""));
            }
        }
        this.selectedClasses = selectedClasses.build();
        this.classesNameTranslation = classesNameTranslation.build();
    }

    /**
     * Logs the classes kept, with the name of their bean.
     */
    public void report() {
        log.info(String.format("%d class(es) selected in model %s.", selectedClasses.size(), model.getName()));
        classesNameTranslation.forEach((aClass, name) -> log.info(String.format("  %s \u2192 %s", aClass.getQualifiedName(), name)));
    }
}
