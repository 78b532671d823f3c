/*
 * Contract for tracking which id is open for each DTO type: bulk population and reset, per-type
 * get, set, open and close, the event name used for each type, and listener registration for those
 * events. canOpen reports whether a type may be opened given the open state of others.
 */
package fr.caldalio.observe.spi.application;

import fr.caldalio.observe.dto.IdDto;

import java.beans.PropertyChangeListener;
import java.io.Closeable;
import java.util.Set;

public interface ApplicationOpenDataIdContext extends Closeable {

    /**
     * Redeclared without IOException so callers of close need not catch it.
     */
    @Override
    void close();

    void resetOpen();

    /**
     * Merges the given ids into the open state; null entries are skipped.
     */
    void populateOpens(String... openIds);

    String getKey(Class<? extends IdDto> dtoType);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

    String[] getOpenIds();

    String[] getOpenIds(Class<? extends IdDto> dtoType);

    String getOpenProperty(Class<? extends IdDto> dtoType);

    Set<Class<? extends IdDto>> getOpenTypes();

    String getHigherOpenId();

    boolean isOpen(Class<? extends IdDto> dtoType);

    boolean isOpenId(Class<? extends IdDto> dtoType, String id);

    boolean canOpen(Class<? extends IdDto> dtoType);

    String getOpenId(Class<? extends IdDto> dtoType);

    void setOpenId(Class<? extends IdDto> dtoType, String id);

    void close(Class<? extends IdDto> dtoType);

    void open(Class<? extends IdDto> dtoType, String id);

}
