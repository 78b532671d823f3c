/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: a list cell
 * renderer that shows each item as the text its decorator gives.
 */
package org.nuiton.jaxx.runtime.swing.renderer;

import org.nuiton.decorator.Decorator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import java.awt.Component;

public class DecoratorListCellRenderer<O> extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    private final Decorator<O> decorator;

    public DecoratorListCellRenderer(Decorator<O> decorator) {
        this.decorator = decorator;
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        return super.getListCellRendererComponent(list, value == null ? " " : decorator.toString(value), index, isSelected, cellHasFocus);
    }
}
