/*
 * Marker annotation allowed only on methods and retained at runtime, so reflection can detect it.
 */
package fr.caldalio.observe.services.spi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DeleteRequest {
}
