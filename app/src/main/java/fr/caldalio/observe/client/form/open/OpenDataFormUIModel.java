package fr.caldalio.observe.client.form.open;

import fr.caldalio.observe.dto.data.OpenableDto;
import fr.caldalio.observe.dto.reference.DataDtoReference;

import org.jdesktop.beans.AbstractBean;

/**
 * The state of a form of openable data that its buttons follow: the mode (reading, updating,
 * creating), whether the data was modified and is valid, may be written, and may be opened again.
 * Each concrete form gives its own, firing a change of each property under its name.
 *
 * @param <D> the type of the data
 * @param <R> the type of the data's references
 */
public abstract class OpenDataFormUIModel<D extends OpenableDto, R extends DataDtoReference<D, R>> extends AbstractBean {

    public abstract boolean isReadingMode();

    public abstract boolean isUpdatingMode();

    public abstract boolean isCreatingMode();

    public abstract boolean isModified();

    public abstract boolean isValid();

    public abstract boolean isCanWrite();

    public abstract boolean isCanReopen();
}
