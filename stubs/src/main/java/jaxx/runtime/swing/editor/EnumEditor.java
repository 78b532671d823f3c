/*
 * Stand-in for the JAXX runtime, which no registry serves: a combo box of the constants of an
 * enum, in their declaration order (the selected index is the constant's ordinal).
 */
package jaxx.runtime.swing.editor;

import javax.swing.JComboBox;

public class EnumEditor<E extends Enum<E>> extends JComboBox<E> {

    private static final long serialVersionUID = 1L;

    public EnumEditor(Class<E> type) {
        super(type.getEnumConstants());
    }

    /** @param selectedIndex ordinal of the constant selected at first */
    public EnumEditor(Class<E> type, int selectedIndex) {
        this(type);
        setSelectedIndex(selectedIndex);
    }
}
