/*
 * Declares the Section entity's contract: two nullable Integer identifiers, one SetLongline
 * reference, and three collections of Basket, Tdr and CatchLongline. Each collection has the same
 * add, add-all, replace, remove, clear, get, size, empty and contains operations. The PROPERTY_
 * constants give the property names as strings.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;

import java.util.Collection;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Section; the PROPERTY_ constants name its properties.
 */
public interface Section extends ObserveDataEntity, ListenableTopiaEntity {

    /**
     * Each value equals the literal name SectionAbstract passes to its events and visitor for that
     * property, so the two must be kept equal by hand when a property is renamed.
     */
    String PROPERTY_SETTING_IDENTIFIER = "settingIdentifier";

    String PROPERTY_HAULING_IDENTIFIER = "haulingIdentifier";

    String PROPERTY_SET_LONGLINE = "setLongline";

    String PROPERTY_BASKET = "basket";

    String PROPERTY_TDR = "tdr";

    String PROPERTY_CATCH_LONGLINE = "catchLongline";

    void setSettingIdentifier(Integer settingIdentifier);

    Integer getSettingIdentifier();

    void setHaulingIdentifier(Integer haulingIdentifier);

    Integer getHaulingIdentifier();

    void setSetLongline(SetLongline setLongline);

    SetLongline getSetLongline();

    void addBasket(Basket basket);

    void addAllBasket(Iterable<Basket> basket);

    void setBasket(Collection<Basket> basket);

    void removeBasket(Basket basket);

    void clearBasket();

    /**
     * Typed as Collection, not List, so callers cannot rely on indexed access through this
     * contract.
     */
    Collection<Basket> getBasket();

    int sizeBasket();

    boolean isBasketEmpty();

    boolean containsBasket(Basket basket);

    void addTdr(Tdr tdr);

    void addAllTdr(Iterable<Tdr> tdr);

    void setTdr(Collection<Tdr> tdr);

    void removeTdr(Tdr tdr);

    void clearTdr();

    Collection<Tdr> getTdr();

    int sizeTdr();

    boolean isTdrEmpty();

    boolean containsTdr(Tdr tdr);

    void addCatchLongline(CatchLongline catchLongline);

    void addAllCatchLongline(Iterable<CatchLongline> catchLongline);

    void setCatchLongline(Collection<CatchLongline> catchLongline);

    void removeCatchLongline(CatchLongline catchLongline);

    void clearCatchLongline();

    Collection<CatchLongline> getCatchLongline();

    int sizeCatchLongline();

    boolean isCatchLonglineEmpty();

    boolean containsCatchLongline(CatchLongline catchLongline);
}
