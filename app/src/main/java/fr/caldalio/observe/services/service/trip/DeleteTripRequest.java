/*
 * Immutable request naming the program and trip to delete; both identifiers are set once by the
 * constructor and only read back through getters.
 */
package fr.caldalio.observe.services.service.trip;

import fr.caldalio.observe.services.dto.ObserveDto;

public class DeleteTripRequest implements ObserveDto {

    private final String programId;

    private final String tripId;

    public DeleteTripRequest(String programId, String tripId) {
        this.programId = programId;
        this.tripId = tripId;
    }

    public String getProgramId() {
        return programId;
    }

    public String getTripId() {
        return tripId;
    }
}
