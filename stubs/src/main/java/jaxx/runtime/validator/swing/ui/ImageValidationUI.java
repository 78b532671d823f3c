/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the layer UI that marks
 * a field with messages by a small round sign in its top right corner, red for an error, orange
 * for a warning, blue for an information.
 */
package jaxx.runtime.validator.swing.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

import jaxx.runtime.validator.swing.SwingValidator;

import org.jdesktop.jxlayer.JXLayer;
import org.jdesktop.jxlayer.plaf.AbstractLayerUI;
import org.nuiton.validator.NuitonValidatorScope;

public class ImageValidationUI extends AbstractLayerUI<JComponent> {

    private static final int SIZE = 8;

    private final SwingValidator<?> validator;

    private final String field;

    public ImageValidationUI(SwingValidator<?> validator, String field) {
        this.validator = validator;
        this.field = field;
    }

    @Override
    protected void paintLayer(Graphics2D g, JXLayer<? extends JComponent> layer) {
        super.paintLayer(g, layer);
        NuitonValidatorScope scope = validator.getFieldScope(field);
        if (scope != null) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(scope == NuitonValidatorScope.ERROR ? Color.RED : scope == NuitonValidatorScope.WARNING ? Color.ORANGE : Color.BLUE);
            g.fillOval(layer.getWidth() - SIZE - 1, 1, SIZE, SIZE);
        }
    }
}
