/*
 * Stand-in for the JAXX runtime, which no registry serves: a jxlayer UI that, while "block" is
 * true, keeps the mouse and the keys from the components it covers (except components of an
 * accepted type or name, and their children) and paints the blocking colour over them. The mouse
 * is kept by the layer's glass pane, which takes the events over blocked components; the keys by
 * consuming them. No icon is painted.
 */
package jaxx.runtime.swing;

import org.jdesktop.jxlayer.JXLayer;
import org.jdesktop.jxlayer.plaf.AbstractLayerUI;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.util.Arrays;

public class BlockingLayerUI extends AbstractLayerUI<JComponent> {

    private static final long serialVersionUID = 1L;

    private boolean block;

    private Color blockingColor;

    private boolean useIcon = true;

    private Class<?>[] acceptedComponentTypes = new Class<?>[0];

    private String[] acceptedComponentNames = new String[0];

    public void setBlock(boolean block) {
        this.block = block;
        setDirty(true);
    }

    public void setBlockingColor(Color blockingColor) {
        this.blockingColor = blockingColor;
        setDirty(true);
    }

    public void setUseIcon(boolean useIcon) {
        this.useIcon = useIcon;
    }

    public void setAcceptedComponentTypes(Class<?>... acceptedComponentTypes) {
        this.acceptedComponentTypes = acceptedComponentTypes;
    }

    public void setAcceptedComponentNames(String... acceptedComponentNames) {
        this.acceptedComponentNames = acceptedComponentNames;
    }

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);
        JXLayer<?> layer = (JXLayer<?>) c;
        JPanel glassPane = new JPanel() {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean contains(int x, int y) {
                Component view = layer.getView();
                if (!block || view == null) {
                    return false;
                }
                Point point = SwingUtilities.convertPoint(this, x, y, view);
                return !isAccepted(SwingUtilities.getDeepestComponentAt(view, point.x, point.y));
            }
        };
        glassPane.setOpaque(false);
        MouseAdapter swallow = new MouseAdapter() {
        };
        glassPane.addMouseListener(swallow);
        glassPane.addMouseMotionListener(swallow);
        glassPane.addMouseWheelListener(swallow);
        layer.setGlassPane(glassPane);
    }

    @Override
    public void uninstallUI(JComponent c) {
        JXLayer<?> layer = (JXLayer<?>) c;
        layer.setGlassPane(layer.createGlassPane());
        super.uninstallUI(c);
    }

    @Override
    protected void paintLayer(Graphics2D g2, JXLayer<? extends JComponent> layer) {
        super.paintLayer(g2, layer);
        if (block && blockingColor != null) {
            g2.setColor(blockingColor);
            g2.fillRect(0, 0, layer.getWidth(), layer.getHeight());
        }
    }

    @Override
    protected void processKeyEvent(KeyEvent e, JXLayer<? extends JComponent> layer) {
        if (block && !isAccepted(e.getComponent())) {
            e.consume();
        }
    }

    /** A component is accepted when it, or one of its parents, has an accepted type or name. */
    private boolean isAccepted(Component component) {
        for (Component c = component; c != null; c = c.getParent()) {
            Component current = c;
            if (Arrays.stream(acceptedComponentTypes).anyMatch(type -> type.isInstance(current))
                    || c.getName() != null && Arrays.asList(acceptedComponentNames).contains(c.getName())) {
                return true;
            }
        }
        return false;
    }
}
