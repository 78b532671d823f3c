package fr.caldalio.observe.services;

/**
 * Gives the services of a model; the toolbox goal generate-services-provider writes one getter per
 * service in the interface of each model.
 */
public interface ServicesProvider {
}
