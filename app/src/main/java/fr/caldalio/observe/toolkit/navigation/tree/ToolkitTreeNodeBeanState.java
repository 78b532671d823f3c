package fr.caldalio.observe.toolkit.navigation.tree;

/**
 * A typed state of a tree node bean, stored in the bean under its name.
 */
public class ToolkitTreeNodeBeanState<T> {

    private final boolean aTransient;
    private final boolean recursive;
    private final Class<T> type;
    private final String name;

    public ToolkitTreeNodeBeanState(boolean aTransient, boolean recursive, Class<T> type, String name) {
        this.aTransient = aTransient;
        this.recursive = recursive;
        this.type = type;
        this.name = name;
    }

    public String name() {
        return name;
    }

    public T getValue(ToolkitTreeNodeBean bean) {
        return type.cast(bean.getState(name));
    }
}
