/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: finds the validators of
 * a screen and the editors of their fields from the @Validator and @ValidatorField annotations.
 */
package jaxx.runtime.validator.swing;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import jaxx.runtime.JAXXValidator;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;

public class SwingValidatorUtil {

    protected SwingValidatorUtil() {
    }

    /** @return the ids of the validators of the screen, its superclasses' first */
    public static List<String> detectValidators(JAXXValidator ui) {
        List<String> ids = new ArrayList<>();
        for (Field field : fields(ui)) {
            Validator validator = field.getAnnotation(Validator.class);
            if (validator != null && !ids.contains(validator.validatorId())) {
                ids.add(validator.validatorId());
            }
        }
        return ids;
    }

    /** Hands each validator of the screen the editors of its fields, held by fields or getters. */
    public static void detectValidatorFields(JAXXValidator ui) {
        for (Field field : fields(ui)) {
            ValidatorField meta = field.getAnnotation(ValidatorField.class);
            if (meta != null) {
                register(ui, meta, value(field::get, field, ui));
            }
        }
        for (Class<?> c = ui.getClass(); c != null; c = c.getSuperclass()) {
            for (Method getter : c.getDeclaredMethods()) {
                ValidatorField meta = getter.getAnnotation(ValidatorField.class);
                if (meta != null && getter.getParameterCount() == 0) {
                    register(ui, meta, value(getter::invoke, getter, ui));
                }
            }
        }
    }

    private static void register(JAXXValidator ui, ValidatorField meta, Object editor) {
        SwingValidator<?> validator = ui.getValidator(meta.validatorId());
        if (validator != null && editor instanceof JComponent) {
            for (String property : meta.propertyName()) {
                validator.setFieldRepresentation(property, (JComponent) editor);
            }
        }
    }

    /** Registers the editors of the validators' fields, then installs their UIs. */
    public static void installUI(JAXXValidator ui) {
        ui.registerValidatorFields();
        for (String id : ui.getValidatorIds()) {
            SwingValidator<?> validator = ui.getValidator(id);
            if (validator != null) {
                validator.installUIs();
            }
        }
    }

    private static List<Field> fields(Object ui) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = ui.getClass(); c != null; c = c.getSuperclass()) {
            fields.addAll(0, List.of(c.getDeclaredFields()));
        }
        return fields;
    }

    private interface Reader {
        Object read(Object ui) throws ReflectiveOperationException;
    }

    private static Object value(Reader reader, AccessibleObject member, Object ui) {
        try {
            member.setAccessible(true);
            return reader.read(ui);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + member, e);
        }
    }
}
