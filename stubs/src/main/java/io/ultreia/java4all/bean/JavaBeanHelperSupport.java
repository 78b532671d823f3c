/*
 * Part of the stand-in for the io.ultreia.java4all.bean helpers (not served by any registry): the
 * definition a helper works on, given or created from its class.
 */
package io.ultreia.java4all.bean;

import io.ultreia.java4all.bean.definition.JavaBeanDefinition;

abstract class JavaBeanHelperSupport<B, H> {

    protected final JavaBeanDefinition javaBeanDefinition;

    JavaBeanHelperSupport(Class<? extends JavaBeanDefinition> javaBeanDefinitionType) {
        this(create(javaBeanDefinitionType));
    }

    JavaBeanHelperSupport(JavaBeanDefinition javaBeanDefinition) {
        this.javaBeanDefinition = javaBeanDefinition;
    }

    private static JavaBeanDefinition create(Class<? extends JavaBeanDefinition> javaBeanDefinitionType) {
        try {
            return javaBeanDefinitionType.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create java bean definition: " + javaBeanDefinitionType.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    <V> PropertyQuery<B, V, H> query(String property) {
        return new PropertyQuery<>((H) this, javaBeanDefinition.getter(property));
    }
}
