/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the base of the
 * generated data bindings. It is the listener that applyDataBinding adds to the sources: a change
 * of a source has the screen process the binding again.
 */
package jaxx.runtime.binding;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.function.Consumer;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXObject;

public abstract class DefaultJAXXBinding implements JAXXBinding, PropertyChangeListener {

    // Private, so that the generated bodies of the subclasses still see their screen's fields.
    private final String id;

    private final Consumer<String> processor;

    public DefaultJAXXBinding(JAXXObject source, String id, boolean defaultBinding) {
        this(id, source::processDataBinding);
    }

    public DefaultJAXXBinding(JAXXObject source, String id, boolean defaultBinding, boolean severalSources) {
        this(id, source::processDataBinding);
    }

    /**
     * @param processor processes a binding of the screen by its id (the screen guards against
     *                  processing one binding inside itself)
     */
    protected DefaultJAXXBinding(String id, Consumer<String> processor) {
        this.id = id;
        this.processor = processor;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        processor.accept(id);
    }
}
