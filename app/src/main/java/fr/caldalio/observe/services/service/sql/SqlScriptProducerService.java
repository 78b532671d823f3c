/*
 * SQL script producer service type; it declares no methods beyond ObserveService.
 */
package fr.caldalio.observe.services.service.sql;

import fr.caldalio.observe.services.ObserveService;

public interface SqlScriptProducerService extends ObserveService {
}
