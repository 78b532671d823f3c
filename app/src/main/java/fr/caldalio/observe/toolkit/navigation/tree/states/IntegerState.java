/*
 * Describes a named Integer state on a tree-node bean; the factory sets the transient flag to
 * false, and the lookup never returns null.
 */
package fr.caldalio.observe.toolkit.navigation.tree.states;

import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBean;
import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBeanState;

public class IntegerState extends ToolkitTreeNodeBeanState<Integer> {

    public static IntegerState state(boolean recursive, String name) {
        return new IntegerState(false, recursive, name);
    }

    public IntegerState(boolean aTransient, boolean recursive, String name) {
        super(aTransient, recursive, Integer.class, name);
    }

    @Override
    public Integer getValue(ToolkitTreeNodeBean bean) {
        // Any Number stored under this name is accepted, so a Long 5 reads as 5; a non-Number
        // value throws ClassCastException.
        Number state = (Number) bean.getState(name());
        // An absent state reads as 0 rather than null.
        return state == null ? 0 : state.intValue();
    }

}
