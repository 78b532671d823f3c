/*
 * Immutable request naming the program and trip to export, plus the forPG flag, all fixed by the
 * constructor.
 */
package fr.caldalio.observe.services.service.trip;

import fr.caldalio.observe.services.dto.ObserveDto;

public class ExportTripRequest implements ObserveDto {

    /**
     * Carried through unchanged; this class only exposes it via isForPG.
     */
    private final boolean forPG;

    private final String programId;

    private final String tripId;

    public ExportTripRequest(boolean forPG, String programId, String tripId) {
        this.forPG = forPG;
        this.programId = programId;
        this.tripId = tripId;
    }

    public boolean isForPG() {
        return forPG;
    }

    public String getProgramId() {
        return programId;
    }

    public String getTripId() {
        return tripId;
    }
}
