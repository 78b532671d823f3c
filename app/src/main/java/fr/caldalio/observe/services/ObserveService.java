package fr.caldalio.observe.services;

/**
 * Base of the program's services; the toolbox goals find the services as the interfaces that
 * extend it.
 */
public interface ObserveService {
}
