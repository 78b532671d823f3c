/*
 * Describes a named String state on a tree-node bean; the two factories differ only in the
 * transient flag they pass: true for transientState, false for state.
 */
package fr.caldalio.observe.toolkit.navigation.tree.states;

import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBean;
import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBeanState;

public class StringState extends ToolkitTreeNodeBeanState<String> {

    public static StringState transientState(boolean recursive, String name) {
        return new StringState(true, recursive, name);
    }

    public static StringState state(boolean recursive, String name) {
        return new StringState(false, recursive, name);
    }

    public StringState(boolean aTransient, boolean recursive, String name) {
        // String.class gives the superclass the value type of this state.
        super(aTransient, recursive, String.class, name);
    }

    @Override
    public final String getValue(ToolkitTreeNodeBean bean) {
        // Delegates to the inherited lookup unchanged; final keeps every subclass on it.
        return super.getValue(bean);
    }
}
