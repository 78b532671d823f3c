package fr.caldalio.observe.entities.longline;

/**
 * A datum placed on the longline by its section, basket and branchline.
 */
public interface LonglinePositionAware {

    void setSection(Section section);

    Section getSection();

    void setBasket(Basket basket);

    Basket getBasket();

    void setBranchline(Branchline branchline);

    Branchline getBranchline();
}
