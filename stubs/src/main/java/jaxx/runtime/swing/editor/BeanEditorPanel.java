/*
 * Stand-in for the JAXX runtime, which no registry serves: the common part of the stand-in's
 * bean editors. An editor is given a bean and the name of one of its properties; what the user
 * types or picks is written to that property through its setter (java.beans introspection).
 */
package jaxx.runtime.swing.editor;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class BeanEditorPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    protected Object bean;

    protected String property;

    /** True while the editor shows a value given by code: nothing is written back then. */
    protected boolean adjusting;

    public BeanEditorPanel() {
        super(new BorderLayout());
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    /** Enables or disables the editor's fields and buttons with it. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setChildrenEnabled(this, enabled);
    }

    private static void setChildrenEnabled(Container container, boolean enabled) {
        for (Component child : container.getComponents()) {
            child.setEnabled(enabled);
            if (child instanceof Container) {
                setChildrenEnabled((Container) child, enabled);
            }
        }
    }

    protected void write(Object value) {
        write(property, value);
    }

    /**
     * Writes {@code value} to the bean's property {@code name}, converted to the setter's type.
     * Nothing is written while adjusting, without a bean, or when the bean has no such setter.
     */
    protected void write(String name, Object value) {
        if (adjusting || bean == null || name == null) {
            return;
        }
        try {
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
                Method setter = descriptor.getWriteMethod();
                if (name.equals(descriptor.getName()) && setter != null) {
                    setter.trySetAccessible();
                    setter.invoke(bean, convert(value, descriptor.getPropertyType()));
                    return;
                }
            }
        } catch (IntrospectionException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot write " + name + " of " + bean, e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot write " + name + " of " + bean, e.getCause());
        }
    }

    /** @return a small button that runs {@code action}, hidden until a showReset(true) */
    public static JButton newResetButton(Runnable action) {
        JButton reset = new JButton("\u00d7");
        reset.setFocusable(false);
        reset.setVisible(false);
        reset.addActionListener(e -> action.run());
        return reset;
    }

    /** Runs {@code action} after each change of the document's text. */
    public static void onTextChange(Document document, Runnable action) {
        document.addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                action.run();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                action.run();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                action.run();
            }
        });
    }

    static Object convert(Object value, Class<?> type) {
        if (value == null) {
            // a primitive property takes its default value (0, false)
            return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null;
        }
        if (value instanceof Number && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class || type == int.class) {
                return number.intValue();
            }
            if (type == Long.class || type == long.class) {
                return number.longValue();
            }
            if (type == Float.class || type == float.class) {
                return number.floatValue();
            }
            if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
            if (type == Short.class || type == short.class) {
                return number.shortValue();
            }
            if (type == BigDecimal.class) {
                return new BigDecimal(number.toString());
            }
        }
        if (value instanceof Collection && !type.isInstance(value)) {
            return Set.class.isAssignableFrom(type) ? new LinkedHashSet<>((Collection<?>) value) : new ArrayList<>((Collection<?>) value);
        }
        return value;
    }
}
