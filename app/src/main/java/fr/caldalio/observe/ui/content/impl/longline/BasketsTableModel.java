package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.entities.longline.Basket;

/**
 * Table of the baskets in the detail composition of a longline set.
 */
public class BasketsTableModel extends LonglineDetailTableModel<Basket> {

    private static final long serialVersionUID = 1L;

    public BasketsTableModel() {
        super(Basket.class, "settingIdentifier", "haulingIdentifier", "floatline1Length", "floatline2Length");
    }
}
