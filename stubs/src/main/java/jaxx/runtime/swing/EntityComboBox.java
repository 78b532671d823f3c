/*
 * Stand-in for the JAXX runtime, which no registry serves: a combo box of entities, which works
 * as the BeanComboBox (items given with setData, the picked one written to the bean's property).
 */
package jaxx.runtime.swing;

import jaxx.runtime.JAXXObject;
import jaxx.runtime.swing.editor.bean.BeanComboBox;

public class EntityComboBox<E> extends BeanComboBox<E> {

    private static final long serialVersionUID = 1L;

    public EntityComboBox(JAXXObject ui) {
        super(ui);
    }
}
