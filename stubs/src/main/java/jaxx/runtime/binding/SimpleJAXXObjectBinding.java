/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: a data binding whose
 * sources are properties of the screen itself.
 */
package jaxx.runtime.binding;

import java.awt.Component;
import java.util.function.Consumer;

import jaxx.runtime.JAXXObject;

public abstract class SimpleJAXXObjectBinding extends DefaultJAXXBinding {

    private final Component screen;

    private final String[] properties;

    public SimpleJAXXObjectBinding(JAXXObject source, String id, boolean defaultBinding, String... properties) {
        this((Component) source, id, source::processDataBinding, properties);
    }

    protected SimpleJAXXObjectBinding(Component screen, String id, Consumer<String> processor, String... properties) {
        super(id, processor);
        this.screen = screen;
        this.properties = properties;
    }

    @Override
    public void applyDataBinding() {
        for (String property : properties) {
            screen.addPropertyChangeListener(property, this);
        }
    }

    @Override
    public void removeDataBinding() {
        for (String property : properties) {
            screen.removePropertyChangeListener(property, this);
        }
    }
}
