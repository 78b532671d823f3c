package fr.caldalio.observe.services.dto.longline;

/**
 * Marks the longline dtos that hold the sections, baskets and branchlines of a set.
 */
public interface LonglinePositionSetDto {
}
