package fr.caldalio.observe.client.form.referential;

import fr.caldalio.observe.client.form.FormUI;
import fr.caldalio.observe.dto.referential.ReferentialDto;
import fr.caldalio.observe.dto.reference.ReferentialDtoReference;

import java.awt.BorderLayout;
import java.awt.Container;

import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.swing.Table;

/**
 * The base of the referential forms: the bean shown, whose changes the fields follow, and a table
 * of its translated labels at the top of the body.
 *
 * @param <E> the type of the referential
 * @param <R> the type of its references
 */
public abstract class ReferentialFormUI<E extends ReferentialDto, R extends ReferentialDtoReference<E, R>> extends FormUI {

    private static final long serialVersionUID = 1L;

    public static final String PROPERTY_BEAN = "bean";

    protected E bean;

    protected Table editI18nTable;

    protected ReferentialFormUI() {
    }

    protected ReferentialFormUI(JAXXContext parentContext) {
        super(parentContext);
    }

    protected ReferentialFormUI(String id) {
        super(id);
    }

    protected ReferentialFormUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
    }

    protected ReferentialFormUI(String id, Container container) {
        super(id, container);
    }

    protected ReferentialFormUI(JAXXContext parentContext, String id, Container container) {
        super(parentContext, id, container);
    }

    public E getBean() {
        return bean;
    }

    public void setBean(E bean) {
        E oldValue = this.bean;
        this.bean = bean;
        firePropertyChange(PROPERTY_BEAN, oldValue, bean);
    }

    protected void createEditI18nTable() {
        $objectMap.put("editI18nTable", editI18nTable = new Table());
    }

    @Override
    protected void $initialize_01_createComponents() {
        super.$initialize_01_createComponents();
        createEditI18nTable();
    }

    @Override
    protected void $initialize_03_finalizeCreateComponents() {
        super.$initialize_03_finalizeCreateComponents();
        body.add(editI18nTable, BorderLayout.NORTH);
    }
}
