/*
 * Maps DTO classes to navigation tree node classes through an immutable class mapping and keeps
 * the inverse map so a node class can be resolved back to its DTO type. loadIds uses that inverse
 * lookup while recursing from a node up through its parents, asking the ToParentIdProvider for
 * each successive parent id and copying it into the user object of each node with a known DTO
 * type. print renders the forward mapping as a numbered, aligned table.
 */
package fr.caldalio.observe.toolkit.navigation.spi.mapping;

import com.google.common.collect.ImmutableMap;

import fr.caldalio.observe.dto.IdDto;
import fr.caldalio.observe.dto.ShortIdDto;
import fr.caldalio.observe.dto.ToParentIdProvider;
import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBean;
import fr.caldalio.observe.toolkit.navigation.tree.navigation.NavigationTreeNode;

import io.ultreia.java4all.classmapping.ImmutableClassMapping;
import io.ultreia.java4all.lang.Objects2;

import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class DtoToTreeNavigationNodeClassMapping extends ImmutableClassMapping<IdDto, NavigationTreeNode> {

    private static final Logger log = LogManager.getLogger(DtoToTreeNavigationNodeClassMapping.class);

    /**
     * Inverse of the forward mapping, built once in the constructor; getDtoType returns null for
     * node classes absent from it.
     */
    private final ImmutableMap<Class<? extends NavigationTreeNode>, Class<? extends IdDto>> reverseMapping;

    protected DtoToTreeNavigationNodeClassMapping(ImmutableMap<Class<? extends IdDto>, Class<? extends NavigationTreeNode>> mapping) {
        super(mapping);
        ImmutableMap.Builder<Class<? extends NavigationTreeNode>, Class<? extends IdDto>> reverseMapping = ImmutableMap.builder();
        // Guava's builder rejects duplicate keys at build(), so two DTO classes mapped to the same
        // node class make construction throw.
        mapping.forEach((k, v) -> reverseMapping.put(v, k));
        this.reverseMapping = reverseMapping.build();
        log.info(String.format("%d class(es) loaded in cache.", mapping.size()));
    }

    // Walks up to the root, copying into each mapped node the parent id of the previously loaded one
    public void loadIds(ToParentIdProvider toParentIdProvider, Locale locale, NavigationTreeNode node, ShortIdDto id) {
        if (node == null) {
            return;
        }
        Class<? extends IdDto> dtoType = getDtoType(node.getClass());
        // Unmapped level-1 nodes whose user object is an open list fall back to the ProgramDto
        // type, so they still consume a parent id.
        if (dtoType == null && node.getLevel() == 1 && node.getUserObject().isOpenList()) {
            dtoType = Objects2.forName("fr.caldalio.observe.dto.referential.common.ProgramDto");
        }
        if (dtoType != null) {
            // The id is replaced before copying, so the starting node already receives the parent
            // of the id passed in, not that id itself.
            id = toParentIdProvider.getParent(locale, id);
            log.info(String.format("Loaded id: %s", id.getId()));
            ToolkitTreeNodeBean userObject = node.getUserObject();
            userObject.copy(id);
        }
        // Unmapped nodes pass the id upward unchanged; recursion ends when getParent returns null.
        loadIds(toParentIdProvider, locale, node.getParent(), id);
    }

    public Class<? extends IdDto> getDtoType(Class<? extends NavigationTreeNode> nodeType) {
        return reverseMapping.get(nodeType);
    }

    public String print() {
        int length = 0;
        StringBuilder result = new StringBuilder();
        for (Class<?> entry : keySet()) {
            length = Math.max(length, entry.getName().length());
        }
        // The first loop sized the column, so every arrow lines up after the longest key name.
        String format = "%3d %-" + (length + 1) + "s \u2192 %s%n";
        int index = 1;
        for (Class<?> entry : keySet()) {
            result.append(String.format(format, index++, entry.getName(), get(entry)));
        }
        return result.toString();
    }
}
