package fr.caldalio.observe.client.form.action;

/**
 * A form that shows a bean of type B.
 *
 * @param <B> the type of the bean
 */
public interface WithBeanFormUI<B> {
}
