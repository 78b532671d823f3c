/*
 * Result of a trip export: the constructor copies the program and trip identifiers out of the
 * request, then keeps the exported SQL bytes, the set of blob containers and a time value.
 */
package fr.caldalio.observe.services.service.trip;

import com.google.common.collect.ImmutableSet;

import fr.caldalio.observe.services.dto.ObserveBlobsContainer;
import fr.caldalio.observe.services.dto.ObserveDto;

public class ExportTripResult implements ObserveDto {

    private final String programId;

    private final String tripId;

    /**
     * The constructor's array reference is stored as is, and getSqlContent returns that same
     * array.
     */
    private final byte[] sqlContent;

    private final ImmutableSet<ObserveBlobsContainer> blobsContainers;

    private final long time;

    /**
     * Only getProgramId and getTripId are read from request, so a null request throws
     * NullPointerException here; the request object itself is not retained.
     */
    public ExportTripResult(ExportTripRequest request, byte[] sqlContent, ImmutableSet<ObserveBlobsContainer> blobsContainers, long time) {
        this.programId = request.getProgramId();
        this.tripId = request.getTripId();
        this.sqlContent = sqlContent;
        this.blobsContainers = blobsContainers;
        this.time = time;
    }

    public String getProgramId() {
        return programId;
    }

    public String getTripId() {
        return tripId;
    }

    public byte[] getSqlContent() {
        return sqlContent;
    }

    public ImmutableSet<ObserveBlobsContainer> getBlobsContainers() {
        return blobsContainers;
    }

    public long getTime() {
        return time;
    }
}
