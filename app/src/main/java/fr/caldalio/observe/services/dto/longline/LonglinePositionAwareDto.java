package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataReference;

/**
 * The longline dtos placed on a section, a basket and a branchline of their set.
 */
public interface LonglinePositionAwareDto {

    DataReference<SectionDto> getSection();

    void setSection(DataReference<SectionDto> section);

    DataReference<BasketDto> getBasket();

    void setBasket(DataReference<BasketDto> basket);

    DataReference<BranchlineDto> getBranchline();

    void setBranchline(DataReference<BranchlineDto> branchline);
}
