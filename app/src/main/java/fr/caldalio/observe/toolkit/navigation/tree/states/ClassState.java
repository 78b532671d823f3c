/*
 * Describes a named tree-node bean state whose value is a Class object; the factory builds
 * instances with the transient flag set to true.
 */
package fr.caldalio.observe.toolkit.navigation.tree.states;

import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBean;
import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBeanState;

public class ClassState<O> extends ToolkitTreeNodeBeanState<Class<O>> {

    public static <O> ClassState<O> transientState(boolean recursive, String name) {
        return new ClassState<>(true, recursive, name);
    }

    public ClassState(boolean aTransient, boolean recursive, String name) {
        // Raw cast is required because no Class<Class<O>> literal exists, so Class.class is passed
        // as the value type.
        super(aTransient, recursive, (Class) Class.class, name);
    }

    @Override
    public final Class<O> getValue(ToolkitTreeNodeBean bean) {
        // Delegates to the inherited lookup unchanged; final stops subclasses overriding it.
        return super.getValue(bean);
    }
}
