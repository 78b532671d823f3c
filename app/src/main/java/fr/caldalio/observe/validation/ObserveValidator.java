package fr.caldalio.observe.validation;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.ObserveEntity;
import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jaxx.runtime.validator.swing.SwingValidator;

import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * The validator of the screens, with the rules of the entity model:
 * <ul>
 * <li>a not-null property of the entity (its type's list in {@link ObserveEntityEnum}) left empty
 * is an error; {@code lastUpdateDate}, stamped on save, is not asked of the user;</li>
 * <li>the comment is required when a chosen referential says {@code needComment}, where the
 * screen edits the comment (with no screen, always);</li>
 * <li>a disabled referential chosen is a warning.</li>
 * </ul>
 * The rules are the same in every context ({@code n1-create}, {@code n1-update}, ...).
 */
public class ObserveValidator<B> extends SwingValidator<B> {

    protected static final String COMMENT = "comment";

    public ObserveValidator(Class<B> beanClass, String context, NuitonValidatorScope... scopes) {
        super(beanClass, context, scopes);
    }

    public static <B> ObserveValidator<B> newValidator(Class<B> beanClass, String context) {
        return new ObserveValidator<>(beanClass, context);
    }

    public static <B> ObserveValidator<B> newValidator(Class<B> beanClass, String context, NuitonValidatorScope[] scopes) {
        return new ObserveValidator<>(beanClass, context, scopes);
    }

    @Override
    protected Map<String, Map<NuitonValidatorScope, List<String>>> validateBean(B bean) {
        Map<String, Map<NuitonValidatorScope, List<String>>> result = new LinkedHashMap<>();
        Map<String, Object> values = getValues(bean);
        for (String property : getNotNulls()) {
            if (!ObserveEntity.PROPERTY_LAST_UPDATE_DATE.equals(property) && isEmpty(values.get(property))) {
                add(result, property, NuitonValidatorScope.ERROR, I18n.t("observe.validation.required"));
            }
        }
        boolean commented = !isEmpty(values.get(COMMENT));
        // a screen that edits no comment can't ask for one; a validator with no screen checks all
        boolean commentEdited = values.containsKey(COMMENT) && (fieldRepresentations.isEmpty() || fieldRepresentations.containsKey(COMMENT));
        values.forEach((property, value) -> {
            for (ObserveReferentialEntity referential : getReferentials(value)) {
                if (referential.isNeedComment() && commentEdited && !commented) {
                    add(result, COMMENT, NuitonValidatorScope.ERROR, I18n.t("observe.validation.comment.needed", property));
                }
                if (referential.getStatus() == ReferenceStatus.disabled) {
                    add(result, property, NuitonValidatorScope.WARNING, I18n.t("observe.validation.referential.disabled", referential.getCode()));
                }
            }
        });
        return result;
    }

    protected String[] getNotNulls() {
        try {
            return ObserveEntityEnum.valueOf(getBeanClass()).getNotNulls();
        } catch (IllegalArgumentException e) {
            // not an entity of the model
            return new String[0];
        }
    }

    protected static Map<String, Object> getValues(Object bean) {
        try {
            Map<String, Object> result = new LinkedHashMap<>();
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
                if (descriptor.getReadMethod() != null && !"class".equals(descriptor.getName())) {
                    result.put(descriptor.getName(), descriptor.getReadMethod().invoke(bean));
                }
            }
            return result;
        } catch (IntrospectionException | ReflectiveOperationException e) {
            throw new IllegalStateException("could not read " + bean, e);
        }
    }

    protected static boolean isEmpty(Object value) {
        return value == null
               || value instanceof String && ((String) value).trim().isEmpty()
               || value instanceof Collection && ((Collection<?>) value).isEmpty();
    }

    protected static List<ObserveReferentialEntity> getReferentials(Object value) {
        if (value instanceof ObserveReferentialEntity) {
            return Collections.singletonList((ObserveReferentialEntity) value);
        }
        List<ObserveReferentialEntity> result = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                if (element instanceof ObserveReferentialEntity) {
                    result.add((ObserveReferentialEntity) element);
                }
            }
        }
        return result;
    }

    protected static void add(Map<String, Map<NuitonValidatorScope, List<String>>> result, String property, NuitonValidatorScope scope, String message) {
        List<String> messages = result.computeIfAbsent(property, p -> new EnumMap<>(NuitonValidatorScope.class)).computeIfAbsent(scope, s -> new ArrayList<>());
        if (!messages.contains(message)) {
            messages.add(message);
        }
    }
}
