package fr.caldalio.observe.toolkit.templates.navigation;

import fr.caldalio.observe.dto.IdDto;
import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeDescriptor;
import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeType;

import io.ultreia.java4all.i18n.spi.builder.I18nKeySet;

import java.beans.Introspector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;

/**
 * A node of the navigation tree as the generators see it. Its classes go in the package of its dto
 * relative to the dto root package (for {@code fr.caldalio.observe.dto.data.ps.common.TripDto}:
 * {@code data.ps.common}) and are named after the dto ({@code Trip}), or after the node when it
 * shows no dto.
 */
public class NodeModel {

    private static final String DTO_ROOT_PACKAGE = IdDto.class.getPackage().getName();

    private final NavigationNodeDescriptor descriptor;
    private final NodeModel parent;
    private final int level;
    private final List<NodeLinkModel> children = new ArrayList<>();

    /**
     * @param kept the descriptors below this node that are nodes of the model (the others are
     *             left out with all below them)
     */
    public NodeModel(NavigationNodeDescriptor descriptor, NodeModel parent, Predicate<NavigationNodeDescriptor> kept) {
        this.descriptor = descriptor;
        this.parent = parent;
        this.level = parent == null ? -1 : parent.level + 1;
        int order = 0;
        for (NavigationNodeDescriptor child : descriptor.getChildren()) {
            if (kept.test(child)) {
                children.add(new NodeLinkModel(this, new NodeModel(child, this, kept), order++));
            }
        }
    }

    public NavigationNodeDescriptor getDescriptor() {
        return descriptor;
    }

    public NodeModel getParent() {
        return parent;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public int getLevel() {
        return level;
    }

    public List<NodeLinkModel> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /**
     * @return this node, then the nodes below it, depth first
     */
    public List<NodeModel> collectNodes() {
        List<NodeModel> nodes = new ArrayList<>();
        nodes.add(this);
        children.forEach(child -> nodes.addAll(child.getTargetModel().collectNodes()));
        return nodes;
    }

    public NavigationNodeType getType() {
        return descriptor.getType();
    }

    public boolean isOpenList() {
        return getType() == NavigationNodeType.OpenList;
    }

    public boolean isOpen() {
        return getType() == NavigationNodeType.Open;
    }

    public boolean isEdit() {
        return getType() == NavigationNodeType.Edit;
    }

    /**
     * @return the fully qualified name of the node's dto, or null
     */
    public String getDtoType() {
        return descriptor.getDtoType() == null ? null : descriptor.getDtoType().getName();
    }

    /**
     * @return the package of the node's classes under {@code prefix} (an empty prefix gives the
     * relative package)
     */
    public String getPackageName(String prefix) {
        String relativePackage = getRelativePackageName();
        if (prefix.isEmpty() || relativePackage.isEmpty()) {
            return prefix + relativePackage;
        }
        return prefix + "." + relativePackage;
    }

    public String getSimpleName(String suffix) {
        Class<? extends IdDto> dtoType = descriptor.getDtoType();
        String name = dtoType == null ? StringUtils.capitalize(descriptor.getName()) : StringUtils.removeEnd(dtoType.getSimpleName(), "Dto");
        return name + suffix;
    }

    public String getName(String prefix, String suffix) {
        return getPackageName(prefix) + "." + getSimpleName(suffix);
    }

    public String getParentName(String prefix, String suffix) {
        return parent.getName(prefix, suffix);
    }

    public String getIconPath() {
        return Introspector.decapitalize(getSimpleName(""));
    }

    /**
     * @return the node's path from the root (property names joined by {@code /}), as a java string
     */
    public String getPath() {
        return "\"" + getPathValue() + "\"";
    }

    /**
     * Records the i18n key of the node's text in {@code keySet}.
     *
     * @return the key, as a java string
     */
    public String getText(I18nKeySet keySet) {
        String key = "observe.navigation" + getPathValue().replace('/', '.');
        return "\"" + keySet.addKey(key) + "\"";
    }

    private String getPathValue() {
        return isRoot() ? "" : parent.getPathValue() + "/" + descriptor.getPropertyName();
    }

    private String getRelativePackageName() {
        Class<? extends IdDto> dtoType = descriptor.getDtoType();
        if (dtoType == null) {
            return "";
        }
        return StringUtils.removeStart(StringUtils.removeStart(dtoType.getPackage().getName(), DTO_ROOT_PACKAGE), ".");
    }

    @Override
    public String toString() {
        return getName("", "");
    }
}
