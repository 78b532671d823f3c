/*
 * Binds the generic application context to ObserveTopiaPersistenceContext: each persistence
 * context it creates is of that class, built from the parameter the parent supplies.
 */
package fr.caldalio.observe.entities;

import org.nuiton.topia.persistence.internal.AbstractTopiaPersistenceContextConstructorParameter;

/**
 * The application context of the program: its persistence contexts are ObserveTopiaPersistenceContext.
 */
public class ObserveTopiaApplicationContext extends ObserveTopiaApplicationContextSupport<ObserveTopiaPersistenceContext> {

    public ObserveTopiaApplicationContext(ObserveTopiaConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected ObserveTopiaPersistenceContext newPersistenceContext(AbstractTopiaPersistenceContextConstructorParameter parameter) {
        // A new instance on each call; none is kept here.
        return new ObserveTopiaPersistenceContext(parameter);
    }
}
