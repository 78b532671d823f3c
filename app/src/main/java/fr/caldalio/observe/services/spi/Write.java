package fr.caldalio.observe.services.spi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to set on a service method to know when to <strong>log</strong> it invocation.
 * <p/>
 * Any service which modifies a component in database should be logged.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Write {
}
