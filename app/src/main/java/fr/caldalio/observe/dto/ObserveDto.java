package fr.caldalio.observe.dto;

import java.io.Serializable;

/**
 * Marks the objects that the program exchanges with its services.
 */
public interface ObserveDto extends Serializable {
}
