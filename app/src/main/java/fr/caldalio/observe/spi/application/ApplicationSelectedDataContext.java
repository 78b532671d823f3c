/*
 * Contract for the DTO cache kept next to the selection. It covers looking up the selected data
 * DTO or a referential by id, adding and removing cached DTOs, and the referential list being
 * edited. It also carries the factory used on cache misses and the decorator service, plus
 * listener registration.
 */
package fr.caldalio.observe.spi.application;

import fr.caldalio.observe.dto.IdDto;
import fr.caldalio.observe.dto.IdDtoFactory;
import fr.caldalio.observe.dto.data.DataDto;
import fr.caldalio.observe.dto.decoration.DecoratorService;
import fr.caldalio.observe.dto.referential.ReferentialDto;

import java.beans.PropertyChangeListener;
import java.io.Closeable;
import java.util.List;
import java.util.Map;

/** En charge de du cache et des objects génériques. */
public interface ApplicationSelectedDataContext extends Closeable{

    /**
     * Redeclared without IOException so callers of close need not catch it.
     */
    @Override
    void close();

    void resetSelectedData();

    <D extends DataDto> D getData(Class<D> dtoType);

    <D extends ReferentialDto> D getReferential(Class<D> dtoType, String id);

    void add(IdDto dto);

    void remove(String id);

    List<?> getEditingReferentielList();

    void setEditingReferentielList(List<?> referentielList);

    Map<String, IdDto> getCache();

    /**
     * In the shown implementation, setting a factory also empties the cache.
     */
    void setIdDtoFactory(IdDtoFactory idDtoFactory);

    DecoratorService getDecoratorService();

    void setDecoratorService(DecoratorService decoratorService);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

}
