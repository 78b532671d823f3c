/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx widgets), which no registry serves: edits a
 * position as a quadrant (1 to 4) and the absolute values of its latitude and longitude, written
 * in the coordinate format. Each change by the user is written to the bean's property named for
 * it; setQuadrant, setLatitude and setLongitude show values.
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
import java.util.Objects;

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

    public CoordinatesEditor(JAXXObject ui) {
        JPanel fields = new JPanel(new GridLayout(1, 2));
        fields.add(latitude);
        fields.add(longitude);
        add(quadrant, BorderLayout.WEST);
        add(fields, BorderLayout.CENTER);
        quadrant.addActionListener(e -> write(propertyQuadrant, quadrant.getSelectedItem()));
        onTextChange(latitude.getDocument(), () -> write(propertyLatitude, format.parse(latitude.getText())));
        onTextChange(longitude.getDocument(), () -> write(propertyLongitude, format.parse(longitude.getText())));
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
        adjusting = true;
        try {
            quadrant.setSelectedItem(value);
        } finally {
            adjusting = false;
        }
    }

    public void setLatitude(Float value) {
        show(latitude, value);
    }

    public void setLongitude(Float value) {
        show(longitude, value);
    }

    /** Shows {@code value} in {@code field}, unless the field's text already stands for it. */
    private void show(JTextField field, Float value) {
        Float shown = format.parse(field.getText());
        if (Objects.equals(shown, value) && !field.getText().isEmpty()) {
            return;
        }
        adjusting = true;
        try {
            field.setText(value == null && !displayZeroWhenNull ? "" : format.format(value == null ? 0f : value));
        } finally {
            adjusting = false;
        }
    }
}
