/*
 * Extends DataService and declares no methods; only its type sets it apart.
 */
package fr.caldalio.observe.services.service.data.ps;

import fr.caldalio.observe.services.service.data.DataService;

public interface TripService extends DataService {
}
