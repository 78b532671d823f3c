/*
 * Holds the package name that generated dto classes go in by default, alongside the bean
 * transformer context. Every other constructor argument is passed unchanged to the parent: the
 * object model, the tag values, the include flags, the class filter and the log. The package name
 * is kept in a public final field for templates to read.
 */
package fr.caldalio.observe.toolkit.eugene.templates;

import java.util.function.Predicate;

import org.nuiton.eugene.EugeneCoreTagValues;
import org.nuiton.eugene.LogProxy;
import org.nuiton.eugene.java.BeanTransformerContext;
import org.nuiton.eugene.java.BeanTransformerTagValues;
import org.nuiton.eugene.java.EugeneJavaTagValues;
import org.nuiton.eugene.models.object.ObjectModel;
import org.nuiton.eugene.models.object.ObjectModelClass;

/**
 * The classes of the dto model a dto template works on, with the package the dtos are generated
 * in.
 */
public class DtoTransformerContext extends BeanTransformerContext {

    /**
     * Public and final, so templates read it directly, and it is set once at construction.
     */
    public final String defaultPackageName;

    public DtoTransformerContext(ObjectModel model,
                                 String defaultPackageName,
                                 EugeneCoreTagValues coreTagValues,
                                 EugeneJavaTagValues javaTemplatesTagValues,
                                 BeanTransformerTagValues beanTagValues,
                                 boolean includeAbstract,
                                 boolean includeSkipped,
                                 Predicate<ObjectModelClass> filter,
                                 LogProxy log) {
        super(model, coreTagValues, javaTemplatesTagValues, beanTagValues, includeAbstract, includeSkipped, filter, log);
        this.defaultPackageName = defaultPackageName;
    }
}
