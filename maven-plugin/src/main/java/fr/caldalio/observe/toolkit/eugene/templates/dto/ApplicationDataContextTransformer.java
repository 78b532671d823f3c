/*
 * Generates one Java class, named after the model plus ApplicationDataContext and extending
 * ApplicationDataContextSupport, with typed accessors for each DTO that carries a selected tag.
 * transformFromModel builds a DtoModel, reports its main context, then walks that context's
 * selected classes. It calls addSelectedMethods for each concrete class with a selected tag.
 * addSelectedMethods emits selection accessors, plus open and close accessors when the class also
 * has an open tag. Every generated body delegates to a generic superclass call keyed by the DTO
 * class literal.
 */
package fr.caldalio.observe.toolkit.eugene.templates.dto;

import fr.caldalio.observe.dto.IdHelper;
import fr.caldalio.observe.spi.application.ApplicationDataContext;
import fr.caldalio.observe.spi.application.ApplicationDataContextSupport;
import fr.caldalio.observe.toolkit.eugene.templates.DtoModel;
import fr.caldalio.observe.toolkit.eugene.templates.DtoTransformerContext;
import fr.caldalio.observe.toolkit.eugene.templates.ToolkitTagValues;

import org.apache.commons.logging.LogFactory;
import org.nuiton.eugene.EugeneCoreTagValues;
import org.nuiton.eugene.LogProxy;
import org.nuiton.eugene.java.BeanTransformerTagValues;
import org.nuiton.eugene.java.EugeneJavaTagValues;
import org.nuiton.eugene.java.JavaGeneratorUtil;
import org.nuiton.eugene.java.ObjectModelTransformerToJava;
import org.nuiton.eugene.models.object.ObjectModel;
import org.nuiton.eugene.models.object.ObjectModelClass;
import org.nuiton.eugene.models.object.ObjectModelJavaModifier;
import org.nuiton.eugene.models.object.ObjectModelOperation;

public class ApplicationDataContextTransformer extends ObjectModelTransformerToJava {

    @Override
    public void transformFromModel(ObjectModel model) {

        // Runs the base transformation before this class adds its own output.
        super.transformFromModel(model);

        DtoModel dtoModel = new DtoModel(
                new EugeneCoreTagValues(),
                new EugeneJavaTagValues(),
                new BeanTransformerTagValues(),
                new ToolkitTagValues(),
                getLog(),
                model,
                getDefaultPackageName()
        );

        DtoTransformerContext context = dtoModel.context;

        // report is called on the main context only, not on referenceContext or formContext.
        context.report();

        // For a model named Observe, the generated class is ObserveApplicationDataContext, placed
        // in ApplicationDataContext's package.
        ObjectModelClass output = createClass(model.getName() + "ApplicationDataContext", ApplicationDataContext.class.getPackage().getName());

        setSuperClass(output, ApplicationDataContextSupport.class);

        for (ObjectModelClass input : context.selectedClasses) {

            // Abstract classes are skipped even when they carry a selected tag.
            if (input.isAbstract()) {
                continue;
            }

            int selectedPriority = dtoModel.toolkitTagValues.getSelectedTagValue(input);
            // Any selected value of 0 or more enables the accessors, while an absent tag gives -1
            // and the class is skipped. The priority value itself is not otherwise used here.
            if (selectedPriority > -1) {
                if (isVerbose()) {
                    getLog().info("Detect selected dto: " + input.getQualifiedName());
                }
                int openPriority = dtoModel.toolkitTagValues.getOpenTagValue(input);
                // Whether the class is referential is decided from its package name, and this
                // choice sets how getCurrent reads the DTO.
                boolean referential = IdHelper.isReferentialFromPackageName(input.getPackageName());
                addSelectedMethods(output, input, openPriority > -1, referential);
            }
        }

    }

    /**
     * The DTO type is the model class's qualified name plus Dto. For a class fr.x.Trip, this
     * imports fr.x.TripDto and generates isSelectedTrip, getSelectedTripId,
     * setSelectedTripId(String) and getCurrentTrip returning TripDto.
     */
    private void addSelectedMethods(ObjectModelClass output, ObjectModelClass input, boolean useOpen, boolean referential) {
        String propertyName = input.getName();
        String dtoType = input.getQualifiedName() + "Dto";
        String dtoTypeSimpleName = JavaGeneratorUtil.getSimpleName(dtoType);

        // The import lets the generated bodies use the simple name, as in TripDto.class.
        addImport(output, dtoType);

        ObjectModelOperation isSelected = addOperation(output, "isSelected" + propertyName, boolean.class, ObjectModelJavaModifier.PUBLIC);
        setOperationBody(isSelected, ""
                + "\n"
                + "        return isSelected(" + dtoTypeSimpleName + ".class);\n"
                + "    ");

        // The name is kept in a variable because the referential body of getCurrent calls this
        // generated getter.
        String getSelectedIdMethodName = "getSelected" + propertyName + "Id";
        ObjectModelOperation getSelected = addOperation(output, getSelectedIdMethodName, String.class, ObjectModelJavaModifier.PUBLIC);
        setOperationBody(getSelected, ""
                + "\n"
                + "        return getSelectedId(" + dtoTypeSimpleName + ".class);\n"
                + "    ");

        ObjectModelOperation setSelected = addOperation(output, "setSelected" + propertyName + "Id", void.class, ObjectModelJavaModifier.PUBLIC);
        addParameter(setSelected, String.class, "selected" + propertyName + "Id");
        setOperationBody(setSelected, ""
                + "\n"
                + "        setSelectedId(" + dtoTypeSimpleName + ".class, selected" + propertyName + "Id);\n"
                + "    ");

        String methodName = referential ? "getReferential" : "getData";
        ObjectModelOperation getSelectedData = addOperation(output, "getCurrent" + propertyName, dtoType, ObjectModelJavaModifier.PUBLIC);

        // Referential DTOs are read by id, passing the currently selected id from the generated
        // getter. Other DTOs are read by type alone through getData.
        if (referential) {
            setOperationBody(getSelectedData, ""
                    + "\n"
                    + "        return getReferential(" + dtoTypeSimpleName + ".class, " + getSelectedIdMethodName + "());\n"
                    + "    ");
        } else {
            setOperationBody(getSelectedData, ""
                    + "\n"
                    + "        return getData(" + dtoTypeSimpleName + ".class);\n"
                    + "    ");
        }


        // Only classes with an open tag get these seven methods: isOpen, isOpen…Id, canOpen,
        // isSelectedOpen, getOpen…Id, setOpen…Id and close. Each one forwards to the superclass
        // method with the same base name.
        if (useOpen) {

            ObjectModelOperation isOpen = addOperation(output, "isOpen" + propertyName, boolean.class, ObjectModelJavaModifier.PUBLIC);
            setOperationBody(isOpen, ""
                    + "\n"
                    + "        return isOpen(" + dtoTypeSimpleName + ".class);\n"
                    + "    ");

            ObjectModelOperation isOpenId = addOperation(output, "isOpen" + propertyName + "Id", boolean.class, ObjectModelJavaModifier.PUBLIC);
            addParameter(isOpenId, String.class, "id");
            setOperationBody(isOpenId, ""
                    + "\n"
                    + "        return isOpenId(" + dtoTypeSimpleName + ".class, id);\n"
                    + "    ");

            ObjectModelOperation canOpen = addOperation(output, "canOpen" + propertyName, boolean.class, ObjectModelJavaModifier.PUBLIC);
            setOperationBody(canOpen, ""
                    + "\n"
                    + "        return canOpen(" + dtoTypeSimpleName + ".class);\n"
                    + "    ");

            ObjectModelOperation isSelectedOpen = addOperation(output, "isSelectedOpen" + propertyName, boolean.class, ObjectModelJavaModifier.PUBLIC);
            setOperationBody(isSelectedOpen, ""
                    + "\n"
                    + "        return isSelectedOpen(" + dtoTypeSimpleName + ".class);\n"
                    + "    ");

            ObjectModelOperation getOpen = addOperation(output, "getOpen" + propertyName + "Id", String.class, ObjectModelJavaModifier.PUBLIC);
            setOperationBody(getOpen, ""
                    + "\n"
                    + "        return getOpenId(" + dtoTypeSimpleName + ".class);\n"
                    + "    ");

            ObjectModelOperation setOpen = addOperation(output, "setOpen" + propertyName + "Id", void.class, ObjectModelJavaModifier.PUBLIC);
            addParameter(setOpen, String.class, "open" + propertyName + "Id");
            setOperationBody(setOpen, ""
                    + "\n"
                    + "        setOpenId(" + dtoTypeSimpleName + ".class, open" + propertyName + "Id);\n"
                    + "    ");

            ObjectModelOperation close = addOperation(output, "close" + propertyName, void.class, ObjectModelJavaModifier.PUBLIC);
            setOperationBody(close, ""
                    + "\n"
                    + "        close(" + dtoTypeSimpleName + ".class);\n"
                    + "    ");

        }

    }

    /**
     * Builds a new LogProxy over a commons-logging log for the runtime class on each call.
     * transformFromModel calls it once for DtoModel and again for every verbose message.
     */
    protected LogProxy getLog() {
        return new LogProxy(LogFactory.getLog(getClass()));
    }
}
