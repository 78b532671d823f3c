/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the Swing helpers of
 * jaxx.runtime.SwingUtil, and the newer ones.
 */
package org.nuiton.jaxx.runtime.swing;

import java.awt.Component;
import java.awt.Container;

import org.nuiton.jaxx.runtime.JAXXBinding;
import org.nuiton.jaxx.runtime.JAXXObject;

public class SwingUtil extends jaxx.runtime.SwingUtil {

    protected SwingUtil() {
    }

    /** @return the text of the value, or an empty text for null */
    public static String getStringValue(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** Removes the data bindings of the screen and of the screens it holds. */
    public static void destroy(Component component) {
        if (component instanceof JAXXObject) {
            for (JAXXBinding binding : ((JAXXObject) component).getDataBindings()) {
                ((JAXXObject) component).removeDataBinding(binding.getId());
            }
        } else if (component instanceof jaxx.runtime.JAXXObject) {
            for (jaxx.runtime.JAXXBinding binding : ((jaxx.runtime.JAXXObject) component).getDataBindings()) {
                ((jaxx.runtime.JAXXObject) component).removeDataBinding(binding.getId());
            }
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                destroy(child);
            }
        }
    }
}
