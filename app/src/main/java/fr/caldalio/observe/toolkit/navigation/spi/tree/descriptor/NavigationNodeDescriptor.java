package fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor;

import fr.caldalio.observe.dto.IdDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes a node of the navigation tree and, through its children, the tree below it: the kind
 * of node, the dto it shows, and the property its parent reaches it by.
 */
public class NavigationNodeDescriptor {

    private final NavigationNodeType type;
    private final String name;
    private final String propertyName;
    private final Class<? extends IdDto> dtoType;
    private final boolean multiple;
    private final List<NavigationNodeDescriptor> children = new ArrayList<>();

    /**
     * @param name         the node's name, used for its classes when it shows no dto
     * @param propertyName the property of its parent that leads to it (null for the root)
     * @param dtoType      the dto it shows, or null
     * @param multiple     whether its parent holds several of them
     */
    public NavigationNodeDescriptor(NavigationNodeType type, String name, String propertyName, Class<? extends IdDto> dtoType, boolean multiple) {
        this.type = type;
        this.name = name;
        this.propertyName = propertyName;
        this.dtoType = dtoType;
        this.multiple = multiple;
    }

    public NavigationNodeDescriptor add(NavigationNodeDescriptor child) {
        children.add(child);
        return this;
    }

    public NavigationNodeType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Class<? extends IdDto> getDtoType() {
        return dtoType;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public List<NavigationNodeDescriptor> getChildren() {
        return Collections.unmodifiableList(children);
    }
}
