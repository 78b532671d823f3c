/*
 * Subinterface of fr.caldalio.observe.dto.ObserveDto that declares no members of its own.
 */
package fr.caldalio.observe.services.dto;

public interface ObserveDto extends fr.caldalio.observe.dto.ObserveDto {
}
