/*
 * Pairs a property name with its getter, so the accessor works as a plain Function yet still
 * reports which property it reads.
 */
package fr.caldalio.observe.validation.validator;

import java.util.function.Function;

public class PropertyAccessor<O, P> implements Function<O, P> {

    private final String propertyName;

    private final Function<O, P> getter;

    protected PropertyAccessor(String propertyName, Function<O, P> getter) {
        this.propertyName = propertyName;
        this.getter = getter;
    }

    public static <O, P> PropertyAccessor<O, P> of(String propertyName, Function<O, P> getter) {
        return new PropertyAccessor<>(propertyName, getter);
    }

    @Override
    public P apply(O object) {
        // Plain delegation: a null object is passed to the getter unchanged.
        return getter.apply(object);
    }

    public String getPropertyName() {
        return propertyName;
    }

}
