/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the Swing helpers the
 * generated screens call.
 */
package jaxx.runtime;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import org.jdesktop.jxlayer.JXLayer;

public class SwingUtil {

    /** Walks the tabs of a tabbed pane; {@link #getIndex()} is the index of the next tab. */
    public static class TabbedPaneIterator<T> implements Iterator<T> {

        private final JTabbedPane tabs;

        private int index;

        public TabbedPaneIterator(JTabbedPane tabs) {
            this.tabs = tabs;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return index < tabs.getTabCount();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return (T) tabs.getComponentAt(index++);
        }
    }

    protected SwingUtil() {
    }

    /**
     * @return a layer around the component, where the validation and blocking UIs are installed
     */
    public static JXLayer<JComponent> boxComponentWithJxLayer(JComponent component) {
        return new JXLayer<>(component);
    }

    /** Sets the text unless it is already there, so that the caret stays where it is. */
    public static void setText(JTextComponent component, String text) {
        if (!Objects.equals(component.getText(), text)) {
            component.setText(text);
        }
    }

    /** @return the icon the look and feel holds as {@code action.<name>}, or null */
    public static Icon getUIManagerActionIcon(String name) {
        return UIManager.getIcon("action." + name);
    }

    /**
     * @return the nearest container of the given class among the parents of the component, or
     * null (also when the source is no component)
     */
    public static <O extends Container> O getParentContainer(Object source, Class<O> clazz) {
        for (Component c = source instanceof Component ? ((Component) source).getParent() : null; c != null; c = c.getParent()) {
            if (clazz.isInstance(c)) {
                return clazz.cast(c);
            }
        }
        return null;
    }

    public static void setComponentWidth(Component component, int width) {
        Dimension size = component.getPreferredSize();
        component.setPreferredSize(new Dimension(width, size.height));
    }

    public static void setComponentHeight(Component component, int height) {
        Dimension size = component.getPreferredSize();
        component.setPreferredSize(new Dimension(size.width, height));
    }
}
