/*
 * Contract for tracking which id is selected for each DTO type. It covers bulk population from
 * ids, per-type get, set and test, the event name used for each type, and listener registration
 * for those events.
 */
package fr.caldalio.observe.spi.application;

import fr.caldalio.observe.dto.IdDto;

import java.beans.PropertyChangeListener;
import java.io.Closeable;
import java.util.Set;

/** En charge de la selection de données. */
public interface ApplicationSelectedDataIdContext extends Closeable {

    /**
     * Redeclared without IOException so callers of close need not catch it.
     */
    @Override
    void close();

    void resetSelected();

    void populateSelectedIds(String... selectedId);

    String[] getSelectedIds();

    String getSelectedProperty(Class<? extends IdDto> dtoType);

    String getKey(Class<? extends IdDto> dtoType);

    Set<Class<? extends IdDto>> getSelectedTypes();

    /**
     * In the shown implementation, this returns the selected id of the last registered type that
     * has one.
     */
    String getHigherSelectedId();

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

    boolean isSelected(Class<? extends IdDto> dtoType);

    boolean isSelectedId(Class<? extends IdDto> dtoType, String id);

    String getSelectedId(Class<? extends IdDto> dtoType);

    void setSelectedId(Class<? extends IdDto> dtoType, String id);

    boolean isSelectedOpen(Class<? extends IdDto> dtoType);

}
