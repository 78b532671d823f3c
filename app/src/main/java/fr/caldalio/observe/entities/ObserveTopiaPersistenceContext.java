package fr.caldalio.observe.entities;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;

import org.nuiton.topia.persistence.internal.AbstractTopiaPersistenceContextConstructorParameter;

/**
 * A transaction on the database, with the DAO of each entity.
 */
public class ObserveTopiaPersistenceContext extends AbstractObserveTopiaPersistenceContext {

    public ObserveTopiaPersistenceContext(AbstractTopiaPersistenceContextConstructorParameter parameter) {
        super(parameter);
    }
}
