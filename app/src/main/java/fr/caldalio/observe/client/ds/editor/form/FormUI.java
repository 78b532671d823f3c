package fr.caldalio.observe.client.ds.editor.form;

import java.awt.LayoutManager;

import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.spi.UIHandler;

/**
 * The base of the forms of the data source editor: the client's form, on a {@link FormUIModel}
 * found in the context, whose toolbar holds the form's own buttons. The layout and buffering
 * arguments of the constructors are those of a panel; the form lays itself out.
 */
public abstract class FormUI extends fr.caldalio.observe.client.form.FormUI {

    private static final long serialVersionUID = 1L;

    protected FormUI(LayoutManager layout, boolean isDoubleBuffered) {
        this();
    }

    protected FormUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        this(parentContext);
    }

    protected FormUI(LayoutManager layout) {
        this();
    }

    protected FormUI(JAXXContext parentContext, LayoutManager layout) {
        this(parentContext);
    }

    protected FormUI() {
    }

    protected FormUI(JAXXContext parentContext) {
        super(parentContext);
    }

    protected FormUI(boolean isDoubleBuffered) {
        this();
    }

    protected FormUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        this(parentContext);
    }

    @Override
    public abstract UIHandler<?> getHandler();

    @Override
    public FormUIModel getModel() {
        return (FormUIModel) model;
    }

    @Override
    protected void createModel() {
        $objectMap.put("model", model = getContextValue(FormUIModel.class));
    }

    /** The form's own buttons go in its toolbar. */
    @Override
    protected void createShowTechnicalInformations() {
    }
}
