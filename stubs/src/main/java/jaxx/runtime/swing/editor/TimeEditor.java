/*
 * Stand-in for the JAXX runtime, which no registry serves: a label and a spinner of the hour and
 * minutes of a date. The date changed by the user (same day, new time) is written to the bean's
 * property as soon as the text typed reads as a time, as a text field writes its text; setDate
 * shows a date. "date" is a bound property.
 */
package jaxx.runtime.swing.editor;

import jaxx.runtime.JAXXObject;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import java.awt.BorderLayout;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimeEditor extends BeanEditorPanel {

    private static final long serialVersionUID = 1L;

    private final JLabel label = new JLabel();

    protected final JSpinner spinner = new JSpinner(new SpinnerDateModel());

    private Date date;

    /** True while the time typed is written: the text is then left as the user types it. */
    private boolean typing;

    public TimeEditor(JAXXObject ui) {
        spinner.setEditor(new JSpinner.DateEditor(spinner, "HH:mm"));
        spinner.addChangeListener(e -> timeChanged());
        JFormattedTextField field = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
        onTextChange(field.getDocument(), () -> typed(field));
        add(label, BorderLayout.WEST);
        add(spinner, BorderLayout.CENTER);
    }

    public Date getDate() {
        return date;
    }

    /** Shows {@code date} (00:00 for null). */
    public void setDate(Date date) {
        adjusting = true;
        try {
            if (!typing) {
                spinner.setValue(date == null ? withMinutes(new Date(0), 0) : date);
            }
        } finally {
            adjusting = false;
        }
        Date oldValue = this.date;
        this.date = date;
        firePropertyChange("date", oldValue, date);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    /** @return the minutes since midnight of {@code date} */
    public static int minutesOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /** @return the date of the same day as {@code day} at {@code minutes} since midnight */
    public static Date withMinutes(Date day, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, minutes / 60);
        calendar.set(Calendar.MINUTE, minutes % 60);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private void timeChanged() {
        if (!adjusting) {
            changeTime((Date) spinner.getValue());
        }
    }

    /** Writes the time typed, once it reads as one. */
    private void typed(JFormattedTextField field) {
        if (adjusting || field.getFormatter() == null) {
            return;
        }
        try {
            Date time = (Date) field.getFormatter().stringToValue(field.getText());
            if (minutesOf(time) == minutesOf(date == null ? (Date) spinner.getValue() : date)) {
                // the text shown again (on a change of focus), not a new time
                return;
            }
            typing = true;
            changeTime(time);
        } catch (ParseException e) {
            // not a time yet
        } finally {
            typing = false;
        }
    }

    private void changeTime(Date time) {
        Date oldValue = date;
        date = withMinutes(date == null ? new Date(0) : date, minutesOf(time));
        write(date);
        firePropertyChange("date", oldValue, date);
    }
}
