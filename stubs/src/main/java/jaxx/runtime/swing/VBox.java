/*
 * Stand-in for the JAXX runtime, which no registry serves: a panel that stacks its children from
 * top to bottom; the vertical alignment (SwingConstants TOP, CENTER or BOTTOM) places the stack
 * when the panel is taller than it.
 */
package jaxx.runtime.swing;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import java.awt.Component;

public class VBox extends JPanel {

    private static final long serialVersionUID = 1L;

    private int verticalAlignment = SwingConstants.TOP;

    public VBox() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
        revalidate();
    }

    @Override
    public void doLayout() {
        super.doLayout();
        int count = getComponentCount();
        if (count == 0 || verticalAlignment == SwingConstants.TOP) {
            return;
        }
        Component last = getComponent(count - 1);
        int free = getHeight() - getInsets().bottom - (last.getY() + last.getHeight());
        int shift = verticalAlignment == SwingConstants.CENTER ? free / 2 : free;
        if (shift > 0) {
            for (Component child : getComponents()) {
                child.setLocation(child.getX(), child.getY() + shift);
            }
        }
    }
}
