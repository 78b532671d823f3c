/*
 * Stand-in for the JAXX runtime, which no registry serves: a CardLayout that can size its
 * container after the visible card alone instead of the largest card.
 */
package jaxx.runtime.swing;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

public class CardLayout2 extends CardLayout {

    private static final long serialVersionUID = 1L;

    private boolean useOnlyVisibleComponentDimension;

    public void setUseOnlyVisibleComponentDimension(boolean useOnlyVisibleComponentDimension) {
        this.useOnlyVisibleComponentDimension = useOnlyVisibleComponentDimension;
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        Component visible = useOnlyVisibleComponentDimension ? visibleCard(parent) : null;
        return visible == null ? super.preferredLayoutSize(parent) : withMargins(parent, visible.getPreferredSize());
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        Component visible = useOnlyVisibleComponentDimension ? visibleCard(parent) : null;
        return visible == null ? super.minimumLayoutSize(parent) : withMargins(parent, visible.getMinimumSize());
    }

    private static Component visibleCard(Container parent) {
        for (Component child : parent.getComponents()) {
            if (child.isVisible()) {
                return child;
            }
        }
        return null;
    }

    private Dimension withMargins(Container parent, Dimension size) {
        Insets insets = parent.getInsets();
        return new Dimension(size.width + insets.left + insets.right + 2 * getHgap(),
                             size.height + insets.top + insets.bottom + 2 * getVgap());
    }
}
