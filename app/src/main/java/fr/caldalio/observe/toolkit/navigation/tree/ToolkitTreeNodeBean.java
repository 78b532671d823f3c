package fr.caldalio.observe.toolkit.navigation.tree;

import fr.caldalio.observe.dto.ShortIdDto;
import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeType;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a node of the tree shows and holds: its states by name, starting from the default states
 * of its kind of node.
 */
public class ToolkitTreeNodeBean {

    public static final ToolkitTreeNodeBeanState<NavigationNodeType> STATE_TYPE = new ToolkitTreeNodeBeanState<>(false, false, NavigationNodeType.class, "type");
    public static final ToolkitTreeNodeBeanState<String> STATE_ID = new ToolkitTreeNodeBeanState<>(false, false, String.class, "id");
    public static final ToolkitTreeNodeBeanState<Date> STATE_LAST_UPDATE_DATE = new ToolkitTreeNodeBeanState<>(false, false, Date.class, "lastUpdateDate");

    private final Map<String, Object> states = new LinkedHashMap<>();

    public ToolkitTreeNodeBean() {
        defaultStates().forEach((state, value) -> states.put(state.name(), value));
    }

    protected Map<ToolkitTreeNodeBeanState<?>, Object> defaultStates() {
        return Map.of();
    }

    public Object getState(String name) {
        return states.get(name);
    }

    protected void setState(ToolkitTreeNodeBeanState<?> state, Object value) {
        states.put(state.name(), value);
    }

    /**
     * Keeps the id and the last update date of {@code id}.
     */
    public void copy(ShortIdDto id) {
        setState(STATE_ID, id.getId());
        setState(STATE_LAST_UPDATE_DATE, id.getLastUpdateDate());
    }

    public boolean isOpenList() {
        return STATE_TYPE.getValue(this) == NavigationNodeType.OpenList;
    }
}
