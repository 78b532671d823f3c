/*
 * Service contract with three trip operations, each taking a request object and returning its
 * matching result type; annotations on each method declare the permissions and request kind it
 * needs.
 */
package fr.caldalio.observe.services.service.trip;

import fr.caldalio.observe.services.ObserveService;
import fr.caldalio.observe.services.spi.PostRequest;
import fr.caldalio.observe.services.spi.ReadDataPermission;
import fr.caldalio.observe.services.spi.ReadReferentialPermission;
import fr.caldalio.observe.services.spi.Write;
import fr.caldalio.observe.services.spi.WriteDataPermission;

public interface TripManagementService extends ObserveService {

    @ReadDataPermission
    @ReadReferentialPermission
    @PostRequest
    ExportTripResult exportTrip(ExportTripRequest request);

    /**
     * Unlike export, which needs the two read permissions, delete and import both require
     * WriteDataPermission and the Write marker.
     */
    @WriteDataPermission
    @PostRequest
    @Write
    DeleteTripResult deleteTrip(DeleteTripRequest request);

    @WriteDataPermission
    @PostRequest
    @Write
    ImportTripResult importTrip(ImportTripRequest request);

}
