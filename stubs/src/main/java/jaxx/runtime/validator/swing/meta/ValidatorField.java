/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: marks the field of a
 * screen, or the getter, that holds the editor of properties checked by a validator.
 */
package jaxx.runtime.validator.swing.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ValidatorField {

    String validatorId();

    String[] propertyName();

    String editorName();
}
