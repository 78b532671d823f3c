/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx widgets), which no registry serves: the time
 * editor of jaxx.runtime.swing.editor.TimeEditor under the newer names, with an optional slider
 * of the minutes of the day that moves with the spinner.
 */
package org.nuiton.jaxx.widgets.datetime;

import jaxx.runtime.JAXXObject;

import javax.swing.JSlider;
import java.awt.BorderLayout;
import java.util.Date;

public class TimeEditor extends jaxx.runtime.swing.editor.TimeEditor {

    private static final long serialVersionUID = 1L;

    private final JSlider slider = new JSlider(0, 24 * 60 - 1, 0);

    public TimeEditor(JAXXObject ui) {
        super(ui);
        slider.setVisible(false);
        add(slider, BorderLayout.SOUTH);
        slider.addChangeListener(e -> {
            if (slider.getValue() != minutesOf((Date) spinner.getValue())) {
                spinner.setValue(withMinutes((Date) spinner.getValue(), slider.getValue()));
            }
        });
        spinner.addChangeListener(e -> slider.setValue(minutesOf((Date) spinner.getValue())));
    }

    public void setPropertyTime(String propertyTime) {
        setProperty(propertyTime);
    }

    public void setTime(Date time) {
        setDate(time);
    }

    public void setShowTimeEditorSlider(boolean showTimeEditorSlider) {
        slider.setVisible(showTimeEditorSlider);
    }
}
