/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx widgets), which no registry serves: edits a
 * position as a quadrant (1 north-east, 2 south-east, 3 south-west, 4 north-west) and the
 * absolute values of its latitude and longitude, written in the coordinate format. Each change by
 * the user is written to the bean's property named for it, the coordinates with the signs of the
 * quadrant. The editor shows the bean's values as the bean changes; setQuadrant, setLatitude and
 * setLongitude show values, the quadrant read back from the signs when they don't fit the one shown.
 */
package org.nuiton.jaxx.widgets.gis.absolute;

import jaxx.runtime.JAXXObject;
import jaxx.runtime.swing.editor.BeanEditorPanel;
import org.nuiton.jaxx.widgets.gis.CoordinateFormat;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.function.Function;

public class CoordinatesEditor extends BeanEditorPanel {

    private static final long serialVersionUID = 1L;

    private final JComboBox<Integer> quadrant = new JComboBox<>(new Integer[]{null, 1, 2, 3, 4});

    private final JTextField latitude = new JTextField(8);

    private final JTextField longitude = new JTextField(8);

    private CoordinateFormat format = CoordinateFormat.dms;

    private boolean displayZeroWhenNull;

    private String propertyLatitude;

    private String propertyLongitude;

    private String propertyQuadrant;

    /** The coordinates shown, with their signs. */
    private Float latitudeValue;

    private Float longitudeValue;

    /** True while the editor writes to the bean: the bean's echo is not shown again. */
    private boolean writing;

    private final PropertyChangeListener beanListener = this::beanChanged;

    public CoordinatesEditor(JAXXObject ui) {
        JPanel fields = new JPanel(new GridLayout(1, 2));
        fields.add(latitude);
        fields.add(longitude);
        add(quadrant, BorderLayout.WEST);
        add(fields, BorderLayout.CENTER);
        quadrant.addActionListener(e -> quadrantPicked());
        onTextChange(latitude.getDocument(), () -> writeCoordinate(propertyLatitude, latitude, (Integer) quadrant.getSelectedItem()));
        onTextChange(longitude.getDocument(), () -> writeCoordinate(propertyLongitude, longitude, (Integer) quadrant.getSelectedItem()));
    }

    /** Edits {@code bean}: its values are shown now and each time it changes them. */
    @Override
    public void setBean(Object bean) {
        listenTo(this.bean, EventSetDescriptor::getRemoveListenerMethod);
        super.setBean(bean);
        listenTo(bean, EventSetDescriptor::getAddListenerMethod);
        if (bean != null) {
            setQuadrant((Integer) read(propertyQuadrant));
            setLatitude((Float) read(propertyLatitude));
            setLongitude((Float) read(propertyLongitude));
        }
    }

    private void listenTo(Object bean, Function<EventSetDescriptor, Method> method) {
        try {
            for (EventSetDescriptor descriptor : bean == null ? new EventSetDescriptor[0] : Introspector.getBeanInfo(bean.getClass()).getEventSetDescriptors()) {
                if ("propertyChange".equals(descriptor.getName())) {
                    method.apply(descriptor).invoke(bean, beanListener);
                }
            }
        } catch (IntrospectionException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot listen to " + bean, e);
        }
    }

    private Object read(String name) {
        try {
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
                if (descriptor.getName().equals(name) && descriptor.getReadMethod() != null) {
                    return descriptor.getReadMethod().invoke(bean);
                }
            }
            return null;
        } catch (IntrospectionException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + name + " of " + bean, e);
        }
    }

    private void beanChanged(PropertyChangeEvent event) {
        if (event.getPropertyName() == null) {
            return;
        }
        if (event.getPropertyName().equals(propertyQuadrant)) {
            setQuadrant((Integer) event.getNewValue());
        } else if (event.getPropertyName().equals(propertyLatitude)) {
            setLatitude((Float) event.getNewValue());
        } else if (event.getPropertyName().equals(propertyLongitude)) {
            setLongitude((Float) event.getNewValue());
        }
    }

    private void quadrantPicked() {
        Integer picked = (Integer) quadrant.getSelectedItem();
        if (adjusting || bean == null) {
            return;
        }
        writing = true;
        try {
            write(propertyQuadrant, picked);
            writeCoordinate(propertyLatitude, latitude, picked);
            writeCoordinate(propertyLongitude, longitude, picked);
        } finally {
            writing = false;
        }
    }

    /** Writes the coordinate typed in the field, with the sign that the quadrant gives it. */
    private void writeCoordinate(String name, JTextField field, Integer picked) {
        Float value = format.parse(field.getText());
        if (value != null && value != 0 && picked != null && (field == latitude ? picked == 2 || picked == 3 : picked == 3 || picked == 4)) {
            value = -value;
        }
        boolean echo = writing;
        writing = true;
        try {
            write(name, value);
        } finally {
            writing = echo;
        }
    }

    public void setPropertyLatitude(String propertyLatitude) {
        this.propertyLatitude = propertyLatitude;
    }

    public void setPropertyLongitude(String propertyLongitude) {
        this.propertyLongitude = propertyLongitude;
    }

    public void setPropertyQuadrant(String propertyQuadrant) {
        this.propertyQuadrant = propertyQuadrant;
    }

    public void setFormat(CoordinateFormat format) {
        this.format = format;
    }

    public void setDisplayZeroWhenNull(boolean displayZeroWhenNull) {
        this.displayZeroWhenNull = displayZeroWhenNull;
    }

    public void setQuadrant(Integer value) {
        if (writing) {
            return;
        }
        adjusting = true;
        try {
            quadrant.setSelectedItem(value);
        } finally {
            adjusting = false;
        }
    }

    public void setLatitude(Float value) {
        latitudeValue = value;
        show(latitude, value);
    }

    public void setLongitude(Float value) {
        longitudeValue = value;
        show(longitude, value);
    }

    /**
     * Shows {@code value} in {@code field}, unless the field's text already stands for it, and the
     * quadrant of the coordinates when their signs don't fit the one shown (a zero fits any).
     */
    private void show(JTextField field, Float value) {
        if (writing) {
            return;
        }
        Float shown = format.parse(field.getText());
        if (!Objects.equals(shown, value == null ? null : Math.abs(value)) || field.getText().isEmpty()) {
            adjusting = true;
            try {
                field.setText(value == null && !displayZeroWhenNull ? "" : format.format(value == null ? 0f : value));
            } finally {
                adjusting = false;
            }
        }
        Integer picked = (Integer) quadrant.getSelectedItem();
        if (latitudeValue != null && longitudeValue != null && (picked == null
                || latitudeValue * (picked == 2 || picked == 3 ? -1 : 1) < 0 || longitudeValue * (picked == 3 || picked == 4 ? -1 : 1) < 0)) {
            setQuadrant(longitudeValue >= 0 ? latitudeValue >= 0 ? 1 : 2 : latitudeValue >= 0 ? 4 : 3);
        }
    }
}
