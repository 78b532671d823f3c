package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.entities.longline.Section;

/**
 * Table of the sections in the detail composition of a longline set.
 */
public class SectionsTableModel extends LonglineDetailTableModel<Section> {

    private static final long serialVersionUID = 1L;

    public SectionsTableModel() {
        super(Section.class, "settingIdentifier", "haulingIdentifier");
    }
}
