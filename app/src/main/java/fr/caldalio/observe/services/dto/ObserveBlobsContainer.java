package fr.caldalio.observe.services.dto;

/**
 * The binary contents that go with an exported trip.
 */
public class ObserveBlobsContainer implements ObserveDto {
}
