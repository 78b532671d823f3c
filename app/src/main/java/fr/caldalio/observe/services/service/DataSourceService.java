/*
 * Data source service type; it declares no methods beyond ObserveService.
 */
package fr.caldalio.observe.services.service;

import fr.caldalio.observe.services.ObserveService;

public interface DataSourceService extends ObserveService {
}
