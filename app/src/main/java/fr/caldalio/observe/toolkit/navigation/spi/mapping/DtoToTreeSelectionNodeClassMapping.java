/*
 * Wraps an immutable mapping from DTO classes to selection tree node classes, logging its size on
 * construction; print lists each DTO class with its node class as a numbered table aligned on the
 * longest DTO class name.
 */
package fr.caldalio.observe.toolkit.navigation.spi.mapping;

import com.google.common.collect.ImmutableMap;

import fr.caldalio.observe.dto.IdDto;
import fr.caldalio.observe.toolkit.navigation.tree.selection.SelectionTreeNode;

import io.ultreia.java4all.classmapping.ImmutableClassMapping;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class DtoToTreeSelectionNodeClassMapping extends ImmutableClassMapping<IdDto, SelectionTreeNode> {

    private static final Logger log = LogManager.getLogger(DtoToTreeSelectionNodeClassMapping.class);

    protected DtoToTreeSelectionNodeClassMapping(ImmutableMap<Class<? extends IdDto>, Class<? extends SelectionTreeNode>> mapping) {
        super(mapping);
        log.info(String.format("%d class(es) loaded in cache.", mapping.size()));
    }

    public String print() {
        int length = 0;
        StringBuilder result = new StringBuilder();
        for (Class<?> entry : keySet()) {
            length = Math.max(length, entry.getName().length());
        }
        // Width is the longest name plus one: with a longest DTO name of 40 characters the pattern
        // becomes %3d %-41s → %s%n, padding each name into one column after a three-wide index.
        String format = "%3d %-" + (length + 1) + "s \u2192 %s%n";
        int index = 1;
        for (Class<?> entry : keySet()) {
            result.append(String.format(format, index++, entry.getName(), get(entry)));
        }
        return result.toString();
    }
}
