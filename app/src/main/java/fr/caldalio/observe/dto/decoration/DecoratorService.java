package fr.caldalio.observe.dto.decoration;

/**
 * Gives the text shown for the dtos; the application data context hands it to its users.
 */
public interface DecoratorService {
}
