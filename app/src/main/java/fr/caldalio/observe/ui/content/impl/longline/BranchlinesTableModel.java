package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.entities.longline.Branchline;

/**
 * Table of the branchlines in the detail composition of a longline set.
 */
public class BranchlinesTableModel extends LonglineDetailTableModel<Branchline> {

    private static final long serialVersionUID = 1L;

    public BranchlinesTableModel() {
        super(Branchline.class, "settingIdentifier", "haulingIdentifier");
    }
}
