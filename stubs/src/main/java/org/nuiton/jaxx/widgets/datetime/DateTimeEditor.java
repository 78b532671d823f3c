/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx widgets), which no registry serves: a label, a
 * date picker for the day and a time editor. A change by the user writes to the bean the full
 * date (propertyDate), its day at midnight (propertyDayDate) and, for its time (propertyTimeDate),
 * the full date again (the time editor's date while no day is picked), each when it is named;
 * setDate shows a date.
 */
package org.nuiton.jaxx.widgets.datetime;

import jaxx.runtime.JAXXObject;
import jaxx.runtime.swing.editor.BeanEditorPanel;
import org.jdesktop.swingx.JXDatePicker;

import javax.swing.JLabel;
import java.awt.BorderLayout;
import java.util.Date;

import static jaxx.runtime.swing.editor.TimeEditor.minutesOf;
import static jaxx.runtime.swing.editor.TimeEditor.withMinutes;

public class DateTimeEditor extends BeanEditorPanel {

    private static final long serialVersionUID = 1L;

    private final JLabel label = new JLabel();

    private final JXDatePicker dayPicker = new JXDatePicker();

    private final TimeEditor timeEditor;

    private String propertyDayDate;

    private String propertyTimeDate;

    public DateTimeEditor(JAXXObject ui) {
        timeEditor = new TimeEditor(ui);
        add(label, BorderLayout.WEST);
        add(dayPicker, BorderLayout.CENTER);
        add(timeEditor, BorderLayout.EAST);
        dayPicker.addPropertyChangeListener("date", e -> dateChanged());
        timeEditor.addPropertyChangeListener("date", e -> dateChanged());
    }

    public void setPropertyDate(String propertyDate) {
        setProperty(propertyDate);
    }

    public void setPropertyDayDate(String propertyDayDate) {
        this.propertyDayDate = propertyDayDate;
    }

    public void setPropertyTimeDate(String propertyTimeDate) {
        this.propertyTimeDate = propertyTimeDate;
    }

    /** Shows {@code date}: its day in the picker, its time in the time editor. */
    public void setDate(Date date) {
        adjusting = true;
        try {
            dayPicker.setDate(date);
            timeEditor.setDate(date);
        } finally {
            adjusting = false;
        }
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setDateFormat(String dateFormat) {
        dayPicker.setFormats(dateFormat);
    }

    public void setShowTimeEditorSlider(boolean showTimeEditorSlider) {
        timeEditor.setShowTimeEditorSlider(showTimeEditorSlider);
    }

    public void setDateEditable(boolean dateEditable) {
        dayPicker.setEditable(dateEditable);
    }

    private void dateChanged() {
        if (adjusting) {
            return;
        }
        Date day = dayPicker.getDate() == null ? null : withMinutes(dayPicker.getDate(), 0);
        Date time = timeEditor.getDate();
        Date date = day == null ? null : withMinutes(day, time == null ? 0 : minutesOf(time));
        write(date);
        write(propertyDayDate, day);
        write(propertyTimeDate, date == null ? time : date);
    }
}
