package fr.caldalio.observe.services.dto;

/**
 * Helper Dto for {@link OpenableDto}.
 *
 */
public class OpenableHelper extends GeneratedOpenableHelper {

}
