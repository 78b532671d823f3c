/*
 * Immutable result of a trip deletion that keeps a reference to the request it answers, not copies
 * of its identifiers, alongside a time value.
 */
package fr.caldalio.observe.services.service.trip;

import fr.caldalio.observe.services.dto.ObserveDto;

public class DeleteTripResult implements ObserveDto {

    private final DeleteTripRequest request;

    private final long time;

    public DeleteTripResult(DeleteTripRequest request, long time) {
        this.request = request;
        this.time = time;
    }

    public DeleteTripRequest getRequest() {
        return request;
    }

    public long getTime() {
        return time;
    }
}
